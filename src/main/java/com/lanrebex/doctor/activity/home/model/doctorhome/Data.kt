/*
 * Holds one appointment entry from the doctor home reply, with Gson mapping each JSON key to a
 * property.
 */
package com.lanrebex.doctor.activity.home.model.doctorhome

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, including age and fee. A key missing from the JSON leaves its
 * property null, so callers must null-check and parse values themselves.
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
    @SerializedName("paitent_name")
    var paitentName: String?,
    @SerializedName("service_image")
    var serviceImage: String?,
    @SerializedName("service_name")
    var serviceName: String?,
    @SerializedName("paitent_id")
    var paitentId: String?,
    @SerializedName("vendor_id")
    var vendorId: String?
)
