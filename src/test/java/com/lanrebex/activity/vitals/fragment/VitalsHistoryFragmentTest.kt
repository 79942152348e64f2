/*
 * Tests the Patient Vitals tab: its empty state, the add-vitals dialog with cancel and save, and
 * how each save updates both the list and the next dialog. fields lists the dialog's eight inputs
 * in the same order that firstRow reads the list's first row, so value lists can be compared
 * position by position. The test saves twice and then reads the doctor-side list from the server
 * to check that the latest reading is stored first.
 */
package com.lanrebex.activity.vitals.fragment

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.doctor_details.BookingTestHelp
import com.lanrebex.activity.doctor_details.BookingTestHelp.popupMessage
import com.lanrebex.activity.doctor_details.BookingTestHelp.rows
import com.lanrebex.activity.doctor_details.BookingTestHelp.shownDialog
import com.lanrebex.activity.doctor_details.BookingTestHelp.waitFor
import com.lanrebex.activity.vitals.activity.VitalsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The "Patient Vitals" tab and its add-vitals dialog. */
@RunWith(RobolectricTestRunner::class)
class VitalsHistoryFragmentTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        BookingTestHelp.saveEclinicLogin()
    }

    /**
     * The order matters, because values, the typed list and firstRow are matched index by index.
     */
    private val fields = listOf(R.id.et_blood_pressure, R.id.et_body_weight, R.id.et_body_temprature, R.id.et_pulse_rate,
        R.id.et_respiration, R.id.et_sugar_fasting, R.id.et_sugar_pp, R.id.et_sugar_random)

    private fun values(dialog: Dialog) = fields.map { dialog.findViewById<TextView>(it).text.toString() }

    private fun firstRow(grid: RecyclerView) = listOf(R.id.tv_blood_pressure, R.id.tv_body_weight, R.id.tv_body_temperature,
        R.id.tv_pulse_rate, R.id.tv_respiration, R.id.tv_sugar_fasting, R.id.tv_sugar_pp, R.id.tv_sugar_random)
        .map { rows(grid)[0].findViewById<TextView>(it).text.toString() }

    @Test
    fun addedVitalsAreListedAtTheTopAndPrefillTheNextDialog() {
        val booked = BookingTestHelp.bookAppointment()
        val activity = Robolectric.buildActivity(VitalsActivity::class.java,
            BookingTestHelp.detailIntent(BookingTestHelp.appointment(booked.getString("appointment_id")))).setup().get()
        val empty = activity.findViewById<View>(R.id.tv_no_vitals_vitals_history)
        val list = activity.findViewById<RecyclerView>(R.id.rv_vitals_vitals_history)
        // A new booking has no vitals, so the list goes GONE and the empty text shows.
        waitFor("the empty answer") { list.visibility == View.GONE }
        assertEquals(View.VISIBLE, empty.visibility)

        activity.findViewById<View>(R.id.btn_add_vitals).performClick()
        var dialog = shownDialog()!!
        // With an empty history, the first dialog has all eight fields blank.
        assertEquals(List(8) { "" }, values(dialog))
        dialog.findViewById<View>(R.id.btn_cancel_vitals).performClick()
        assertFalse(dialog.isShowing)

        activity.findViewById<View>(R.id.btn_add_vitals).performClick()
        dialog = shownDialog()!!
        // The fasting and random sugar fields are left blank to check the list's placeholder.
        val first = listOf("130/85", "64", "99.1", "80", "18", "", "140", "")
        fields.zip(first).forEach { (id, value) -> dialog.findViewById<TextView>(id).text = value }
        dialog.findViewById<View>(R.id.btn_save_vitals).performClick()
        waitFor("the saved vitals") { list.visibility == View.VISIBLE && list.adapter != null }
        assertFalse(dialog.isShowing)
        assertEquals(activity.getString(R.string.vitals_added_successfully), popupMessage())
        // Blank fields appear as "Not Specified" and filled fields appear exactly as typed.
        assertEquals(listOf("130/85", "64", "99.1", "80", "18", "Not Specified", "140", "Not Specified"), firstRow(list))

        // The success popup is dismissed so that shownDialog finds the next add dialog and not the
        // popup.
        shownDialog()!!.dismiss()
        activity.findViewById<View>(R.id.btn_add_vitals).performClick()
        dialog = shownDialog()!!
        // The next dialog is prefilled with the last saved values, blank fields included.
        assertEquals(first, values(dialog))
        dialog.findViewById<TextView>(R.id.et_blood_pressure).text = "118/79"
        dialog.findViewById<View>(R.id.btn_save_vitals).performClick()
        // Only the blood pressure changes, and a second row shows the save created a new entry
        // rather than editing the old one.
        waitFor("the second vitals") { rows(list).size == 2 }
        assertEquals("118/79", firstRow(list)[0])
        assertEquals(View.GONE, empty.visibility)
        val doctorSide = BookingTestHelp.post("doctor/DoctorData/list_appointment_vitals",
            JSONObject().put("appointment_id", booked.getString("appointment_id"))).getJSONArray("data")
        // The doctor-side endpoint also returns the newest reading at index 0.
        assertEquals("118/79", doctorSide.getJSONObject(0).getString("blood_pressure"))
    }
}
