/*
 * Gson model for a time-slot reply that maps "data", "message" and "status", any of which may be
 * null.
 */
package com.lanrebex.activity.doctor_details.model.appointment_time_slots

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AppointmentTimeSlotResponse(
    @SerializedName("data")
    var data: ArrayList<Data?>?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("status")
    var status: Boolean?
)
