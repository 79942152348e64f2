/*
 * Top-level home response carrying a status flag, a message and a list of specialization groups,
 * all nullable.
 */
package com.lanrebex.activity.home.model.home

import com.google.gson.annotations.SerializedName

data class HomeDoctorResponse(

    @field:SerializedName("data")
	var data: List<Data?>?,

    @field:SerializedName("message")
	var message: String?,

    @field:SerializedName("status")
	var status: Boolean?
)
