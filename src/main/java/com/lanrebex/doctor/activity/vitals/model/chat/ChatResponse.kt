/*
 * Gson shape of the comment list reply: the Data comments, a message and a status flag.
 */
package com.lanrebex.doctor.activity.vitals.model.chat

import com.google.gson.annotations.SerializedName

data class ChatResponse(
    @SerializedName("data")
    var data: ArrayList<Data>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: Boolean?
)
