/*
 * Checks the doctor's Prescription tab: its list, its empty state, and adding a prescription
 * through the form dialog. It then checks that the patient's detail screen for the same
 * appointment offers the new prescription. prescriptionTab moves the ViewPager straight to page 2
 * instead of tapping a tab. It then waits until the fragment exists and exactly one of the list
 * and the empty text is shown, which marks the server's answer. The add test fills every form
 * field, picks a date and submits. It then follows the prescription to the patient side, where the
 * served page must contain the random symptoms text.
 */
package com.lanrebex.doctor.activity.vitals.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.vitals.activity.PdfViewActivity
import com.lanrebex.doctor.activity.vitals.VitalsScreens
import com.lanrebex.doctor.activity.vitals.activity.DoctorVitalsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.util.UUID

/** The doctor's prescriptions tab and adding one, seen by the patient side too. */
@RunWith(RobolectricTestRunner::class)
class DoctorVitalsPrescriptionFragmentTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    /** The Prescription tab of [activity], once its list has loaded. */
    private fun prescriptionTab(activity: DoctorVitalsActivity): View {
        // Page 2 is the third tab, Prescription, in the order Reports, Vitals History,
        // Prescription, Consultation that DoctorVitalsActivityTest checks.
        activity.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        // Both views show until the answer hides one of them.
        assertTrue(TestSupport.idleUntil {
            val tab = VitalsScreens.fragment(activity, DoctorVitalsPrescriptionFragment::class.java)?.requireView()
            tab != null && VitalsScreens.shown(tab.findViewById(R.id.rv_vitals_Prescription)) != VitalsScreens.shown(tab.findViewById(R.id.tv_no_vitals_vitals_history))
        })
        return VitalsScreens.fragment(activity, DoctorVitalsPrescriptionFragment::class.java)!!.requireView()
    }

    @Test
    fun doctorAddsPrescriptionThatBothSidesList() {
        val activity = VitalsScreens.doctorDetail(VitalsScreens.UPCOMING)
        val tab = prescriptionTab(activity)
        tab.findViewById<View>(R.id.fab_add_prescription).performClick()
        // Taking the last shown dialog that contains btn_add_prescription picks the form, so no
        // dialog shown earlier in the test can be chosen by mistake.
        val form: Dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btn_add_prescription) != null }
        val symptoms = "Headache " + UUID.randomUUID().toString().take(8)
        mapOf(R.id.et_symptoms to symptoms, R.id.et_diagnos to "Migraine", R.id.et_medicine to "Rest",
            R.id.et_investigation to "None", R.id.et_notes to "Dim light").forEach { (id, text) ->
            form.findViewById<EditText>(id).setText(text)
        }
        // The first tap sets the field up as a date picker, the second opens it.
        val date = form.findViewById<EditText>(R.id.et_date)
        date.performClick()
        date.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months are zero-based in DatePickerDialog, so (2027, 0, 15) is 15 January 2027, which
        // the field shows as 01/15/2027 after OK.
        picker.updateDate(2027, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.idleUntil { date.text!!.isNotEmpty() }
        assertEquals("01/15/2027", date.text.toString())

        form.findViewById<View>(R.id.btn_add_prescription).performClick()
        val list = tab.findViewById<RecyclerView>(R.id.rv_vitals_Prescription)
        // All three conditions sit in one wait, because right after the submit the list may still
        // be hidden, have no adapter, or show the old rows.
        assertTrue(TestSupport.idleUntil { VitalsScreens.shown(list) && list.adapter != null && VitalsScreens.column(list, R.id.tv_prescription_symptoms).contains(symptoms) })
        assertTrue(VitalsScreens.popups().contains(activity.getString(R.string.prescription_added)))
        assertFalse(form.isShowing)
        val row = VitalsScreens.row(list, VitalsScreens.column(list, R.id.tv_prescription_symptoms).indexOf(symptoms))
        assertEquals("01/15/2027", VitalsScreens.text(row, R.id.tv_follow_up_date))
        assertEquals("Dr. Meera Iyer", VitalsScreens.text(row, R.id.tv_prescription_doctor_name))

        // The patient's detail of that appointment now offers the prescription.
        val patient = VitalsScreens.patientDetail(VitalsScreens.UPCOMING)
        val view = patient.findViewById<View>(R.id.btn_view_prescription)
        assertTrue(TestSupport.idleUntil { VitalsScreens.shown(view) && view.hasOnClickListeners() })
        view.performClick()
        val started = shadowOf(patient).nextStartedActivity
        assertEquals(PdfViewActivity::class.java.name, started.component!!.className)
        // The webUrl is fetched from the test server, so the check reads the served content rather
        // than the URL text.
        assertTrue(URL(started.getStringExtra("webUrl")).readText().contains(symptoms))
    }

    @Test
    fun noPrescriptionShowsTheEmptyText() {
        val tab = prescriptionTab(VitalsScreens.doctorDetail(VitalsScreens.NO_PRESCRIPTION))
        assertTrue(VitalsScreens.shown(tab.findViewById(R.id.tv_no_vitals_vitals_history)))
        assertFalse(VitalsScreens.shown(tab.findViewById(R.id.rv_vitals_Prescription)))
    }
}
