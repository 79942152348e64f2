/*
 * Wraps profile records in a status, message and data envelope, exposing the JSON data list as
 * profileData.
 */
package com.lanrebex.activity.home.model.profile

import com.google.gson.annotations.SerializedName

data class ProfileDataResponse(

    @field:SerializedName("data")
	var profileData: List<Data?>?,

    @field:SerializedName("message")
	var message: String?,

    @field:SerializedName("status")
	var status: Boolean?
)
