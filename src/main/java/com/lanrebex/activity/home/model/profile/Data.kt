/*
 * Holds a user's profile as Gson reads it: contact and location details, join date, wallet amount
 * and one service's id, name, description and image, keyed by the snake_case names in the
 * annotations.
 */
package com.lanrebex.activity.home.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Dates and amounts stay strings, so any formatting or arithmetic happens in callers.
 */
data class Data(

    @field:SerializedName("address")
	var address: String?,

    @field:SerializedName("city")
	var city: String?,

    @field:SerializedName("email")
	var email: String?,

    @field:SerializedName("join_date")
	var joinDate: String?,

    @field:SerializedName("phone")
	var phone: String?,

    @field:SerializedName("service_desc")
	var serviceDesc: String?,

    @field:SerializedName("service_id")
	var serviceId: String?,

    @field:SerializedName("service_image")
	var serviceImage: String?,

    @field:SerializedName("service_name")
	var serviceName: String?,

    @field:SerializedName("state")
	var state: String?,

    @field:SerializedName("wallet_amount")
	var walletAmount: String?
)
