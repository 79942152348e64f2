/*
 * Robolectric tests that drive DoctorDetailsActivity against the stub server: booking for an
 * existing patient, a booking the server refuses that leads on to the wallet, and the new-patient
 * tab's checks and add flow. Each test opens the screen through start, which copies the doctor's
 * fields from vendor/dashboard into the intent extras and waits until the time-slot spinner has
 * its adapter. A booking needs a slot, then a patient, then the book button, then the agree button
 * in the confirmation dialog. After each checked popup the test dismisses it, so the next
 * popupMessage call reads a new popup.
 */
package com.lanrebex.activity.doctor_details.activity

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.doctor_details.BookingTestHelp
import com.lanrebex.activity.doctor_details.BookingTestHelp.popupMessage
import com.lanrebex.activity.doctor_details.BookingTestHelp.rows
import com.lanrebex.activity.doctor_details.BookingTestHelp.shownDialog
import com.lanrebex.activity.doctor_details.BookingTestHelp.texts
import com.lanrebex.activity.doctor_details.BookingTestHelp.waitFor
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.wallet.activity.WalletActivity
import com.lanrebex.support.Utils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Doctor details with two tabs, booking for an existing patient and adding a patient there.
 * Nothing in the app starts this screen: it is started with the extras it reads, the ones the
 * booking screen gets from the home doctor list.
 */
@RunWith(RobolectricTestRunner::class)
class DoctorDetailsActivityTest {

    @Before
    fun setUp() {
        // The stub server has to be running before any screen or helper posts to it.
        TestSupport.startServer()
        // The screen and the patient picker run as a saved e-clinic login.
        BookingTestHelp.saveEclinicLogin()
        // Doctor 1 is set online and doctor 3 offline before every test, so the booking test can
        // rely on doctor 1 taking a booking and the refusal test on doctor 3 turning one down.
        BookingTestHelp.setAvailability("1", "1")
        BookingTestHelp.setAvailability("3", "0")
    }

    /** Doctor [id] as vendor/dashboard lists it, put in the seven extras. */
    private fun start(id: String): DoctorDetailsActivity {
        // The dashboard answer holds groups, and each group has a "child" array of doctors.
        val data = BookingTestHelp.post("vendor/dashboard", JSONObject().put("vendor_id", "5")).getJSONArray("data")
        // The groups' children are flattened and the first doctor with the matching id is taken;
        // first throws NoSuchElementException if the seed has no such doctor.
        val doctor = (0 until data.length()).flatMap { i ->
            val child = data.getJSONObject(i).getJSONArray("child")
            (0 until child.length()).map { child.getJSONObject(it) }
        }.first { it.getString("doctor_id") == id }
        // Extra names differ from the JSON fields in two places: "fees" is filled from "fee" and
        // "doctor_specialization" from "specialization".
        val intent = Intent(ApplicationProvider.getApplicationContext(), DoctorDetailsActivity::class.java)
            .putExtra("doctor_name", doctor.getString("name")).putExtra("qualification", doctor.getString("qualification"))
            .putExtra("fees", doctor.getString("fee")).putExtra("about_doctor", doctor.getString("about_doctor"))
            .putExtra("doctor_id", id).putExtra("doctor_image", doctor.getString("doctor_image"))
            .putExtra("doctor_specialization", doctor.getString("specialization"))
        // setup() runs create, start and resume, so the screen sends its slot request here.
        val activity = Robolectric.buildActivity(DoctorDetailsActivity::class.java, intent).setup().get()
        val slots = activity.findViewById<Spinner>(R.id.recycler_already_patient_time_list)
        // The slots arrive asynchronously, so no test selects a spinner position until the adapter
        // is set.
        waitFor("the time slots") { slots.adapter != null }
        return activity
    }

    /**
     * Every booking attempt goes through this one button.
     */
    private fun bookButton(activity: DoctorDetailsActivity) = activity.findViewById<View>(R.id.btn_book_appointment)

    /**
     * Opens the patient picker, types [search] into its filter, taps the first row whose texts
     * contain [name], and checks that choosing a row closes the picker.
     */
    private fun pickPatient(activity: DoctorDetailsActivity, search: String, name: String) {
        activity.findViewById<View>(R.id.btn_select_patient).performClick()
        // The !! fails the test at once if tapping the select button showed no dialog.
        val picker = shownDialog()!!
        val list = picker.findViewById<RecyclerView>(R.id.rv_search)
        // The picker fills its list from the server, so rows are read only after the adapter is
        // set.
        waitFor("the patient picker") { list.adapter != null }
        picker.findViewById<TextView>(R.id.et_search).text = search
        // first throws if the filtered list has no row for [name].
        rows(list).first { name in texts(it) }.performClick()
        assertFalse(picker.isShowing)
    }

