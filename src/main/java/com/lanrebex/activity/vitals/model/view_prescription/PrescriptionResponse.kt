package com.lanrebex.activity.vitals.model.view_prescription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Here data is one object, not a list as in prescription.PrescriptionResponse.
 */
class PrescriptionResponse {
    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null
}
