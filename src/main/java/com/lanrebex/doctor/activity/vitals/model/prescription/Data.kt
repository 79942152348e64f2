/*
 * Holds one prescription record read by Gson, with each property bound to the JSON key named in
 * its SerializedName annotation, which can differ from the property name.
 */
package com.lanrebex.doctor.activity.vitals.model.prescription

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so a key missing from the JSON leaves its value null.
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
    @SerializedName("followupdate")
    var followUpDate: String?,
    @SerializedName("prescription_id")
    var prescriptionId: String?,
    @SerializedName("symptoms")
    var symptoms: String?
)
