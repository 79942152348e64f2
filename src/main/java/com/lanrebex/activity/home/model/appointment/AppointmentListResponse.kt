/*
 * Gson fills this holder from the appointment list reply: a status flag, a message and a nullable
 * list of entries.
 */
package com.lanrebex.activity.home.model.appointment

import com.google.gson.annotations.SerializedName

data class AppointmentListResponse(

	@field:SerializedName("data")
	var `data`: List<Data?>?,

	@field:SerializedName("message")
	var message: String?,

	@field:SerializedName("status")
	var status: Boolean?
)
