package com.lanrebex.activity.doctor_details.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when their keys are missing from the reply.
 */
data class AppointmentBookResponse(
	@Expose
	@SerializedName("status")
	var status: Boolean? = null,

	@Expose
	@SerializedName("message")
	var message: String? = null
)
