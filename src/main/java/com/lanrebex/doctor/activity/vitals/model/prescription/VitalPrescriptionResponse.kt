/*
 * Wraps a prescription list reply from JSON: a status flag, a message and a list of prescription
 * Data records.
 */
package com.lanrebex.doctor.activity.vitals.model.prescription

import com.google.gson.annotations.SerializedName

data class VitalPrescriptionResponse(
    @SerializedName("data")
    var data: ArrayList<Data>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: Boolean?
)
