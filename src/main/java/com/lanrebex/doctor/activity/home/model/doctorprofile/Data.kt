/*
 * Holds one doctor profile record that Gson fills from JSON, with each property bound to its
 * snake_case key by SerializedName. Every property is a nullable String, so fields such as fee,
 * doctor_id and join_date are kept as text.
 */
package com.lanrebex.doctor.activity.home.model.doctorprofile

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("about_doctor")
	var aboutDoctor: String?,

	@field:SerializedName("address")
	var address: String?,

	@field:SerializedName("availability_status")
	var availabilityStatus: String?,

	@field:SerializedName("city")
	var city: String?,

	@field:SerializedName("doctor_id")
	var doctorId: String?,
	@field:SerializedName("doctor_image")
	var doctorImage: String?,
	@field:SerializedName("doctor_name")
	var doctorName: String?,
	@field:SerializedName("email")
	var email: String?,

	@field:SerializedName("fee")
	var fee: String?,

	@field:SerializedName("join_date")
	var joinDate: String?,

	@field:SerializedName("mobile_no")
	var mobileNo: String?,

	@field:SerializedName("qualification")
	var qualification: String?,

	@field:SerializedName("regno")
	var regno: String?,

	@field:SerializedName("state")
	var state: String?
)
