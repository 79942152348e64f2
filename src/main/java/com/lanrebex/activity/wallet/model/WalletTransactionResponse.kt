/*
 * Wraps a wallet transaction response: Gson maps the JSON data array to Data records, alongside a
 * message, total balance and status flag.
 */
package com.lanrebex.activity.wallet.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class WalletTransactionResponse(

	@field:SerializedName("data")
	var data: ArrayList<Data>?,

	@field:SerializedName("message")
	var message: String?,

	@field:SerializedName("total_balance")
	var totalBalance: String?,

	@field:SerializedName("status")
	var status: Boolean?
)
