/*
 * Holds a login reply read from JSON by Gson: a status flag, a message, an id and nested vendor
 * details, each staying null when its key is absent.
 */
package com.lanrebex.activity.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginResponse(
	@Expose
	@SerializedName("status")
	var status: Boolean? = null,

	@Expose
	@SerializedName("message")
	var message: String? = null,

	@Expose
	@SerializedName("id")
	var id: String? = null,

	@Expose
	@SerializedName("vendor_data")
	var vendorData: VendorData? = null
)
