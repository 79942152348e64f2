/*
 * Tests booking an online doctor for a new patient, from the home doctor list through to the
 * booked appointment. setUp starts the server, saves an e-clinic 5 login, and sets doctor 1
 * online. A booking screen is then built from the intent that a home row click records. The first
 * test fills the form, agrees to consent, and follows the success dialog to the appointment tab.
 * It then checks the server's vendor, doctor and patient lists. The second test walks each form
 * check in order and shows that closing the consent dialog sends nothing.
 */
package com.lanrebex.activity.doctor_details.activity

import android.content.Intent
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.doctor_details.BookingTestHelp
import com.lanrebex.activity.doctor_details.BookingTestHelp.popupMessage
import com.lanrebex.activity.doctor_details.BookingTestHelp.rows
import com.lanrebex.activity.doctor_details.BookingTestHelp.shownDialog
import com.lanrebex.activity.doctor_details.BookingTestHelp.texts
import com.lanrebex.activity.doctor_details.BookingTestHelp.waitFor
import com.lanrebex.activity.home.activity.HomeActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Booking an online doctor for a new patient, from the home screen's doctor list. */
@RunWith(RobolectricTestRunner::class)
class BookAppoitmentActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        // The booking and home screens read the vendor id and login state that this stores.
        BookingTestHelp.saveEclinicLogin()
        // Sets doctor 1 online before each test, so the home list offers this doctor for booking
        // whatever an earlier test left.
        BookingTestHelp.setAvailability("1", "1")
    }

    /** The booking intent the home screen builds when Dr. Meera Iyer (online) is tapped. */
    private fun bookingIntentFromHome(): Intent {
        // The "home" fragment extra opens the tab that holds the doctor list.
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java).putExtra("fragment", "home")).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.recycler_home_doctors_list)
        // The list fills from the network, so the looper runs until the adapter has rows.
        waitFor("the home doctor list") { list.adapter != null && list.adapter!!.itemCount > 0 }
        rows(list).first { "Dr. Meera Iyer" in texts(it) }.performClick()
        val intent = shadowOf(home).nextStartedActivity
        // Drains the remaining started intents, so later nextStartedActivity reads see only what
        // the test triggers.
        while (shadowOf(home).nextStartedActivity != null) Unit // the home screen's permission request
        return intent
    }

    private fun book(intent: Intent): BookAppoitmentActivity {
        val activity = Robolectric.buildActivity(BookAppoitmentActivity::class.java, intent).setup().get()
        val slots = activity.findViewById<Spinner>(R.id.recycler_already_patient_time_list)
        // The slot spinner gets its adapter only after the server's slots arrive; until then the
        // form cannot be checked.
        waitFor("the time slots") { slots.adapter != null }
        return activity
    }

    private fun fill(activity: BookAppoitmentActivity, name: String, mobile: String, age: String, gender: Int, address: String) {
        activity.findViewById<TextView>(R.id.et_patient_name).text = name
        activity.findViewById<TextView>(R.id.et_patient_number).text = mobile
        activity.findViewById<TextView>(R.id.et_patient_age).text = age
        activity.findViewById<Spinner>(R.id.gender_spinner).setSelection(gender)
        activity.findViewById<TextView>(R.id.et_patient_address).text = address
        // The short idle lets spinner and text listeners run before the book button reads the
        // form.
        TestSupport.idleFor(200)
    }

    @Test
    fun bookingFromHomeAddsAPendingRowToTheUpcomingTab() {
        val intent = bookingIntentFromHome()
        assertEquals(BookAppoitmentActivity::class.java.name, intent.component!!.className)
        val activity = book(intent)
        assertEquals("Dr. Meera Iyer", activity.findViewById<TextView>(R.id.tv_doctor_name).text.toString())
        assertEquals("\u20b9 300", activity.findViewById<TextView>(R.id.tv_doctor_fee).text.toString())

        val slots = activity.findViewById<Spinner>(R.id.recycler_already_patient_time_list)
        // Index 0 is the prompt, so real slots start at 1; selection 2 is the second real slot.
        assertEquals("Select Time Slot", slots.adapter.getItem(0))
        assertEquals("10:00 AM", slots.adapter.getItem(1))
        slots.setSelection(2)

        val name = BookingTestHelp.uniqueName("Booked")
        // Gender index 2 is the choice that later shows as "Female" in the upcoming row.
        fill(activity, name, "9123456789", "31", 2, "5 Station Road")
        activity.findViewById<TextView>(R.id.et_patient_detail).text = "Headache"
        activity.findViewById<android.view.View>(R.id.btn_book_appointment).performClick()

        // The book button opens a consent dialog first; only its agree button sends the request.
        val consent = shownDialog()!!
        consent.findViewById<android.view.View>(R.id.btn_agree).performClick()
        // The success path ends by starting the next screen, so a pending started activity marks
        // the answer's arrival.
        waitFor("the booking answer") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("Appointment Booked Successfully",
            shownDialog()!!.findViewById<TextView>(R.id.tv_message).text.toString())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertEquals("appointment", next.getStringExtra("fragment"))

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val upcoming = home.findViewById<RecyclerView>(R.id.recycler_my_upcoming_appointment_list)
        waitFor("the upcoming appointments") { upcoming.adapter != null }
        // The unique name picks this test's row among rows left by other tests.
        val row = rows(upcoming).map { texts(it) }.first { name in it }
        assertTrue(row.contains("Dr. Meera Iyer"))
        assertTrue(row.contains("Pending"))
        assertTrue(row.contains("Female"))

        val added = BookingTestHelp.vendorAppointments().single { it.getString("patient_name") == name }
        // The server derives the meeting id from the new id; for example, appointment 12 gets
        // MTG12.
        assertEquals("MTG" + added.getString("appointment_id"), added.getString("meeting_id"))
        // The stored time is the exact text of the chosen spinner item.
        assertEquals(slots.adapter.getItem(2), added.getString("appointment_time"))
        val doctorSide = BookingTestHelp.post("doctor/DoctorData/dashboard", JSONObject().put("doctor_id", "1")).getJSONArray("data")
        // The doctor dashboard uses the key "paitent_name", so the lookup uses that spelling.
        assertTrue((0 until doctorSide.length()).any { doctorSide.getJSONObject(it).getString("paitent_name") == name })
        val patients = BookingTestHelp.post("vendor/vendorData/patients", JSONObject().put("vendor_id", "5")).getJSONArray("data")
        // Booking a new patient also adds them to e-clinic 5's patient list.
        assertTrue((0 until patients.length()).any { patients.getJSONObject(it).getString("user_name") == name })
    }

    @Test
    fun formChecksRunInOrderAndOnlyTheConsentAgreeSends() {
        val activity = book(bookingIntentFromHome())
        // The server count is taken first, so the end can show that no booking was added.
        val before = BookingTestHelp.vendorAppointments().size
        val button = activity.findViewById<android.view.View>(R.id.btn_book_appointment)
        // Each check clicks once, expects one popup message, and dismisses it, so the next
        // shownDialog finds only the next popup.
        fun check(expected: String) {
            button.performClick()
            assertEquals(expected, popupMessage())
            shownDialog()!!.dismiss()
        }

        // Each fill adds one more valid field, so every message proves that the checks before it
        // passed.
        check("Please enter Patient Name")
        fill(activity, "Asha", "", "", 0, "")
        check("Please enter Patient Mobile Number")
        fill(activity, "Asha", "98765", "", 0, "")
        // Five digits fail the ten-digit rule even though the field is not empty.
        check("Please enter Valid 10 Digit Patient Mobile Number")
        fill(activity, "Asha", "9876512345", "", 0, "")
        check("Please enter Patient Age")
        fill(activity, "Asha", "9876512345", "27", 0, "")
        // Gender index 0 is the prompt entry, so it counts as not selected.
        check("Please select Patient Gender")
        fill(activity, "Asha", "9876512345", "27", 2, "")
        check("Please enter Patient Address")
        fill(activity, "Asha", "9876512345", "27", 2, "1 Hill Road")
        check("Please select a time slot")

        // With slot 1 chosen, every check passes, and the next click reaches consent.
        activity.findViewById<Spinner>(R.id.recycler_already_patient_time_list).setSelection(1)
        TestSupport.idleFor(200)
        button.performClick()
        val consent = shownDialog()!!
        assertNotNull(consent.findViewById(R.id.btn_agree))
        // A missing popup message confirms that no form check fired.
        assertNull(popupMessage())
        // Closing consent must drop the booking, unlike btn_agree in the first test.
        consent.findViewById<android.view.View>(R.id.iv_close).performClick()
        assertFalse(consent.isShowing)
        TestSupport.idleFor(500)
        // After waiting for any late answer, the server count is the same and no screen was
        // started.
        assertEquals(before, BookingTestHelp.vendorAppointments().size)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
