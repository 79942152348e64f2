/*
 * Tests the Old Reports tab. For a seeded appointment, the grid's last thumbnail opens
 * AppointmentReportActivity with a report URL the server serves, and that screen's back button
 * finishes it. A fresh booking instead shows the empty text and hides the grid. Both tests find
 * the tab's views through the activity.
 */
package com.lanrebex.activity.vitals.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.doctor_details.BookingTestHelp
import com.lanrebex.activity.doctor_details.BookingTestHelp.rows
import com.lanrebex.activity.doctor_details.BookingTestHelp.waitFor
import com.lanrebex.activity.vitals.activity.AppointmentReportActivity
import com.lanrebex.activity.vitals.activity.VitalsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "Old Reports" tab's grid and one report full size. */
@RunWith(RobolectricTestRunner::class)
class VitalsReportFragmentTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        BookingTestHelp.saveEclinicLogin()
    }

    @Test
    fun reportThumbnailOpensTheReportFullSize() {
        val activity = Robolectric.buildActivity(VitalsActivity::class.java,
            BookingTestHelp.detailIntent(BookingTestHelp.appointment("22"))).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.rv_vitals_reports)
        waitFor("the reports grid") { grid.adapter != null }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_no_vitals_reports).visibility)
        // The last row is checked because its URL is expected to end with the file name asserted
        // below.
        rows(grid).last().findViewById<View>(R.id.iv_report_thumbnail).performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(AppointmentReportActivity::class.java.name, viewer.component!!.className)
        val url = viewer.getStringExtra("report_url")!!
        // Checking only the end of the URL keeps the test independent of the server's host and
        // port.
        assertTrue(url.endsWith("img/report_22_ecg.png"))
        // A non-empty body shows that the URL resolves on the server.
        assertTrue(BookingTestHelp.fetch(url).isNotEmpty())

        val report = Robolectric.buildActivity(AppointmentReportActivity::class.java, viewer).setup().get()
        report.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(report.isFinishing)
    }

    @Test
    fun anAppointmentWithoutReportsShowsTheEmptyText() {
        val booked = BookingTestHelp.bookAppointment()
        val activity = Robolectric.buildActivity(VitalsActivity::class.java,
            BookingTestHelp.detailIntent(BookingTestHelp.appointment(booked.getString("appointment_id")))).setup().get()
        val grid = activity.findViewById<View>(R.id.rv_vitals_reports)
        // The grid turns GONE once the empty answer arrives, and only then is the empty text
        // checked.
        waitFor("the empty answer") { grid.visibility == View.GONE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_no_vitals_reports).visibility)
    }
}
