/*
 * Wraps a vitals reply, where Gson maps the data array to Data entries beside message and status.
 */
package com.lanrebex.activity.vitals.model.vitals

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class VitalsResponse(
    @SerializedName("data")
    var `data`: ArrayList<Data>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: Boolean?
)
