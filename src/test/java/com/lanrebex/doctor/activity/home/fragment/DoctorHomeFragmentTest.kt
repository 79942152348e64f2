/*
 * Books a uniquely named patient for doctor 1 through the clinic's booking form, then switches the
 * saved login to doctor 1. It checks that the doctor home shows the doctor's name, two banners and
 * that booking's row. The row's Join and View buttons are checked for the extras they start the
 * call and vitals screens with, tying the meeting id to the appointment id. A second test saves a
 * doctor id with no appointments and expects the empty layout instead of the list.
 */
package com.lanrebex.doctor.activity.home.fragment

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.doctor_details.activity.BookAppoitmentActivity
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.doctor.activity.agoravideocall.DoctorAppointmentVideoCallActivity
import com.lanrebex.doctor.activity.home.activity.DoctorHomeActivity
import com.lanrebex.doctor.activity.vitals.activity.DoctorVitalsActivity
import com.lanrebex.support.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/** The doctor's home: name, banners, the appointments booked for the doctor with Join and View, the empty layout. */
@RunWith(RobolectricTestRunner::class)
class DoctorHomeFragmentTest {

    /**
     * A getter, so each use fetches the preference store again; the activities built later read
     * the keys written through it.
     */
    private val preference get() = Preference().getInstance(ApplicationProvider.getApplicationContext())

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    /** Books Dr. Meera Iyer (doctor 1) for a new patient [name] from the clinic's (vendor 5) booking form. */
    private fun bookFromClinic(name: String) {
        // Booking runs as the e-clinic with vendor 5, so the new appointment is made from that
        // clinic.
        preference.putString("login_type", "eclinic")
        preference.putString("vendor_id", "5")
        val intent = Intent(ApplicationProvider.getApplicationContext(), BookAppoitmentActivity::class.java)
            .putExtra("doctor_name", "Dr. Meera Iyer").putExtra("qualification", "MBBS, MD (Medicine)")
            .putExtra("fees", "300").putExtra("about_doctor", "").putExtra("doctor_id", "1")
            .putExtra("doctor_image", "").putExtra("doctor_specialization", "General Physician")
        val book = Robolectric.buildActivity(BookAppoitmentActivity::class.java, intent).setup().get()
        book.findViewById<TextView>(R.id.et_patient_name).text = name
        book.findViewById<TextView>(R.id.et_patient_number).text = "9876511111"
        book.findViewById<TextView>(R.id.et_patient_age).text = "40"
        book.findViewById<TextView>(R.id.et_patient_address).text = "5 Station Road, Pune"
        // Index 2 of the gender spinner is what later comes back as the Female gender extra on the
        // vitals intent.
        book.findViewById<Spinner>(R.id.gender_spinner).setSelection(2)
        val slots = book.findViewById<Spinner>(R.id.recycler_already_patient_time_list)
        // The slot list fills from the server, so the wait comes before picking index 1, the
        // second entry.
        TestSupport.idleUntil { slots.adapter != null }
        slots.setSelection(1)
        // Lets the looper run for 500 ms after picking the slot, so whatever the selection starts
        // settles before Book is pressed.
        TestSupport.idleFor(500)
        book.findViewById<View>(R.id.btn_book_appointment).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree).performClick()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below can still
        // take it and check that it is the home screen.
        TestSupport.idleUntil { shadowOf(book).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(book).nextStartedActivity.component!!.className)
    }

    /** The row of [list] for [patient], scrolled into view: the list shows only what fits on the screen. */
    private fun rowFor(list: RecyclerView, patient: String): View? = (0 until (list.adapter?.itemCount ?: 0)).asSequence().map { i ->
        list.scrollToPosition(i)
        // Lazy, so rows are scrolled and bound only until the match; tv_doctor_name holds the
        // patient's name in these rows. A missing adapter gives no rows and a null result.
        TestSupport.idleUntil { list.findViewHolderForAdapterPosition(i) != null }
        list.findViewHolderForAdapterPosition(i)!!.itemView
    }.firstOrNull { it.findViewById<TextView>(R.id.tv_doctor_name).text.toString() == patient }

    @Test
    fun homeListsTheDoctorsNameBannersAndAnAppointmentBookedByTheClinic() {
        // The random suffix gives this run's booking a name no earlier booking on the server can
        // share, so rowFor finds this one.
        val patient = "Home Patient " + UUID.randomUUID().toString().take(6)
        bookFromClinic(patient)
        // The login switches to the doctor only after booking, since the home below must load
        // doctor 1's appointments.
        preference.putString("login_type", "doctor")
        preference.putString("doctor_id", "1")

        val home = Robolectric.buildActivity(DoctorHomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.recycler_nexgen_doctor_appointment_list)
        val banners = home.findViewById<ViewPager>(R.id.auto_scroll_viewpager)
        val fragment = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as DoctorHomeFragment
        // Waits for the list, the banners and the name, which each load separately.
        TestSupport.idleUntil { list.adapter != null && banners.adapter != null && fragment.binding!!.tvDoctorName.text.isNotEmpty() }
        assertEquals("Dr. Meera Iyer", fragment.binding!!.tvDoctorName.text.toString())
        assertEquals(2, banners.adapter!!.count)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.appointment_list_lay).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.no_appointments_lay).visibility)

        val row = rowFor(list, patient)!!
        // The row prefixes the clinic name with From, while the vitals intent below carries the
        // bare Sunrise E-Clinic.
        assertEquals("From Sunrise E-Clinic", row.findViewById<TextView>(R.id.tv_clinic_name).text.toString())
        assertEquals("Pending", row.findViewById<TextView>(R.id.tv_appointment_status).text.toString())
        row.findViewById<View>(R.id.btn_join).performClick()
        val call = shadowOf(home).nextStartedActivity
        assertEquals(DoctorAppointmentVideoCallActivity::class.java.name, call.component!!.className)
        val meetingId = call.getStringExtra("meeting_id")!!
        // The meeting id is MTG followed by the appointment id, as the View intent below shows:
        // for MTG24 the appointmentId extra is 24.
        assertTrue(meetingId.startsWith("MTG"))
        assertEquals("1", call.getStringExtra("doctor_id"))
        assertEquals("5", call.getStringExtra("vendor_id"))

        row.findViewById<View>(R.id.btn_view_appointment_detail).performClick()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(DoctorVitalsActivity::class.java.name, detail.component!!.className)
        assertEquals(meetingId.removePrefix("MTG"), detail.getStringExtra("appointmentId"))
        assertEquals(meetingId, detail.getStringExtra("meetingId"))
        assertEquals(patient, detail.getStringExtra("patientName"))
        assertEquals("Female", detail.getStringExtra("gender"))
        assertEquals("40", detail.getStringExtra("age"))
        assertEquals("1", detail.getStringExtra("doctorId"))
        assertEquals("5", detail.getStringExtra("vendorId"))
        assertEquals("Sunrise E-Clinic", detail.getStringExtra("serviceName"))
        // The patient id is assigned when booking, so only its presence is checked.
        assertTrue(detail.getStringExtra("paitentId")!!.isNotEmpty())
    }

    @Test
    fun aDoctorWithNoAppointmentsSeesTheEmptyLayout() {
        // Doctor 404 has no appointments, so the home must fall back to the empty layout.
        preference.putString("doctor_id", "404")
        val home = Robolectric.buildActivity(DoctorHomeActivity::class.java).setup().get()
        val empty = home.findViewById<View>(R.id.no_appointments_lay)
        val list = home.findViewById<View>(R.id.appointment_list_lay)
        // Waits for the list to go away, after which the empty layout must be visible.
        assertTrue(TestSupport.idleUntil { list.visibility == View.GONE })
        assertEquals(View.VISIBLE, empty.visibility)
    }
}
