/*
 * Holds one patient's identifier and display name as a plain value pair.
 */
package com.lanrebex.activity.doctor_details.model.already_patient

data class Patient(
    val patientId: String,
    val patientName: String
)
