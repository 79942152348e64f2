/*
 * Gson target for the doctor home reply: a Data list, message and status, each null if absent.
 */
package com.lanrebex.doctor.activity.home.model.doctorhome

import com.google.gson.annotations.SerializedName

data class DoctorHomeResponse(
    @SerializedName("data")
    var data: List<Data>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: Boolean?
)
