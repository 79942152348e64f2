/*
 * Opens the doctor contact page with doctor 1 saved and checks its rows against the contact fields
 * the server returns. Rows with data are visible, the empty twitter row is hidden, and each row's
 * tap yields an intent whose action, data and extras are compared. HelpPages.tap returns that
 * intent, while the call row goes through its own helper.
 */
package com.lanrebex.doctor.activity.help.activity

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.help.activity.HelpPages
import com.lanrebex.activity.help.activity.HelpPages.tap
import com.lanrebex.support.Preference
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The doctor contact page from the doctor side's seeded contact fields, whose twitter_link is
 * left empty: that row is hidden.
 */
@RunWith(RobolectricTestRunner::class)
class DoctorContactUsActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        Preference().getInstance(ApplicationProvider.getApplicationContext()).putString("doctor_id", "1")
    }

    @Test
    fun contactRowsStartWhatTheyNameAndAnEmptyFieldHidesItsRow() {
        val page = Robolectric.buildActivity(DoctorContactUsActivity::class.java).setup().get()
        // The test treats a click listener on the mail row as the sign the fields have arrived;
        // checking visibility earlier could read the layout before the data is applied.
        TestSupport.idleUntil { page.findViewById<View>(R.id.mail_lay).hasOnClickListeners() }

        assertEquals(View.GONE, page.findViewById<View>(R.id.twitter_lay).visibility)
        for (row in listOf(R.id.mail_lay, R.id.call_lay, R.id.linkdin_lay, R.id.youtube_lay, R.id.whatsapp_lay)) {
            assertEquals(View.VISIBLE, page.findViewById<View>(row).visibility)
        }
        val mail = page.tap(R.id.mail_lay)
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertEquals("mailto:doctors@clinic.example", mail.dataString)
        assertEquals(page.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("https://linkedin.example/clinicportal-doctors", page.tap(R.id.linkdin_lay).dataString)
        assertEquals("https://youtube.example/clinicportal-doctors", page.tap(R.id.youtube_lay).dataString)
        // The WhatsApp link ends in an empty text parameter, so the chat opens with no message.
        assertEquals("https://wa.me/919876543297/?text=", page.tap(R.id.whatsapp_lay).dataString)

        // Dialing is checked by its own helper against the tel URI.
        HelpPages.assertCallDials(page, "tel:9876543296")
    }
}
