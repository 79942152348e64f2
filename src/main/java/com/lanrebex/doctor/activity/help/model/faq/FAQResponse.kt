/*
 * Gson model of an FAQ reply: a list of Data entries, a message and a status flag.
 */
package com.lanrebex.doctor.activity.help.model.faq

import com.google.gson.annotations.SerializedName

data class FAQResponse(
    @SerializedName("data")
    var faqData: List<Data>?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("status")
    var status: Boolean?
)
