/*
 * Gson shape of the home banner reply: the Datum list, a message and a status flag.
 */
package com.lanrebex.activity.home.model.home.banner

import com.google.gson.annotations.SerializedName

data class HomeBannerResponse(

    @field:SerializedName("data")
	var data: List<Datum>?,

    @field:SerializedName("message")
	var message: String?,

    @field:SerializedName("status")
	var status: Boolean?
)
