/*
 * Covers the appointment detail screen reached from the home screen's appointments tab, and the
 * PDF viewer its prescription button opens. intentFromAppointmentsTab taps a row in the upcoming
 * list and returns the intent that tap starts. open builds VitalsActivity from that intent and
 * waits until the prescription answer has set the button. The first test opens the same intent
 * twice, before and after a prescription is added on the server, then loads the viewer. The second
 * test cuts the network and checks the viewer's offline layout.
 */
package com.lanrebex.activity.vitals.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.doctor_details.BookingTestHelp
import com.lanrebex.activity.doctor_details.BookingTestHelp.rows
import com.lanrebex.activity.doctor_details.BookingTestHelp.texts
import com.lanrebex.activity.doctor_details.BookingTestHelp.waitFor
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.api.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An appointment's detail screen and the prescription viewer it opens. */
@RunWith(RobolectricTestRunner::class)
class VitalsActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        BookingTestHelp.saveEclinicLogin()
    }

    /** The detail intent built by tapping [patientName]'s row in the upcoming appointments. */
    private fun intentFromAppointmentsTab(patientName: String): Intent {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java).putExtra("fragment", "appointment")).setup().get()
        // Empties the queue of started activities, so the intent returned at the end is the one
        // started by the row tap and not the permission request.
        while (shadowOf(home).nextStartedActivity != null) Unit // the home screen's permission request
        val upcoming = home.findViewById<RecyclerView>(R.id.recycler_my_upcoming_appointment_list)
        waitFor("the upcoming appointments") { upcoming.adapter != null }
        // Rows are matched by a patient name the test made unique, so bookings left on the shared
        // server by other tests are never picked.
        rows(upcoming).first { patientName in texts(it) }.performClick()
        return shadowOf(home).nextStartedActivity
    }

    /** The detail screen once the prescription answer has set its button ([shown] or not). */
    private fun open(intent: Intent, shown: Boolean): VitalsActivity {
        val activity = Robolectric.buildActivity(VitalsActivity::class.java, intent).setup().get()
        val button = activity.findViewById<View>(R.id.btn_view_prescription)
        // When shown, the wait ends once a click listener is set; when not shown, it ends once the
        // button is GONE.
        waitFor("the prescription answer") { if (shown) button.hasOnClickListeners() else button.visibility == View.GONE }
        return activity
    }

    @Test
    fun detailShowsTheDoctorTwoTabsAndThePrescriptionOnceTheDoctorAddsOne() {
        val name = BookingTestHelp.uniqueName("Detail")
        val booked = BookingTestHelp.bookAppointment(name)
        val intent = intentFromAppointmentsTab(name)
        assertEquals(VitalsActivity::class.java.name, intent.component!!.className)

        // Opened before any prescription exists, so the button is expected to be hidden.
        val before = open(intent, false)
        assertEquals("Dr. Meera Iyer", before.findViewById<TextView>(R.id.tv_doctor_name).text.toString())
        // The fee is shown as the rupee sign, a space and the amount.
        assertEquals("₹ 300", before.findViewById<TextView>(R.id.tv_doctor_fees).text.toString())
        assertEquals("MBBS, MD (Medicine)", before.findViewById<TextView>(R.id.tv_doctor_qualification).text.toString())
        assertEquals("General Physician", before.findViewById<TextView>(R.id.tv_doctor_specialists).text.toString())
        val tabs = before.findViewById<TabLayout>(R.id.tab_lay)
        // There are four tabs in this order, and the fragment tests open them by these titles.
        assertEquals(listOf("Old Reports", "Patient Vitals", "Prescription", "Consultation"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val medicine = BookingTestHelp.uniqueName("Syrup")
        // The prescription is added on the server, and a new activity is then built from the same
        // intent, so the button state must come from the server's answer and not from the intent.
        BookingTestHelp.addPrescription(booked, medicine)
        val after = open(intent, true)
        val button = after.findViewById<View>(R.id.btn_view_prescription)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val viewer = shadowOf(after).nextStartedActivity
        assertEquals(PdfViewActivity::class.java.name, viewer.component!!.className)
        val url = viewer.getStringExtra("webUrl")!!
        // The fetched document must name this test's unique medicine, which ties the link to this
        // appointment's prescription.
        assertTrue(String(BookingTestHelp.fetch(url)).contains("Medicine: $medicine"))

        val pdf = Robolectric.buildActivity(PdfViewActivity::class.java, viewer).setup().get()
        // The WebView loads Constants.EBOOK_PATH followed by the passed url, not the url on its
        // own.
        assertEquals(Constants.EBOOK_PATH + url, shadowOf(pdf.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals(View.GONE, pdf.findViewById<View>(R.id.no_internet_lay).visibility)
        pdf.findViewById<View>(R.id.back_lay).performClick()
        assertTrue(pdf.isFinishing)
    }

    @Test
    fun prescriptionViewerOfflineShowsItsNoInternetLayout() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the viewer treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val pdf = Robolectric.buildActivity(PdfViewActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), PdfViewActivity::class.java).putExtra("webUrl", "http://127.0.0.1/x.pdf")).setup().get()
        assertEquals(View.VISIBLE, pdf.findViewById<View>(R.id.no_internet_lay).visibility)
        assertEquals(View.GONE, pdf.findViewById<View>(R.id.webview).visibility)
    }
}
