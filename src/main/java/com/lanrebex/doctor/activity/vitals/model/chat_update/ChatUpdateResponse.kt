package com.lanrebex.doctor.activity.vitals.model.chat_update

import com.google.gson.annotations.SerializedName
import com.lanrebex.doctor.activity.vitals.model.chat.Data

/**
 * data is the one comment just added, an object rather than a list, in the shape of the listed ones.
 */
data class ChatUpdateResponse(
    @SerializedName("data")
    var data: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: Boolean?
)
