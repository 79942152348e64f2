/*
 * Opens the doctors list from the home screen's doctors card and checks its category chips, its
 * doctor rows, the booking Intent and the back button. Doctor 2's availability is set before the
 * home screen starts. The test then filters by one chip, clicks the single remaining row and reads
 * the started activity from the Robolectric shadow. back_lay must return to HomeFragment once
 * pending transactions run.
 */
package com.lanrebex.activity.home.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.doctor_details.activity.BookAppoitmentActivity
import com.lanrebex.activity.home.HomeScreens
import com.lanrebex.activity.home.HomeScreens.count
import com.lanrebex.activity.home.HomeScreens.eachRow
import com.lanrebex.activity.home.HomeScreens.row
import com.lanrebex.activity.home.HomeScreens.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The doctors list opened from the home card, its chips, rows, booking tap and back. */
@RunWith(RobolectricTestRunner::class)
class DoctorsFragmentTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    @Test
    fun doctorsCardListsFiltersAndBooksThenGoesBack() {
        // This is set before startHome, so the first load already carries it; doctor 2's row below
        // must read Online.
        HomeScreens.setAvailability("2", "1")
        val home = HomeScreens.startHome()
        home.findViewById<View>(R.id.cv_doctors).performClick()
        val list = home.findViewById<RecyclerView>(R.id.recycler_doctors_list)
        val chips = home.findViewById<RecyclerView>(R.id.recycler_doctors_category)
        // idleUntil returns a Boolean, hence the assertTrue; the list must reach all three
        // doctors.
        assertTrue(TestSupport.idleUntil { count(list) == 3 })
        assertEquals(listOf("All", "General Physician", "Cardiologist", "Dermatologist"),
            eachRow(chips) { text(it, R.id.tv_category_name) })
        assertEquals(setOf("Dr. Meera Iyer", "Dr. Arjun Mehta", "Dr. Sara Khan"), eachRow(list) { text(it, R.id.tv_dr_name) }.toSet())

        row(chips) { text(it, R.id.tv_category_name) == "Cardiologist" }.performClick()
        // The chip click filters the list, and the looper is idled for 200 ms before the rows are
        // counted.
        TestSupport.idleFor(200)
        assertEquals(1, count(list))
        val arjun = row(list) { true }
        assertEquals("Dr. Arjun Mehta", text(arjun, R.id.tv_dr_name))
        // The fee is shown as the rupee sign, a space, then the amount.
        assertEquals("\u20B9 700", text(arjun, R.id.tv_doctor_fees))
        assertEquals("Online", text(arjun, R.id.tv_online_offline_status))
        arjun.performClick()
        val booking = shadowOf(home).nextStartedActivity
        assertEquals(BookAppoitmentActivity::class.java.name, booking.component!!.className)
        // The booking Intent carries the doctor id as a string, "2" for Dr. Arjun Mehta, together
        // with the chosen specialisation.
        assertEquals("2", booking.getStringExtra("doctor_id"))
        assertEquals("Cardiologist", booking.getStringExtra("doctor_specialization"))

        home.findViewById<View>(R.id.back_lay).performClick()
        // The pop from back_lay stays pending until executePendingTransactions runs it.
        home.supportFragmentManager.executePendingTransactions()
        assertEquals(HomeFragment::class.java, home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass)
    }
}
