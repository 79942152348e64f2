/*
 * Opens HomeActivity on its home tab as an e-clinic login, moves to bottom tab 3, and checks the
 * patient list and the add-patient dialog. patientsTab keeps the ActivityController in a field,
 * clears any dialog the home tab showed, and waits for the list adapter. The add test presses the
 * dialog's button after each partial fill and reads the popup raised by each validation, in a
 * fixed order. It then submits a full form and looks for the new patient in the list both before
 * and after a pause and resume.
 */
package com.lanrebex.activity.home.fragment

import android.content.Intent
import android.view.View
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The patient list (bottom tab 3) and its add-patient dialog. */
@RunWith(RobolectricTestRunner::class)
class PatientManagementFragmentTest {

    /**
     * Kept as a field so the add test can pause and resume the same activity after patientsTab has
     * returned.
     */
    private lateinit var controller: ActivityController<HomeActivity>

    @Before
    fun setUp() {
        TestSupport.startServer()
        BookingTestHelp.saveEclinicLogin()
    }

    private fun patientsTab(): HomeActivity {
        controller = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java).putExtra("fragment", "home")).setup()
        val home = controller.get()
        TestSupport.idleFor(500)
        // Any dialog left open by the home tab would sit over the screen; ?. lets this pass when
        // there is none.
        shownDialog()?.dismiss()
        home.findViewById<View>(R.id.bottom_lay_3).performClick()
        val list = home.findViewById<RecyclerView>(R.id.recycler_patient_management_list)
        waitFor("the patient list") { list.adapter != null }
        return home
    }

    private fun patientRows(home: HomeActivity): List<List<String>> =
        rows(home.findViewById(R.id.recycler_patient_management_list)).map { texts(it) }

    @Test
    fun patientTabListsTheClinicsPatients() {
        val home = patientsTab()
        val ravi = patientRows(home).first { "Ravi Kumar" in it && "9876500000" in it }
        assertTrue(ravi.containsAll(listOf("Male", "34", "12 MG Road, Pune", "2026-11-17", "09:12:00", "Active")))
        // Suresh Patil must be absent, so the list holds only this login's clinic's patients.
        assertFalse(patientRows(home).any { "Suresh Patil" in it })
    }

    @Test
    fun addPatientChecksInOrderThenTheNewPatientIsListed() {
        val home = patientsTab()
        home.findViewById<View>(R.id.iv_add_patient).performClick()
        val dialog = shownDialog()!!
        val button = dialog.findViewById<View>(R.id.btn_add_patient)
        // fill always writes into the add dialog's own decor view; gender is an index, where 0
        // leaves it unselected and 3 later shows as "Other".
        fun fill(name: String, mobile: String, age: String, gender: Int, address: String) =
            BookingTestHelp.fillPatient(dialog.window!!.decorView, name, mobile, age, gender, address)
        // Clicks add, expects the given popup text, closes the popup, and requires the add-patient
        // dialog to stay open after the rejection.
        fun check(expected: String) {
            button.performClick()
            assertEquals(expected, popupMessage())
            shownDialog()!!.dismiss()
            assertTrue(dialog.isShowing)
        }

        check("Please enter Patient Name")
        // A name made only of spaces is rejected like an empty one, even with every other field
        // filled.
        fill("   ", "9123456780", "45", 3, "22 River Road")
        check("Please enter Patient Name")
        // A unique name lets the new row be found among the patients already listed.
        val name = BookingTestHelp.uniqueName("Added")
        fill(name, "", "", 0, "")
        check("Please enter Patient Mobile Number")
        // Six digits must fail the 10-digit check, not the empty check.
        fill(name, "912345", "", 0, "")
        check("Please enter Valid 10 Digit Patient Mobile Number")
        fill(name, "9123456780", "", 0, "")
        check("Please enter Patient Age")
        // With gender still 0, the next complaint is the missing gender; after it, only the
        // address is left.
        fill(name, "9123456780", "45", 0, "")
        check("Please select Patient Gender")
        fill(name, "9123456780", "45", 3, "")
        check("Please enter Patient Address")

        fill(name, "9123456780", "45", 3, "22 River Road")
        button.performClick()
        // The add dialog closing is the sign that the form passed every check and the request was
        // answered.
        waitFor("the add-patient answer") { !dialog.isShowing }
        // The list reloads under the popup; its progress dialog closes when the list is back.
        waitFor("the added popup") { popupMessage() == home.getString(R.string.patient_added_successfully) }

        val list = home.findViewById<RecyclerView>(R.id.recycler_patient_management_list)
        waitFor("the list with the new patient") { rows(list).any { name in texts(it) } }
        // Pausing and resuming makes the screen load again, and the new patient must still be
        // listed afterwards.
        controller.pause().resume()
        waitFor("the refreshed list") { rows(list).any { name in texts(it) } }
        val added = patientRows(home).first { name in it }
        // The new row shows gender 3 as "Other" and the patient as Active.
        assertTrue(added.containsAll(listOf("9123456780", "Other", "45", "22 River Road", "Active")))
    }
}
