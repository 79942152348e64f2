/*
 * Gson maps the whole FAQ reply here: status flag, message and entry list, each possibly null.
 */
package com.lanrebex.activity.help.model.faq

import com.google.gson.annotations.SerializedName

data class FAQResponse(

    @SerializedName("data")
    var faqData: List<com.lanrebex.doctor.activity.help.model.faq.Data>?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("status")
    var status: Boolean?
)
