/*
 * Declares POST endpoints resolved against the Retrofit base URL; each sends a caller-built
 * RequestBody and returns the raw ResponseBody unparsed.
 */
package com.lanrebex.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface APIInterface {
    @POST("add_appointment_report")
    abstract fun addAppointmentReport(@Body file: RequestBody): Call<ResponseBody>

    @POST("add_projects")
    abstract fun addProject(@Body port_add_projects: RequestBody): Call<ResponseBody>

    @POST("project_communications")
    fun uploadProjectCommunication(@Body request: RequestBody): Call<ResponseBody>


}
