/*
 * Wraps a reports reply from JSON: a status flag, a message and a list of report Data entries.
 */
package com.lanrebex.doctor.activity.vitals.model.reports

import com.google.gson.annotations.SerializedName

data class VitalsReportsResponse(
    @SerializedName("data")
    var data: ArrayList<Data>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: Boolean?
)
