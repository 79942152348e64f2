package com.lanrebex.doctor.activity.vitals.model.chat_update

import com.google.gson.annotations.SerializedName

/**
 * The comment as stored by the server. Every field is null when its key is absent.
 */
data class Data(
    @SerializedName("appointment_id")
    var appointmentId: String?,
    @SerializedName("by_doctor")
    var byDoctor: String?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("message")
    var message: String?
)
