/*
 * Gson fills one FAQ entry from JSON; title or description may be null.
 */
package com.lanrebex.activity.help.model.faq

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("faq_dsc")
    var faqDsc: String?,

    @SerializedName("faq_title")
    var faqTitle: String?
)
