package com.lanrebex.doctor.activity.vitals.adapter

import com.lanrebex.activity.vitals.adapter.ViewVitalsAdapter

/**
 * The doctor's detail screen pages its tabs the same way as the patient's.
 */
typealias DoctorViewVitalsAdapter = ViewVitalsAdapter
