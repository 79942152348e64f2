/*
 * Gson model of a response envelope: a nullable list of Data entries, a message and a status flag.
 */
package com.lanrebex.activity.help.model.cms_pages

import com.google.gson.annotations.SerializedName

data class CMSResponse(

		@field:SerializedName("data")
		var data: List<com.lanrebex.doctor.activity.help.model.cms_pages.Data?>?,

		@field:SerializedName("message")
		var message: String?,

		@field:SerializedName("status")
		var status: Boolean?
)
