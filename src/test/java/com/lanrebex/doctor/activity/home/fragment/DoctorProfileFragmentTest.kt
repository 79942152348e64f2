/*
 * Runs the doctor home on its profile tab for a saved doctor id. It checks the profile fields, the
 * rows that open other screens, and logout, which clears doctor_id and returns to the welcome
 * screen. The availability test flips doctor 2's switch off and on, each time reading the status
 * the clinic's home shows for that doctor, so both sides of the same server data are covered. Its
 * finally block posts doctor 2 back online directly to the server.
 */
package com.lanrebex.doctor.activity.home.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.welcome.activity.WelcomeActivity
import com.lanrebex.doctor.activity.help.activity.DoctorHelpActivity
import com.lanrebex.doctor.activity.help.activity.DoctorPrivacyPolicyActivity
import com.lanrebex.doctor.activity.help.activity.DoctorTermsAndConditionActivity
import com.lanrebex.doctor.activity.home.activity.DoctorHomeActivity
import com.lanrebex.doctor.activity.notification.activity.DoctorNotificationActivity
import com.lanrebex.support.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The doctor's profile, the availability switch as patients then see it, the rows and logout. */
@RunWith(RobolectricTestRunner::class)
class DoctorProfileFragmentTest {

    /**
     * Fetched anew on each use; it writes the login and vendor keys that the activities read when
     * built.
     */
    private val preference get() = Preference().getInstance(ApplicationProvider.getApplicationContext())

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    /** The doctor home of doctor [id] on its profile tab, loaded. */
    private fun profileOf(id: String): DoctorHomeActivity {
        preference.putString("is_login", "yes")
        preference.putString("login_type", "doctor")
        preference.putString("doctor_id", id)
        val home = Robolectric.buildActivity(DoctorHomeActivity::class.java).setup().get()
        // bottom_menu_lay_3 is the profile tab; waiting for the username means the profile data
        // has arrived.
        home.findViewById<View>(R.id.bottom_menu_lay_3).performClick()
        TestSupport.idleUntil { home.findViewById<TextView>(R.id.tv_doctor_username).text.isNotEmpty() }
        return home
    }

    private fun DoctorHomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The row the clinic's (vendor 5) home lists for doctor [name]. */
    private fun patientSideRow(name: String): View {
        // vendor_id 5 is saved so the clinic home lists that clinic's doctors; the doctor login
        // keys written by profileOf stay in place.
        preference.putString("vendor_id", "5")
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java).putExtra("fragment", "home")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.recycler_home_doctors_list)
        TestSupport.idleUntil { list.adapter != null }
        // Each row scrolled into view in turn: the list shows only what fits on the screen.
        return (0 until list.adapter!!.itemCount).asSequence().map { i ->
            list.scrollToPosition(i)
            TestSupport.idleUntil { list.findViewHolderForAdapterPosition(i) != null }
            list.findViewHolderForAdapterPosition(i)!!.itemView
        }.first { it.findViewById<TextView>(R.id.tv_dr_name).text.toString() == name }
    }

    @Test
    fun profileShowsTheDoctorAndItsRowsOpenTheirScreens() {
        val home = profileOf("1")
        assertEquals("Dr. Meera Iyer", home.text(R.id.tv_doctor_username))
        assertEquals("meera.iyer@clinic.example", home.text(R.id.tv_doctor_mail))
        assertEquals("MBBS, MD (Medicine)", home.text(R.id.tv_doctor_qualification))
        assertEquals("12 years in general and family medicine.", home.text(R.id.tv_doctor_specialization))

        val rows = mapOf(
            R.id.profile_nexgen_doctor_notification_lay to DoctorNotificationActivity::class.java,
            R.id.profile_nexgen_doctor_help_lay to DoctorHelpActivity::class.java,
            R.id.privacy_lay to DoctorPrivacyPolicyActivity::class.java,
            R.id.terms_and_conditions_lay to DoctorTermsAndConditionActivity::class.java
        )
        for ((row, screen) in rows) {
            home.findViewById<View>(row).performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }

        home.findViewById<View>(R.id.profile_nexgen_doctor_logout_lay).performClick()
        // Confirming in the logout dialog finishes the home, starts the welcome screen and empties
        // doctor_id.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_nexgen_doctor_logout).performClick()
        assertTrue(home.isFinishing)
        assertEquals(WelcomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals("", preference.getString("doctor_id"))
    }

    @Test
    fun switchingAvailabilityOffShowsTheDoctorOfflineToPatients() {
        try {
            // Doctor 2 starts online, the state the finally block restores after the test.
            val home = profileOf("2")
            val switch = home.findViewById<SwitchCompat>(R.id.btn_status_update)
            assertEquals("Online", home.text(R.id.tv_doctor_status))
            assertTrue(switch.isChecked)

            // A click flips the switch and sends the new status; the label changes, with the
            // toast, once the server answers.
            switch.performClick()
            TestSupport.idleUntil { home.text(R.id.tv_doctor_status) == "Offline" }
            assertEquals("Availability Status Updated.", ShadowToast.getTextOfLatestToast())
            assertEquals("Offline", home.text(R.id.tv_doctor_status))
            assertFalse(switch.isChecked)

            // A fresh clinic home is built on each check, so its list reflects the status now on
            // the server.
            val row = patientSideRow("Dr. Arjun Mehta")
            assertEquals("Offline", row.findViewById<TextView>(R.id.tv_online_offline_status).text.toString())
            // Tapping an offline doctor's row shows the not-available dialog.
            row.performClick()
            assertEquals("Doctor is Not Available",
                ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message_tv).text.toString())

            // Back online through the same switch.
            switch.performClick()
            TestSupport.idleUntil { home.text(R.id.tv_doctor_status) == "Online" }
            assertTrue(switch.isChecked)
            assertEquals("Online", patientSideRow("Dr. Arjun Mehta")
                .findViewById<TextView>(R.id.tv_online_offline_status).text.toString())
        } finally {
            // Other tests count on doctor 2 being online, whatever happened above.
            val http = URL(System.getProperty("clinic.base.url") + "doctor/DoctorData/update_availability_status")
                .openConnection() as HttpURLConnection
            http.requestMethod = "POST"
            http.doOutput = true
            http.outputStream.use { it.write("""{"doctor_id":"2","status":"1"}""".toByteArray()) }
            // HttpURLConnection sends the request when its response is read. Reading it also makes
            // an error status throw here, so a failed reset fails the test.
            http.inputStream.use { it.readBytes() }
        }
    }
}
