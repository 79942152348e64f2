/*
 * Logs in as doctor 1, opens the appointments tab of the doctor home and finds seeded appointments
 * by clicking each row's View button and reading the appointmentId of the intent it starts.
 * Appointment 24 supplies the View and Join extras on the Pending tab, and appointment 21 is
 * looked up on the Complete tab. The tab buttons switch which list is shown, with only one shown
 * at a time.
 */
package com.lanrebex.doctor.activity.home.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.doctor.activity.agoravideocall.DoctorAppointmentVideoCallActivity
import com.lanrebex.doctor.activity.home.activity.DoctorHomeActivity
import com.lanrebex.doctor.activity.vitals.activity.DoctorVitalsActivity
import com.lanrebex.support.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The doctor's appointments, Pending (Join, View) and Complete tabs, with the seeded appointments of doctor 1. */
@RunWith(RobolectricTestRunner::class)
class DoctorAppointmentFragmentTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        Preference().getInstance(ApplicationProvider.getApplicationContext()).putString("doctor_id", "1")
    }

    /** The rows of [list], each scrolled into view in turn: the list shows only what fits on the screen. */
    private fun rows(list: RecyclerView): Sequence<View> = (0 until list.adapter!!.itemCount).asSequence().map { i ->
        list.scrollToPosition(i)
        // The sequence is lazy, so each row is scrolled to and bound only when read; rowOf stops
        // at its match without touching later rows.
        TestSupport.idleUntil { list.findViewHolderForAdapterPosition(i) != null }
        list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The row of [list] whose View button opens appointment [id], and what it opened. */
    private fun rowOf(home: DoctorHomeActivity, list: RecyclerView, id: String): Pair<View, Intent>? {
        // Each View click starts one activity, and nextStartedActivity takes it off Robolectric's
        // queue, so intents from rows already tried do not pile up.
        for (row in rows(list)) {
            row.findViewById<View>(R.id.btn_view).performClick()
            val intent = shadowOf(home).nextStartedActivity
            if (intent.getStringExtra("appointmentId") == id) return row to intent
        }
        // Null when no row opens id; callers use !!, so a missing appointment fails there.
        return null
    }

    @Test
    fun pendingAndCompleteTabsListTheDoctorsAppointments() {
        val home = Robolectric.buildActivity(DoctorHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.bottom_menu_lay_1).performClick()
        val pending = home.findViewById<RecyclerView>(R.id.recycler_pending_doctor_appointment_list)
        val complete = home.findViewById<RecyclerView>(R.id.recycler_complete_doctor_appointment_list)
        // Waits for both lists: the complete list's adapter being set and the pending list having
        // rows.
        TestSupport.idleUntil { complete.adapter != null && pending.childCount > 0 }
        assertTrue(pending.isShown)
        assertFalse(complete.isShown)

        // Seeded appointment 24: Priya Nair (patient 12) at Sunrise E-Clinic (vendor 5), pending.
        val (row, view) = rowOf(home, pending, "24")!!
        assertEquals(DoctorVitalsActivity::class.java.name, view.component!!.className)
        assertEquals("Priya Nair", view.getStringExtra("patientName"))
        assertEquals("MTG24", view.getStringExtra("meetingId"))
        assertEquals("5", view.getStringExtra("vendorId"))
        assertEquals("12", view.getStringExtra("paitentId"))
        assertEquals("Pending", view.getStringExtra("appointmentStatus"))
        // Join on the same row starts the call screen with meeting_id, doctor_id and vendor_id,
        // the extras the call screen test builds by hand.
        row.findViewById<View>(R.id.btn_join).performClick()
        val call = shadowOf(home).nextStartedActivity
        assertEquals(DoctorAppointmentVideoCallActivity::class.java.name, call.component!!.className)
        assertEquals("MTG24", call.getStringExtra("meeting_id"))
        assertEquals("1", call.getStringExtra("doctor_id"))
        assertEquals("5", call.getStringExtra("vendor_id"))
        // Walks every pending row again; none may show a status other than Pending.
        assertTrue(rows(pending).none { it.findViewById<TextView>(R.id.tv_appointment_status).text.toString() != "Pending" })

        home.findViewById<View>(R.id.complete_doctor_appointment_page_btn_lay).performClick()
        TestSupport.idleUntil { complete.childCount > 0 }
        assertTrue(complete.isShown)
        assertFalse(pending.isShown)
        // Seeded appointment 21: Ravi Kumar, done.
        val (done, _) = rowOf(home, complete, "21")!!
        assertEquals("Ravi Kumar", done.findViewById<TextView>(R.id.tv_patient_name).text.toString())
        assertEquals("Success", done.findViewById<TextView>(R.id.tv_appointment_status).text.toString())
        // A completed row's button area is hidden.
        assertEquals(View.GONE, done.findViewById<View>(R.id.ll_buttons).visibility)

        // Switching back shows the pending list again and hides the complete one.
        home.findViewById<View>(R.id.pending_doctor_appointment_page_btn_lay).performClick()
        assertTrue(pending.isShown)
        assertFalse(complete.isShown)
    }
}
