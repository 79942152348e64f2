/*
 * Holds one prescription record parsed by Gson, with each property bound to a snake_case JSON key
 * through its SerializedName annotation.
 */
package com.lanrebex.activity.vitals.model.prescription

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so callers must null-check each value, including the date
 * and id.
 */
data class Data(
    @SerializedName("diagnos")
    var diagnos: String?,
    @SerializedName("doctor_name")
    var doctorName: String?,
    @SerializedName("investigation")
    var investigation: String?,
    @SerializedName("medicine")
    var medicine: String?,
    @SerializedName("notes")
    var notes: String?,
    @SerializedName("prescription_date")
    var prescriptionDate: String?,
    @SerializedName("prescription_id")
    var prescriptionId: String?,
    @SerializedName("symptoms")
    var symptoms: String?,
    @SerializedName("prescription_url")
    var prescriptionUrl: String?

)
