/*
 * Wraps the list of appointment records with a message and status flag. Gson leaves any absent key
 * null, including the list.
 */
package com.lanrebex.doctor.activity.home.model.doctorappointment

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DoctorAppointmentResponse(

@SerializedName("data")
 var data: ArrayList<Data>?,
@SerializedName("message")
var message: String?,
@SerializedName("status")
var status: Boolean?
)
