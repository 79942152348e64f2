/*
 * Opens HomeActivity on its appointments tab as an e-clinic login and checks the upcoming and past
 * lists against the server's data. appointmentsTab builds the activity with the "fragment" extra,
 * drains the started activities, waits for both RecyclerView adapters, and then idles so the
 * second fetch settles. Rows are read through BookingTestHelp's rows and texts. The search fields
 * filter a list as soon as text is set. A row click is read back from the shadow activity as the
 * started Intent with its extras. The second test switches vendor_id so that the server has no
 * appointments to return.
 */
package com.lanrebex.activity.home.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.doctor_details.BookingTestHelp
import com.lanrebex.activity.doctor_details.BookingTestHelp.rows
import com.lanrebex.activity.doctor_details.BookingTestHelp.texts
import com.lanrebex.activity.doctor_details.BookingTestHelp.waitFor
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.vitals.activity.VitalsActivity
import com.lanrebex.support.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The e-clinic's appointments, upcoming and past, with search and the row that opens the detail. */
@RunWith(RobolectricTestRunner::class)
class AppointmentFragmentTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        // The saved e-clinic login is what the fragment reads to choose whose appointments to
        // fetch; the empty-list test overwrites its vendor_id afterwards.
        BookingTestHelp.saveEclinicLogin()
    }

    private fun appointmentsTab(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java).putExtra("fragment", "appointment")).setup().get()
        // Each call removes one started Intent, so the loop empties the queue and a later
        // nextStartedActivity holds only what the row click starts.
        while (shadowOf(home).nextStartedActivity != null) Unit // the home screen's permission request
        val upcoming = home.findViewById<RecyclerView>(R.id.recycler_my_upcoming_appointment_list)
        val past = home.findViewById<RecyclerView>(R.id.recycler_my_appointment_list)
        // Rows can only be read once both adapters are set; the label names the condition being
        // awaited.
        waitFor("both appointment lists") { upcoming.adapter != null && past.adapter != null }
        TestSupport.idleFor(500) // the list is fetched in onCreateView and again in onResume
        return home
    }

    /**
     * Reads the tv_patient_name text of each row that rows returns, in the same order.
     */
    private fun names(recycler: RecyclerView): List<String> =
        rows(recycler).map { it.findViewById<TextView>(R.id.tv_patient_name).text.toString() }

    @Test
    fun upcomingAndPastTabsSearchAndARowOpensTheDetail() {
        val home = appointmentsTab()
        val upcoming = home.findViewById<RecyclerView>(R.id.recycler_my_upcoming_appointment_list)
        val past = home.findViewById<RecyclerView>(R.id.recycler_my_appointment_list)
        // The status text tells the lists apart: every upcoming row must say Pending and every
        // past row Success.
        assertTrue(rows(upcoming).all { "Pending" in texts(it) })
        assertTrue(rows(past).all { "Success" in texts(it) })
        // The date is taken from the server's record of appointment 24 rather than written out, so
        // the row match does not depend on a fixed date.
        val date = BookingTestHelp.appointment("24").getString("appointment_date")
        // first throws NoSuchElementException when no upcoming row has this patient, time and date
        // together, which fails the test.
        val seeded = rows(upcoming).map { texts(it) }.first { "Priya Nair" in it && "10:00 AM" in it && date in it }
        assertTrue(seeded.containsAll(listOf("Dr. Meera Iyer", "₹ 300", "28", "Female")))
        assertTrue(names(past).containsAll(listOf("Ravi Kumar", "Priya Nair")))

        // The past button must show past_lay and hide upcoming_lay; the two are checked as a pair.
        home.findViewById<View>(R.id.past_appointment_page_btn_lay).performClick()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.past_lay).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.upcoming_lay).visibility)
        // "RAVI" in capitals must still match "Ravi Kumar", so the search ignores case; distinct
        // allows for that patient's several past rows.
        home.findViewById<TextView>(R.id.et_search_past).text = "RAVI"
        assertEquals(listOf("Ravi Kumar"), names(past).distinct())
        home.findViewById<View>(R.id.upcoming_appointment_page_btn_lay).performClick()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.upcoming_lay).visibility)
        home.findViewById<TextView>(R.id.et_search_upcoming).text = "no such patient"
        // A search with no match must leave zero rows rather than fall back to the full list.
        assertEquals(0, rows(upcoming).size)
        home.findViewById<TextView>(R.id.et_search_upcoming).text = "priya"
        assertTrue(names(upcoming).all { it.contains("priya", true) })

        // The "priya" search is still applied, so the row is picked from the filtered list.
        rows(upcoming).first { texts(it).containsAll(listOf("Priya Nair", "10:00 AM", date)) }.performClick()
        // The extras check that the row passes appointment, doctor and patient data to
        // VitalsActivity; doctorFee is the bare "300", while the row showed "₹ 300".
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(VitalsActivity::class.java.name, detail.component!!.className)
        assertEquals("24", detail.getStringExtra("appointmentId"))
        assertEquals("Dr. Meera Iyer", detail.getStringExtra("doctorName"))
        assertEquals("300", detail.getStringExtra("doctorFee"))
        assertEquals("MBBS, MD (Medicine)", detail.getStringExtra("doctorQualification"))
        assertEquals("General Physician", detail.getStringExtra("doctorSpecialization"))
        assertEquals("12 years in general and family medicine.", detail.getStringExtra("aboutDoctor"))
        // Only the end of the path is compared, because the image address begins with the server's
        // base.
        assertTrue(detail.getStringExtra("doctorImage")!!.endsWith("img/doctor_meera.png"))
        // Only the presence of doctorAvailability is checked, not its value.
        assertTrue(detail.hasExtra("doctorAvailability"))
        assertEquals("12", detail.getStringExtra("patientId"))
        assertEquals("Priya Nair", detail.getStringExtra("patientName"))
    }

    @Test
    fun aClinicWithoutAppointmentsShowsBothEmptyLayouts() {
        // vendor_id 777 replaces the value from setUp's login; the assertions below expect the
        // server to have no appointments for it.
        Preference().getInstance(ApplicationProvider.getApplicationContext()).putString("vendor_id", "777")
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java).putExtra("fragment", "appointment")).setup().get()
        val upcoming = home.findViewById<View>(R.id.upcoming_appointment_lay)
        // The upcoming layout turning GONE marks the answer as handled; the other three layouts
        // are then checked once.
        waitFor("the empty answer") { upcoming.visibility == View.GONE }
        assertEquals(View.GONE, home.findViewById<View>(R.id.past_appointments_lay).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.no_upcoming_appointments_lay).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.no_past_appointments_lay).visibility)
    }
}
