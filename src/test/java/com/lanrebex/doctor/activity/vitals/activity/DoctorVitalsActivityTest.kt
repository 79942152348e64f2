/*
 * Drives the doctor's appointment detail screen against the test server. Each test builds the
 * screen through VitalsScreens.doctorDetail with a seeded appointment, so the extras match what
 * the dashboard row puts. headerTabsAndJoin reads the header that comes from those extras, then
 * checks the tab titles and the intent the join button starts. The other two tests first wait for
 * the Reports or Vitals History page to load its rows from the server, then read them.
 */
package com.lanrebex.doctor.activity.vitals.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.vitals.activity.AppointmentReportActivity
import com.lanrebex.doctor.activity.agoravideocall.DoctorAppointmentVideoCallActivity
import com.lanrebex.doctor.activity.vitals.VitalsScreens
import com.lanrebex.doctor.activity.vitals.fragment.DoctorVitalsHistoryFragment
import com.lanrebex.doctor.activity.vitals.fragment.DoctorVitalsReportFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The doctor's appointment detail, its reports and its vitals history. */
@RunWith(RobolectricTestRunner::class)
class DoctorVitalsActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    private fun text(activity: DoctorVitalsActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun headerTabsAndJoin() {
        val activity = VitalsScreens.doctorDetail(VitalsScreens.UPCOMING)
        assertEquals(listOf("Priya Nair", "28", "Female", "Pending", "10:00 AM", "Sunrise E-Clinic"),
            listOf(R.id.tv_patient_name, R.id.tv_patient_age, R.id.tv_patient_gender, R.id.tv_appointment_status,
                R.id.tv_appointment_time, R.id.tv_service_name).map { text(activity, it) })
        val tabs = activity.findViewById<TabLayout>(R.id.tab_lay)
        assertEquals(listOf("Reports", "Vitals History", "Prescription", "Consultation"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        activity.findViewById<View>(R.id.btn_join).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DoctorAppointmentVideoCallActivity::class.java.name, started.component!!.className)
        // MTG24 comes from doctorDetail building meetingId as "MTG" plus appointment id 24, and 1
        // and 5 are its doctorId and vendorId extras. So the join button passes these three values
        // on under new keys.
        assertEquals(listOf("MTG24", "1", "5"), listOf("meeting_id", "doctor_id", "vendor_id").map { started.getStringExtra(it) })
    }

    @Test
    fun reportsOpenFullSize() {
        val activity = VitalsScreens.doctorDetail(VitalsScreens.PAST)
        lateinit var grid: RecyclerView
        // The grid is looked up again inside the wait, and the wait ends once the grid has laid
        // out a row, since rows arrive only after the server replies.
        assertTrue(TestSupport.idleUntil {
            grid = VitalsScreens.fragment(activity, DoctorVitalsReportFragment::class.java)!!.requireView().findViewById(R.id.rv_vitals_reports)
            grid.childCount > 0
        })
        // Newest first: the seeded report is the last one.
        VitalsScreens.row(grid, grid.adapter!!.itemCount - 1).findViewById<View>(R.id.btn_view_report).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AppointmentReportActivity::class.java.name, started.component!!.className)
        // Only the end of the URL is compared, so the check does not depend on the host or the
        // path before /img/.
        assertTrue(started.getStringExtra("report_url")!!.endsWith("/img/report_21_blood.png"))
    }

    @Test
    fun vitalsHistoryListsThePatientsVitals() {
        val activity = VitalsScreens.doctorDetail(VitalsScreens.PAST)
        lateinit var list: RecyclerView
        assertTrue(TestSupport.idleUntil {
            list = VitalsScreens.fragment(activity, DoctorVitalsHistoryFragment::class.java)!!.requireView().findViewById(R.id.rv_vitals_history)
            list.childCount > 0
        })
        // containsAll is used rather than equality, so the order of the history rows, and any
        // other rows for patient 11 (PAST's patient), do not affect the result.
        assertTrue(VitalsScreens.column(list, R.id.tv_blood_pressure).containsAll(listOf("126/84", "122/80")))
        assertTrue(VitalsScreens.column(list, R.id.tv_body_temperature).containsAll(listOf("101.2", "99.4")))
    }
}
