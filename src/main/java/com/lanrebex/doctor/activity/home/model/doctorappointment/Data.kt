/*
 * Holds one appointment record as Gson reads it from JSON, with each field bound to the key in its
 * @SerializedName, not to the Kotlin property name. Every field is a nullable String, so an absent
 * key leaves null, and fees, ids, dates and times all stay as text.
 */
package com.lanrebex.doctor.activity.home.model.doctorappointment

import com.google.gson.annotations.SerializedName

/**
 * Keys must match the JSON exactly as written. The patient id and name are read from "paitent_id"
 * and "paitent_name", even though one property is called patientId.
 */
data class Data(
    @SerializedName("age")
    var age: String?,
    @SerializedName("appointment_date")
    var appointmentDate: String?,
    @SerializedName("appointment_id")
    var appointmentId: String?,
    @SerializedName("appointment_status")
    var appointmentStatus: String?,
    @SerializedName("appointment_time")
    var appointmentTime: String?,
    @SerializedName("doctor_fee")
    var doctorFee: String?,
    @SerializedName("doctor_id")
    var doctorId: String?,
    @SerializedName("doctor_name")
    var doctorName: String?,
    @SerializedName("gender")
    var gender: String?,
    @SerializedName("meeting_id")
    var meetingId: String?,
    @SerializedName("paitent_id")
    var patientId: String?,
    @SerializedName("paitent_name")
    var paitentName: String?,
    @SerializedName("service_id")
    var serviceId: String?,
    @SerializedName("service_image")
    var serviceImage: String?,
    @SerializedName("service_name")
    var serviceName: String?
)
