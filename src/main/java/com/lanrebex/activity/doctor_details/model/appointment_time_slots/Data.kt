/*
 * One time slot: Gson fills time, while isSelected defaults to false.
 */
package com.lanrebex.activity.doctor_details.model.appointment_time_slots

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("time")
    var time: String,
    var isSelected: Boolean = false

)
