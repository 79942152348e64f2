/*
 * Holds one doctor entry read by Gson, each field filled from the snake_case JSON key named in its
 * SerializedName annotation.
 */
package com.lanrebex.activity.home.model.home

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, fee included, so a missing key stays null and any number
 * parsing is left to callers.
 */
data class Child(

    @field:SerializedName("about_doctor")
	var aboutDoctor: String?,

    @field:SerializedName("availability")
	var availability: String?,

    @field:SerializedName("doctor_id")
	var doctorId: String?,

    @field:SerializedName("fee")
	var fee: String?,

    @field:SerializedName("name")
	var name: String?,

    @field:SerializedName("qualification")
	var qualification: String?,

    @field:SerializedName("specialization")
	var specialization: String?,

    @field:SerializedName("doctor_image")
    var doctorImage:String?
)
