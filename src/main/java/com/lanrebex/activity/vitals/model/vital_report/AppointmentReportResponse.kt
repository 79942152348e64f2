/*
 * Wraps a report reply whose data list holds vital_report Data entries, plus a message and a
 * status.
 */
package com.lanrebex.activity.vitals.model.vital_report

import com.google.gson.annotations.SerializedName

data class AppointmentReportResponse(
    @SerializedName("data")
    var data: List<Data>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: Boolean?
)
