/*
 * Holds one report entry, read from the prescription_image JSON key.
 */
package com.lanrebex.activity.vitals.model.vital_report

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("prescription_image")
    var prescriptionImage: String?
)