    @Test
    fun alreadyPatientTabBooksTheChosenPatientAtTheChosenTime() {
        // Doctor 1 is the online doctor with seeded slots.
        val activity = start("1")
        assertEquals("Dr. Meera Iyer", activity.findViewById<TextView>(R.id.tv_dr_name).text.toString())
        // The fee is shown with the rupee sign and a space in front of the number.
        assertEquals("\u20b9 300", activity.findViewById<TextView>(R.id.tv_doctor_fees).text.toString())
        assertEquals("General Physician", activity.findViewById<TextView>(R.id.tv_specialization).text.toString())
        val tabs = activity.findViewById<TabLayout>(R.id.tab_lay)
        assertEquals(listOf("Already Patient", "New Patient"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The appointment ids from before the booking let the new appointment be found by
        // difference afterwards.
        val before = BookingTestHelp.vendorAppointments().map { it.getString("appointment_id") }
        // With neither a slot nor a patient chosen, the slot check is the one that fires, so it
        // runs first.
        bookButton(activity).performClick()
        assertEquals("Please select a time slot", popupMessage())
        shownDialog()!!.dismiss()
        val slots = activity.findViewById<Spinner>(R.id.recycler_already_patient_time_list)
        // Position 0 holds a placeholder and the real slots start at 1, so position 2 is the
        // second slot, 10:30 AM.
        assertEquals("Select Time Slot", slots.adapter.getItem(0))
        assertEquals("10:30 AM", slots.adapter.getItem(2))
        slots.setSelection(2)
        // Idling lets the spinner's selection listener run before the next tap.
        TestSupport.idleFor(200)
        bookButton(activity).performClick()
        // With the slot set, the patient check is the next one to fire.
        assertEquals("Please select a patient", popupMessage())
        shownDialog()!!.dismiss()

        activity.findViewById<View>(R.id.btn_select_patient).performClick()
        val picker = shownDialog()!!
        val list = picker.findViewById<RecyclerView>(R.id.rv_search)
        waitFor("the patient picker") { list.adapter != null }
        // Names are read from every row before any search, so this is the clinic's full patient
        // list.
        val names = rows(list).map { it.findViewById<TextView>(R.id.tv_patient_name).text.toString() }
        assertTrue(names.containsAll(listOf("Ravi Kumar", "Priya Nair")))
        // Suresh Patil must not appear in this clinic's picker.
        assertFalse(names.contains("Suresh Patil"))
        // The picker is closed without a choice. pickPatient then reopens it and searches "PRIY"
        // in capitals, so the filter has to match "Priya Nair" regardless of case.
        picker.dismiss()
        pickPatient(activity, "PRIY", "Priya Nair")
        // The chosen patient's name replaces the select button's text.
        assertEquals("Priya Nair", (activity.findViewById<TextView>(R.id.btn_select_patient)).text.toString())

        bookButton(activity).performClick()
        // The book button only opens a confirmation dialog; the request is sent when agree is
        // tapped.
        shownDialog()!!.findViewById<View>(R.id.btn_agree).performClick()
        // The answer arrives asynchronously. peekNextStartedActivity leaves the intent in place,
        // so the nextStartedActivity read below still gets it.
        waitFor("the booking answer") { shadowOf(activity).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
        assertEquals("Appointment Booked Successfully", popupMessage())
        // On success HomeActivity is opened on its "appointment" fragment.
        assertEquals("appointment", shadowOf(activity).nextStartedActivity.getStringExtra("fragment"))

        // Exactly one appointment is new, and its stored fields match the choices: patient, slot,
        // doctor, and the status Pending.
        val added = BookingTestHelp.vendorAppointments().filter { it.getString("appointment_id") !in before }
        assertEquals(1, added.size)
        assertEquals(listOf("Priya Nair", "10:30 AM", "Pending", "1"), listOf("patient_name", "appointment_time",
            "appointment_status", "doctor_id").map { added[0].getString(it) })
        // The same appointment id must also show up in the doctor's own appointment list.
        val doctorSide = BookingTestHelp.post("doctor/DoctorData/allappointment", JSONObject().put("doctor_id", "1")).getJSONArray("data")
        assertTrue((0 until doctorSide.length()).any { doctorSide.getJSONObject(it).getString("appointment_id") == added[0].getString("appointment_id") })
    }

    @Test
    fun aRefusedBookingShowsTheServersMessageAndItsOkOpensTheWallet() {
        val activity = start("3") // offline: the server takes no booking
        val slots = activity.findViewById<Spinner>(R.id.recycler_already_patient_time_list)
        // Position 1 is the first real slot after the placeholder.
        slots.setSelection(1)
        TestSupport.idleFor(200)
        // An empty search leaves the picker unfiltered.
        pickPatient(activity, "", "Ravi Kumar")
        bookButton(activity).performClick()
        shownDialog()!!.findViewById<View>(R.id.btn_agree).performClick()
        // The refusal text comes from the server, so the test polls until the popup shows it.
        waitFor("the refusal") { popupMessage() == "Doctor is not available" }
        // The refusal popup's OK button opens WalletActivity.
        shownDialog()!!.findViewById<View>(R.id.ok_btn).performClick()
        val wallet = shadowOf(activity).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, wallet.component!!.className)
        val saved = Utils.getSaveLoginUser(activity)!!.vendorData!!.walletAmount
        // The wallet screen is given the wallet amount of the saved login as its "wallet_balance"
        // extra.
        assertEquals(saved, wallet.getStringExtra("wallet_balance"))

        // The popup is reused: a second refusal shows its message again.
        bookButton(activity).performClick()
        // The confirmation dialog is agreed to again, just as for the first attempt.
        shownDialog()!!.findViewById<View>(R.id.btn_agree).performClick()
        waitFor("the second refusal") { popupMessage() == "Doctor is not available" }
    }

    /**
     * Switches the pager to its second page, the new-patient form, and idles so that page's views
     * exist before they are looked up.
     */
    private fun newPatientTab(activity: DoctorDetailsActivity): ViewPager {
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        pager.currentItem = 1
        TestSupport.idleFor(200)
        return pager
    }

    @Test
    fun newPatientTabChecksInOrderThenAddsAndReturnsToTheFirstTab() {
        // Doctor 2 is not set online or offline by setUp; this test only adds a patient and makes
        // no booking.
        val activity = start("2")
        val pager = newPatientTab(activity)
        val button = activity.findViewById<View>(R.id.btn_add_patient)
        // The form's fields are filled across the whole window. Gender 0 leaves none chosen, as
        // the gender check shows, and 1 or 2 picks one.
        fun fill(name: String, mobile: String, age: String, gender: Int, address: String) =
            BookingTestHelp.fillPatient(activity.window.decorView, name, mobile, age, gender, address)
        // Taps add, expects [expected] as the popup text, then dismisses the popup so the next
        // check reads a new one.
        fun check(expected: String) {
            button.performClick()
            assertEquals(expected, popupMessage())
            shownDialog()!!.dismiss()
        }

        // An empty form fails on the name first.
        check("Please enter Patient Name")
        // A name of only spaces, with every other field valid, still fails the name check, so the
        // name is checked after trimming.
        fill("   ", "9870011223", "52", 1, "4 Lake View")
        check("Please enter Patient Name")
        val name = BookingTestHelp.uniqueName("Walk-in")
        fill(name, "", "", 0, "")
        check("Please enter Patient Mobile Number")
        // "98700" has five digits and fails the ten-digit check.
        fill(name, "98700", "", 0, "")
        check("Please enter Valid 10 Digit Patient Mobile Number")
        fill(name, "9870011223", "", 0, "")
        check("Please enter Patient Age")
        fill(name, "9870011223", "52", 0, "")
        check("Please select Patient Gender")
        fill(name, "9870011223", "52", 1, "")
        check("Please enter Patient Address")

        // Every field is valid now, so the add request goes to the server.
        fill(name, "9870011223", "52", 1, "4 Lake View")
        button.performClick()
        // A successful add switches the pager back to the first tab, and the test waits on that.
        waitFor("the add-patient answer") { pager.currentItem == 0 }
        assertEquals(activity.getString(R.string.patient_added_successfully), popupMessage())
        // The form is cleared after the add.
        assertEquals("", activity.findViewById<TextView>(R.id.et_user_name).text.toString())
        shownDialog()!!.dismiss()
        // The new patient can be chosen in the existing-patient picker right away.
        pickPatient(activity, name, name)
        assertEquals(name, activity.findViewById<TextView>(R.id.btn_select_patient).text.toString())
    }

    @Test
    fun aNewPatientNamedInDevanagariIsStoredAsTyped() {
        val activity = start("2")
        val pager = newPatientTab(activity)
        // A Devanagari name and address. Picking the patient afterwards by the exact name shows
        // that the server kept the text unchanged.
        val name = BookingTestHelp.uniqueName("सुनीता")
        BookingTestHelp.fillPatient(activity.window.decorView, name, "9870011224", "40", 2, "कोथरूड, पुणे")
        activity.findViewById<View>(R.id.btn_add_patient).performClick()
        waitFor("the add-patient answer") { pager.currentItem == 0 }
        shownDialog()!!.dismiss()
        pickPatient(activity, name, name)
    }
}
