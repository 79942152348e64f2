/*
 * Opens home with HomeScreens.startHome and taps the notification bell. It then builds
 * NotificationActivity from the intent home started, and expects seven rows, each with its title
 * showing. The back button must finish the screen.
 */
package com.lanrebex.activity.notification.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.home.HomeScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notifications the home bell opens, the list the code builds. */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    @Test
    fun theBellOpensTheNotificationList() {
        val home = HomeScreens.startHome()
        home.findViewById<View>(R.id.iv_notification).performClick()
        // nextStartedActivity removes the intent the bell started, and the screen is built from
        // it, so it gets whatever extras home set.
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_notification_list)
        // The count is fixed at seven, so changing how many items the screen builds changes this
        // number.
        assertEquals(7, HomeScreens.count(list))
        // eachRow gives one Boolean per row, and all { it } fails if any row's title is hidden.
        assertTrue(HomeScreens.eachRow(list) { it.findViewById<View>(R.id.tv_notification_title).isShown }.all { it })
        screen.findViewById<View>(R.id.back_lay).performClick()
        // The back row finishes the screen rather than starting another.
        assertTrue(screen.isFinishing)
    }
}
