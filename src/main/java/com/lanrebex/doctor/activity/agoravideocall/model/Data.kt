/*
 * Gson model carrying the Agora app certificate and app id strings under their JSON keys.
 */
package com.lanrebex.doctor.activity.agoravideocall.model

import com.google.gson.annotations.SerializedName

data class Data(

    @field:SerializedName("agora_app_cert")
    var agoraAppCert: String?,

    @field:SerializedName("agora_app_id")
    var agoraAppId: String?
)
