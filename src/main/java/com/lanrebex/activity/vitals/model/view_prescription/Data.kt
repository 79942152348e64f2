/*
 * Carries a single prescription URL read from the prescription_url JSON key.
 */
package com.lanrebex.activity.vitals.model.view_prescription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("prescription_url")
    @Expose
    var prescriptionUrl: String? = null
}
