/*
 * A Robolectric test of the patient contact page: each contact row's tap starts a view, mailto or
 * dial intent built from the seeded contact fields, and the call row first asks for CALL_PHONE.
 */
package com.lanrebex.activity.help.activity

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.help.activity.HelpPages.tap
import com.lanrebex.support.Preference
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The patient contact page, each row starting what it builds from the patient side's seeded contact fields. */
@RunWith(RobolectricTestRunner::class)
class ContactUsActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        // Stores clinic id 5 in the preferences before the page starts.
        Preference().getInstance(ApplicationProvider.getApplicationContext()).putString("vendor_id", "5")
    }

    @Test
    fun contactRowsStartWhatTheyName() {
        val page = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // The rows only get click listeners once the server has answered, so the test idles until
        // the mail row has one.
        TestSupport.idleUntil { page.findViewById<View>(R.id.mail_lay).hasOnClickListeners() }

        val mail = page.tap(R.id.mail_lay)
        assertEquals(Intent.ACTION_VIEW, mail.action)
        // The mail intent is a mailto view whose subject is the app name and whose body is "Hi".
        assertEquals("mailto:support@clinic.example", mail.dataString)
        assertEquals(page.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("https://twitter.example/clinicportal", page.tap(R.id.twitter_lay).dataString)
        assertEquals("https://linkedin.example/clinicportal", page.tap(R.id.linkdin_lay).dataString)
        assertEquals("https://youtube.example/clinicportal", page.tap(R.id.youtube_lay).dataString)
        val whatsapp = page.tap(R.id.whatsapp_lay)
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        // The WhatsApp link puts the number after wa.me and ends with an empty text parameter.
        assertEquals("https://wa.me/919876543299/?text=", whatsapp.dataString)

        // The call row opens the permission screen first, and the dialer opens with the number
        // only after the permission is granted.
        HelpPages.assertCallDials(page, "tel:9876543298")
    }
}
