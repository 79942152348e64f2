/*
 * Gson model of a response envelope holding a nullable data payload, message and status flag.
 */
package com.lanrebex.doctor.activity.agoravideocall.model

import com.google.gson.annotations.SerializedName

data class AgoraDataResponse(

    @field:SerializedName("data")
    var data: Data?,

    @field:SerializedName("message")
    var message: String?,

    @field:SerializedName("status")
    var status: Boolean?
)
