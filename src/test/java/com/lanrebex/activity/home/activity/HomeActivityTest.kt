/*
 * Drives HomeActivity under Robolectric and checks which fragment sits in R.id.fragment_container,
 * which bottom-bar label is visible, and how back behaves. Each test starts the test server,
 * builds the screen through HomeScreens, and then acts by clicking views or calling activity
 * callbacks directly. It reads the result from the fragment manager, the view tree or
 * ShadowDialog. After a tab change the main looper is idled, or pending transactions are executed,
 * before the container is read.
 */
package com.lanrebex.activity.home.activity

import android.view.View
import android.widget.TextView
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.home.HomeScreens
import com.lanrebex.activity.home.fragment.AppointmentFragment
import com.lanrebex.activity.home.fragment.HomeFragment
import com.lanrebex.activity.home.fragment.PatientManagementFragment
import com.lanrebex.activity.home.fragment.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** HomeActivity: the first tab its "fragment" extra chooses, the bottom bar, and back with its exit dialog. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    /**
     * Class of the fragment now in the container; the !! fails the test with a
     * NullPointerException when no fragment was committed.
     */
    private fun shown(home: HomeActivity): Class<*> =
        home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass

    /**
     * Ids of the bottom labels that are VISIBLE, in bar order, so a one-element list means exactly
     * one tab is marked as selected.
     */
    private fun shownLabels(home: HomeActivity): List<Int> =
        listOf(R.id.tv_bottom_1, R.id.tv_bottom_2, R.id.tv_bottom_3, R.id.tv_bottom_4)
            .filter { home.findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun theFragmentExtraChoosesTheFirstTab() {
        assertEquals(HomeFragment::class.java, shown(HomeScreens.startHome("home")))
        assertEquals(AppointmentFragment::class.java, shown(HomeScreens.startHome("appointment")))
    }

    @Test
    fun aRecreatedScreenShowsOnlyTheTabItHad() {
        // homeScreen gives a controller rather than the activity, so recreate can run the destroy
        // and rebuild cycle.
        val screen = HomeScreens.homeScreen("appointment")
        screen.recreate()
        // Filtering by container id and comparing the whole list also catches a second copy of the
        // fragment added on restore, not just a wrong class.
        val fragments = screen.get().supportFragmentManager.fragments.filter { it.id == R.id.fragment_container }
        assertEquals(listOf(AppointmentFragment::class.java), fragments.map { it.javaClass })
    }

    @Test
    fun anInterruptedPermissionRequestLeavesTheScreenOpen() {
        val home = HomeScreens.startHome()
        // Empty permission and result arrays are what the platform delivers for a cancelled
        // request; request code 7 is passed as is.
        home.onRequestPermissionsResult(7, arrayOf(), IntArray(0))
        assertFalse(home.isFinishing)
    }

    @Test
    fun theBottomBarSwitchesTheFourTabsAndBackReturns() {
        val home = HomeScreens.startHome()
        // The order starts at tab 2 and ends on tab 1, so every click changes the shown fragment
        // and the home tab comes last.
        val tabs = listOf(R.id.bottom_lay_2 to AppointmentFragment::class.java, R.id.bottom_lay_3 to PatientManagementFragment::class.java,
            R.id.bottom_lay_4 to ProfileFragment::class.java, R.id.bottom_lay_1 to HomeFragment::class.java)
        val labels = listOf(R.id.tv_bottom_2, R.id.tv_bottom_3, R.id.tv_bottom_4, R.id.tv_bottom_1)
        for ((i, tab) in tabs.withIndex()) {
            home.findViewById<View>(tab.first).performClick()
            // Idling 300 ms lets the click's fragment transaction and any delayed main-looper work
            // run before the checks.
            TestSupport.idleFor(300)
            assertEquals(tab.second, shown(home))
            assertEquals(listOf(labels[i]), shownLabels(home))
        }
        // After Profile and then Home, back returns to ProfileFragment rather than asking to exit,
        // and the activity stays open.
        home.onBackPressed()
        home.supportFragmentManager.executePendingTransactions()
        assertEquals(ProfileFragment::class.java, shown(home))
        assertFalse(home.isFinishing)
    }

    @Test
    fun backOnTheFirstTabAsksBeforeExiting() {
        val home = HomeScreens.startHome()
        // On the first tab, back opens the exit dialog instead of finishing.
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(home.getString(R.string.exit_message), dialog.findViewById<TextView>(R.id.tv_message).text.toString())
        dialog.findViewById<View>(R.id.btn_cancel_exit).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)

        // A second back opens a new dialog, so getLatestDialog is read again rather than reusing
        // the dismissed one.
        home.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes_exit).performClick()
        assertTrue(home.isFinishing)
    }
}
