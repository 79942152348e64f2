/*
 * Holds one appointment's vital-sign readings as Gson fills them from the JSON keys in the
 * annotations; every field is a nullable String, so missing keys become null and numbers stay
 * unparsed.
 */
package com.lanrebex.activity.vitals.model.vitals

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("appointment_id")
    var appointmentId: String?,
    @SerializedName("blood_pressure")
    var bloodPressure: String?,
    @SerializedName("body_temp")
    var bodyTemp: String?,
    @SerializedName("body_weight")
    var bodyWeight: String?,
    @SerializedName("pulse_rate")
    var pulseRate: String?,
    @SerializedName("respiration")
    var respiration: String?,
    @SerializedName("sugar_fasting")
    var sugarFasting: String?,
    @SerializedName("sugar_pp")
    var sugarPp: String?,
    @SerializedName("sugar_random")
    var sugarRandom: String?
)
