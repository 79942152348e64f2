package com.lanrebex.doctor.activity.vitals.model.chat

import com.google.gson.annotations.SerializedName

/**
 * One comment of an appointment. byDoctor is "1" when the doctor wrote it and "0" for the
 * patient side. Every field is null when its key is absent.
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
