/*
 * Declares a callback that delivers the Patient chosen by a selector.
 */
package com.lanrebex.activity.doctor_details

import com.lanrebex.activity.doctor_details.model.already_patient.Patient

interface SelectPatientListener {
    fun onPatientSelected(selectedPatient: Patient)
}
