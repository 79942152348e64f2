/*
 * Gson model of the doctor login reply: status flag, message, id and the nested DoctorData, each
 * null when absent.
 */
package com.lanrebex.activity.login.model.doctor_login

import com.google.gson.annotations.SerializedName

data class DoctorLoginResponse(
    @SerializedName("doctor_data")
    var doctorData: DoctorData?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: Boolean?
)
