/*
 * Envelope for a doctor profile reply: nullable status flag, message and list of Data records.
 */
package com.lanrebex.doctor.activity.home.model.doctorprofile

import com.google.gson.annotations.SerializedName

data class DoctorProfileResponse(
	@field:SerializedName("data")
	var data: List<Data>?,

	@field:SerializedName("message")
	var message: String?,

	@field:SerializedName("status")
	var status: Boolean?
)
