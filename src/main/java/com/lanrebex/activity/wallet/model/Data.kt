/*
 * Holds one wallet transaction record that Gson fills from JSON, using the key named in each
 * SerializedName annotation.
 */
package com.lanrebex.activity.wallet.model

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("add_by")
	var addBy: String?,

	@field:SerializedName("created_at")
	var createdAt: String?,

	@field:SerializedName("id")
	var id: String?,

	@field:SerializedName("payment")
	var payment: String?,

	@field:SerializedName("payment_id")
	var paymentId: String?,

	@field:SerializedName("service_id")
	var serviceId: String?,

	@field:SerializedName("transaction_type")
	var transactionType: String?,

	@field:SerializedName("wallet_amount_after")
	var walletAmountAfter: String?,

	@field:SerializedName("wallet_amount_before")
	var walletAmountBefore: String?
)
