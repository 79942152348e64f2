/*
 * Declares a callback that delivers a chosen time slot as text.
 */
package com.lanrebex.activity.doctor_details

interface SelectedTimeSlotListener {
    fun onSelectedTimeSlot(timeSlot: String)
}
