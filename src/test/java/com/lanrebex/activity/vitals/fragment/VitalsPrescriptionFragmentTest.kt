/*
 * Tests the Prescription tab of the appointment detail screen. With one prescription added on the
 * server, the tab lists a single card holding the doctor and the prescription texts, and the
 * card's download button opens the PDF viewer on that prescription. show returns both the
 * activity, whose shadow records started intents, and the tab's view. A booking with no
 * prescription shows the empty text instead.
 */
package com.lanrebex.activity.vitals.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.doctor_details.BookingTestHelp
import com.lanrebex.activity.doctor_details.BookingTestHelp.rows
import com.lanrebex.activity.doctor_details.BookingTestHelp.texts
import com.lanrebex.activity.doctor_details.BookingTestHelp.waitFor
import com.lanrebex.activity.vitals.activity.PdfViewActivity
import com.lanrebex.activity.vitals.activity.VitalsActivity
import com.lanrebex.doctor.activity.vitals.VitalsScreens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The patient's prescriptions, the Prescription tab of the appointment's detail screen. */
@RunWith(RobolectricTestRunner::class)
class VitalsPrescriptionFragmentTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        BookingTestHelp.saveEclinicLogin()
    }

    private fun show(appointment: JSONObject): Pair<VitalsActivity, View> {
        val activity = Robolectric.buildActivity(VitalsActivity::class.java, BookingTestHelp.detailIntent(appointment)).setup().get()
        // The activity is returned with the view because started intents are read from the
        // activity's shadow, not from the fragment.
        return activity to VitalsScreens.openTab(activity, "Prescription", VitalsPrescriptionFragment::class.java).requireView()
    }

    @Test
    fun thePatientsPrescriptionsAreListedAndOpen() {
        val booked = BookingTestHelp.appointment(BookingTestHelp.bookAppointment().getString("appointment_id"))
        // A unique medicine name ties both the card and the fetched PDF text to this prescription.
        val medicine = BookingTestHelp.uniqueName("Tablet")
        BookingTestHelp.addPrescription(booked, medicine)
        val (activity, view) = show(booked)
        val list = view.findViewById<RecyclerView>(R.id.rv_vitals_Prescription)
        waitFor("the prescriptions") { list.adapter != null }
        // This tab reuses the tv_no_vitals_vitals_history id for its empty text.
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_no_vitals_vitals_history).visibility)
        // single() fails unless the list holds exactly one card.
        val card = rows(list).single()
        // Apart from the medicine, the expected texts come from the test server's fixed
        // prescription data.
        assertTrue(texts(card).containsAll(listOf("Dr. Meera Iyer", "Cough", "Bronchitis", medicine, "X-ray", "Steam")))

        card.findViewById<View>(R.id.btn_download_prescription).performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(PdfViewActivity::class.java.name, viewer.component!!.className)
        assertTrue(String(BookingTestHelp.fetch(viewer.getStringExtra("webUrl")!!)).contains("Medicine: $medicine"))
    }

    @Test
    fun aPatientWithoutPrescriptionsShowsTheEmptyText() {
        val booked = BookingTestHelp.appointment(BookingTestHelp.bookAppointment().getString("appointment_id"))
        val (_, view) = show(booked)
        val list = view.findViewById<View>(R.id.rv_vitals_Prescription)
        waitFor("the empty answer") { list.visibility == View.GONE }
        assertEquals(View.VISIBLE, view.findViewById<TextView>(R.id.tv_no_vitals_vitals_history).visibility)
    }
}
