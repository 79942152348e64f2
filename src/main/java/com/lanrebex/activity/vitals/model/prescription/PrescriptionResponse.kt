/*
 * Wraps a prescription list reply: an ArrayList of prescription Data records, a message and a
 * status flag.
 */
package com.lanrebex.activity.vitals.model.prescription

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PrescriptionResponse(
    @SerializedName("data")
    var data: ArrayList<Data>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: Boolean?
)
