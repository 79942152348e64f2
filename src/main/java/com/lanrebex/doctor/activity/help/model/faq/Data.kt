/*
 * Holds one FAQ item, read by Gson from the faq_title and faq_dsc fields.
 */
package com.lanrebex.doctor.activity.help.model.faq

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("faq_dsc")
    var faqDsc: String?,

    @SerializedName("faq_title")
    var faqTitle: String?
)
