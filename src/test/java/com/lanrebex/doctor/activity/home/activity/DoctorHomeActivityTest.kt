/*
 * Logs in as doctor 1, builds the doctor home and reads which fragment sits in the container as
 * the bottom bar is clicked. The back test checks that back on the profile tab neither shows a
 * dialog nor finishes. Back on the home tab shows the exit dialog, whose cancel keeps the screen
 * and whose yes finishes it.
 */
package com.lanrebex.doctor.activity.home.activity

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.doctor.activity.home.fragment.DoctorAppointmentFragment
import com.lanrebex.doctor.activity.home.fragment.DoctorHomeFragment
import com.lanrebex.doctor.activity.home.fragment.DoctorProfileFragment
import com.lanrebex.support.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** DoctorHomeActivity: the bottom bar's three screens and the exit dialog on back. */
@RunWith(RobolectricTestRunner::class)
class DoctorHomeActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        val preference = Preference().getInstance(ApplicationProvider.getApplicationContext())
        preference.putBoolean("is_first_time", true)
        preference.putString("is_login", "yes")
        preference.putString("login_type", "doctor")
        preference.putString("doctor_id", "1")
    }

    /**
     * The fragment currently in the container, which is what the bottom bar swaps.
     */
    private fun DoctorHomeActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun bottomBarOpensItsThreeScreens() {
        val home = Robolectric.buildActivity(DoctorHomeActivity::class.java).setup().get()
        assertTrue(home.shown() is DoctorHomeFragment)
        // bottom_menu_lay_1 shows appointments, _3 the profile and _2 home again, so the last
        // click proves the bar can return to the first screen.
        home.findViewById<View>(R.id.bottom_menu_lay_1).performClick()
        assertTrue(home.shown() is DoctorAppointmentFragment)
        home.findViewById<View>(R.id.bottom_menu_lay_3).performClick()
        assertTrue(home.shown() is DoctorProfileFragment)
        home.findViewById<View>(R.id.bottom_menu_lay_2).performClick()
        assertTrue(home.shown() is DoctorHomeFragment)
    }

    @Test
    fun backAsksBeforeLeavingOnlyOnTheHomeScreen() {
        val home = Robolectric.buildActivity(DoctorHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.bottom_menu_lay_3).performClick()
        // Waits for the profile's data so back is pressed on a loaded tab and not while its
        // request is still running.
        TestSupport.idleUntil { home.findViewById<TextView>(R.id.tv_doctor_username).text.isNotEmpty() }
        val before = ShadowDialog.getShownDialogs().size
        // Comparing the dialog count before and after shows back on this tab opened no dialog.
        home.onBackPressed()
        assertEquals(before, ShadowDialog.getShownDialogs().size)
        assertFalse(home.isFinishing)

        home.findViewById<View>(R.id.bottom_menu_lay_2).performClick()
        // binding is non-null once the home fragment's view exists; waiting for the name means its
        // data has loaded before back is pressed.
        TestSupport.idleUntil { (home.shown() as DoctorHomeFragment).binding!!.tvDoctorName.text.isNotEmpty() }
        home.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertEquals(home.getString(R.string.exit_message), exit.findViewById<TextView>(R.id.tv_message).text.toString())
        // Cancel must dismiss the dialog without finishing the activity.
        exit.findViewById<View>(R.id.btn_nexgen_doctor_cancel_exit).performClick()
        assertFalse(exit.isShowing)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        // A fresh back shows the dialog again, and its yes button finishes the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_nexgen_doctor_yes_exit).performClick()
        assertTrue(home.isFinishing)
    }
}
