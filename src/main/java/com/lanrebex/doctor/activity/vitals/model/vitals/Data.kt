/*
 * One vitals record for an appointment, filled by Gson from snake_case JSON keys. Every reading is
 * a nullable string, so values arrive unparsed, and a missing key leaves its field null.
 */
package com.lanrebex.doctor.activity.vitals.model.vitals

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
