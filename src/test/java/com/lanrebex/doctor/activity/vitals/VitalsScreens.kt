package com.lanrebex.doctor.activity.vitals

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.incomingcall.CallTestHelp
import com.lanrebex.activity.vitals.activity.VitalsActivity
import com.lanrebex.doctor.activity.vitals.activity.DoctorVitalsActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * Helpers of the appointment detail tests, doctor side (DoctorVitalsActivity and its tabs) and
 * patient side (VitalsActivity): the screens as their list rows open them, rows and popups.
 */
object VitalsScreens {

    /** One appointment as D/dashboard and V/appointments list it (seed.json). */
    class Appointment(
        val id: String, val status: String, val time: String, val doctorId: String, val doctorName: String,
        val patientId: String, val patientName: String, val gender: String, val age: String
    )

    /** Past: one report, two vitals, a prescription. */
    val PAST = Appointment("21", "Success", "10:30 AM", "1", "Dr. Meera Iyer", "11", "Ravi Kumar", "Male", "34")

    /** Upcoming, with comments and no prescription in the seed. */
    val UPCOMING = Appointment("24", "Pending", "10:00 AM", "1", "Dr. Meera Iyer", "12", "Priya Nair", "Female", "28")

    /** Upcoming, with no prescription (prescriptions are added to UPCOMING only). */
    val NO_PRESCRIPTION = Appointment("26", "Pending", "11:30 AM", "3", "Dr. Sara Khan", "11", "Ravi Kumar", "Male", "34")

    /** DoctorVitalsActivity with the extras DoctorHomeListAdapter's View button puts (clinic 5). */
    fun doctorDetail(a: Appointment): DoctorVitalsActivity {
        CallTestHelp.saveDoctorLogin(a.doctorId)
        val intent = Intent(CallTestHelp.app(), DoctorVitalsActivity::class.java)
            .putExtra("appointmentId", a.id).putExtra("meetingId", "MTG" + a.id).putExtra("appointmentStatus", a.status)
            .putExtra("doctorName", a.doctorName).putExtra("doctorId", a.doctorId).putExtra("doctorFee", "300")
            .putExtra("patientName", a.patientName).putExtra("appointmentDate", "").putExtra("appointmentTime", a.time)
            .putExtra("gender", a.gender).putExtra("age", a.age)
            .putExtra("serviceImage", System.getProperty("clinic.base.url")!!.replace("android/", "img/clinic_sunrise.png"))
            .putExtra("serviceName", "Sunrise E-Clinic").putExtra("vendorId", "5").putExtra("paitentId", a.patientId)
        return Robolectric.buildActivity(DoctorVitalsActivity::class.java, intent).setup().get()
    }

    /** VitalsActivity with the extras the e-clinic's appointment row (OutgoingListAdapter) puts. */
    fun patientDetail(a: Appointment): VitalsActivity {
        CallTestHelp.saveEclinicLogin()
        val intent = Intent(CallTestHelp.app(), VitalsActivity::class.java)
            .putExtra("appointmentId", a.id).putExtra("doctorName", a.doctorName).putExtra("doctorFee", "300")
            .putExtra("doctorQualification", "MBBS").putExtra("doctorSpecialization", "").putExtra("aboutDoctor", "")
            .putExtra("doctorImage", "").putExtra("doctorAvailability", "Online")
            .putExtra("patientId", a.patientId).putExtra("patientName", a.patientName)
        return Robolectric.buildActivity(VitalsActivity::class.java, intent).setup().get()
    }

    /** Row [position] of [list], scrolled into view (a tab page shows only the first rows). */
    fun row(list: RecyclerView, position: Int): View {
        // Scrolled again each round: a screen's own smooth scroll may still be moving the list.
        TestSupport.idleUntil {
            (list.findViewHolderForAdapterPosition(position) != null).also { if (!it) list.scrollToPosition(position) }
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts of every row's [id] view in [list], in list order. */
    fun column(list: RecyclerView, id: Int): List<String> =
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(id).text.toString() }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    fun <T : Fragment> fragment(activity: FragmentActivity, type: Class<T>): T? =
        activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.view != null }

    /** Taps the detail screen's tab titled [title], as a user does, and returns the page it shows. */
    fun <T : Fragment> openTab(activity: FragmentActivity, title: String, type: Class<T>): T {
        val tabs = activity.findViewById<TabLayout>(R.id.tab_lay)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == title }.select()
        TestSupport.idleUntil { fragment(activity, type) != null }
        return fragment(activity, type)!!
    }

    /** The messages of every Utils.showToastPopup dialog shown so far in this test. */
    fun popups(): List<String> = ShadowDialog.getShownDialogs().mapNotNull {
        it.findViewById<TextView>(R.id.message_tv)?.text?.toString()
    }

    fun shown(view: View) = view.visibility == View.VISIBLE
}
