/*
 * Holds one report entry, which carries only a prescription image string.
 */
package com.lanrebex.doctor.activity.vitals.model.reports

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("prescription_image")
    var prescriptionImage: String?
)
