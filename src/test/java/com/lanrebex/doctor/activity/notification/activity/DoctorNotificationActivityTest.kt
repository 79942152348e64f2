/*
 * Checks that the bell on the doctor home screen starts DoctorNotificationActivity, and that the
 * started screen loads its list from the test server. setUp starts the server and stores doctor_id
 * "1" in preferences before any activity is built, so both screens run as that doctor. The intent
 * captured from the home activity is handed to the notification activity, so that screen gets
 * whatever extras the bell put on it.
 */
package com.lanrebex.doctor.activity.notification.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.doctor.activity.home.activity.DoctorHomeActivity
import com.lanrebex.support.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The doctor notifications, opened from the home bell (the profile row is in DoctorProfileFragmentTest). */
@RunWith(RobolectricTestRunner::class)
class DoctorNotificationActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        Preference().getInstance(ApplicationProvider.getApplicationContext()).putString("doctor_id", "1")
    }

    @Test
    fun bellOpensTheNotificationList() {
        val home = Robolectric.buildActivity(DoctorHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.iv_notification).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(DoctorNotificationActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(DoctorNotificationActivity::class.java, intent).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recycler_notification_list)
        // Rows appear only after the server answers, so the test idles until the list has laid out
        // a child; the adapter must then hold 7 notifications for doctor 1.
        TestSupport.idleUntil { list.childCount > 0 }
        assertEquals(7, list.adapter!!.itemCount)
        assertTrue(list.childCount > 0)
        page.findViewById<View>(R.id.back_lay).performClick()
        assertTrue(page.isFinishing)
    }
}
