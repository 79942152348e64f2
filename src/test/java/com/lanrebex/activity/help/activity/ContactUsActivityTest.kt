package com.lanrebex.activity.help.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.support.Preference
import com.nabinbhandari.android.permissions.PermissionsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J37: the patient contact page, each row starting what it builds from the patient side's seeded contact fields. */
@RunWith(RobolectricTestRunner::class)
class ContactUsActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        Preference().getInstance(ApplicationProvider.getApplicationContext()).putString("vendor_id", "5")
    }

    private fun Activity.tap(id: Int): Intent {
        findViewById<View>(id).performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun contactRowsStartWhatTheyName() {
        val page = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        TestSupport.idleUntil { page.findViewById<View>(R.id.mail_lay).hasOnClickListeners() }

        val mail = page.tap(R.id.mail_lay)
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertEquals("mailto:support@clinic.example", mail.dataString)
        assertEquals(page.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("https://twitter.example/clinicportal", page.tap(R.id.twitter_lay).dataString)
        assertEquals("https://linkedin.example/clinicportal", page.tap(R.id.linkdin_lay).dataString)
        assertEquals("https://youtube.example/clinicportal", page.tap(R.id.youtube_lay).dataString)
        val whatsapp = page.tap(R.id.whatsapp_lay)
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        assertEquals("https://wa.me/919876543299/?text=", whatsapp.dataString)

        // The call row asks for CALL_PHONE first; the dialer opens once it is granted.
        val ask = page.tap(R.id.call_lay)
        assertEquals(PermissionsActivity::class.java.name, ask.component!!.className)
        val asker = Robolectric.buildActivity(PermissionsActivity::class.java, ask).setup().get()
        val request = shadowOf(asker).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
        asker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val dial = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9876543298", dial.dataString)
    }
}
