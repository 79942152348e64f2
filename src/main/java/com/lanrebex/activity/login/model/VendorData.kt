/*
 * Holds the vendor record found under the login reply's vendor_data key, mapping snake_case JSON
 * keys to camelCase properties through @SerializedName.
 */
package com.lanrebex.activity.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VendorData(
    @Expose
	@SerializedName("id")
	var id: String? = null,
	@Expose
	@SerializedName("cat_id")
	var catId: String? = null,
	@Expose
	@SerializedName("state_id")
	var stateId: String? = null,
	@Expose
	@SerializedName("city_id")
	var cityId: String? = null,
	@Expose
	@SerializedName("service_name")
	var serviceName: String? = null,
	@Expose
	@SerializedName("service_desc")
	var serviceDesc: String? = null,
	@Expose
	@SerializedName("email")
	var email: String? = null,
	@Expose
	@SerializedName("password")
	var password: String? = null,
	@Expose
	@SerializedName("address")
	var address: String? = null,
	@Expose
	@SerializedName("wallet_amount")
	var walletAmount: String? = null,
	@Expose
	@SerializedName("status")
	var status: String? = null,
	@Expose
	@SerializedName("service_img")
	var serviceImg: String? = null,
	@Expose
	@SerializedName("join_date")
	var joinDate: String? = null,
	@Expose
	@SerializedName("city_name")
	var cityName: String? = null,
	@Expose
	@SerializedName("phone")
	var phone: String? = null,
	@Expose
	@SerializedName("owner_name")
	var ownerName: String? = null
)
