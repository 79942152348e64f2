/*
 * Holds one appointment entry from the list reply as a single flat record, mixing appointment,
 * doctor and patient fields that Gson fills by their JSON keys.
 */
package com.lanrebex.activity.home.model.appointment

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("age")
	var age: String?,

	@field:SerializedName("appointment_date")
	var appointmentDate: String?,

	@field:SerializedName("appointment_id")
	var appointmentId: String?,

	@field:SerializedName("appointment_status")
	var appointmentStatus: String?,

	@field:SerializedName("appointment_time")
	var appointmentTime: String?,

	@field:SerializedName("doctor_id")
	var doctorId: String?,

	@field:SerializedName("doctor_fee")
	var doctorFee: String?,

	@field:SerializedName("doctor_name")
	var doctorName: String?,

	@field:SerializedName("doctor_image")
	var doctorImage: String?,

	@field:SerializedName("doctor_regno")
	var doctorRegNo: String?,

	@field:SerializedName("doctor_availability")
	var doctorAvailability: String?,

	@field:SerializedName("doctor_qualification")
	var doctorQualification: String?,

	@field:SerializedName("doctor_specialization")
	var doctorSpecialization: String?,

	@field:SerializedName("about_doctor")
	var aboutDoctor: String?,

	@field:SerializedName("gender")
	var gender: String?,

	@field:SerializedName("mobile_no")
	var mobileNo: String?,

	@field:SerializedName("meeting_id")
	var meetingId: String?,

	@field:SerializedName("patient_id")
	var patientId: String?,

	@field:SerializedName("patient_name")
	var patientName: String?
)
