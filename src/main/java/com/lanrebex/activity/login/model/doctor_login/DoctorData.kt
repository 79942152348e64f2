/*
 * Gson fills each property from the JSON key in its @SerializedName, so camelCase Kotlin names map
 * to the snake_case wire keys. Every property is a nullable var, so a missing key leaves null
 * instead of failing.
 */
package com.lanrebex.activity.login.model.doctor_login

import com.google.gson.annotations.SerializedName

/**
 * fee and the ID fields stay strings; endTime, otp, startTime and timeInterval are Any?, so Gson
 * stores whatever JSON type arrives, such as a String, a Double for a number, or null.
 */
data class DoctorData(
    @SerializedName("about_doctor")
    var aboutDoctor: String?,
    @SerializedName("address")
    var address: String?,
    @SerializedName("availability")
    var availability: String?,
    @SerializedName("cat_id")
    var catId: String?,
    @SerializedName("city_id")
    var cityId: String?,
    @SerializedName("created")
    var created: String?,
    @SerializedName("doctor_img")
    var doctorImg: String?,
    @SerializedName("doctor_name")
    var doctorName: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("end_time")
    var endTime: Any?,
    @SerializedName("fee")
    var fee: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("join_date")
    var joinDate: String?,
    @SerializedName("mobile_no")
    var mobileNo: String?,
    @SerializedName("otp")
    var otp: Any?,
    @SerializedName("password")
    var password: String?,
    @SerializedName("qualification")
    var qualification: String?,
    @SerializedName("regno")
    var regno: String?,
    @SerializedName("start_time")
    var startTime: Any?,
    @SerializedName("state_id")
    var stateId: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("time_interval")
    var timeInterval: Any?
)
