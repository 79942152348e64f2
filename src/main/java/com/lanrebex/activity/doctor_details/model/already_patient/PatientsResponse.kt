/*
 * Gson model for a patients lookup reply: message and status sit beside the "data" list of
 * PatientData entries, and any field may be null.
 */
package com.lanrebex.activity.doctor_details.model.already_patient

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PatientsResponse {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * The JSON key "data" maps to patientData; it stays null when the key is absent.
     */
    @SerializedName("data")
    @Expose
    var patientData: ArrayList<PatientData>? = null

}
