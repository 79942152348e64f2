package com.lanrebex.doctor.activity.help.activity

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

/**
 * J59: the doctor contact page from the doctor side's seeded contact fields, whose twitter_link is
 * left empty: that row is hidden.
 */
@RunWith(RobolectricTestRunner::class)
class DoctorContactUsActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        Preference().getInstance(ApplicationProvider.getApplicationContext()).putString("doctor_id", "1")
    }

    private fun Activity.tap(id: Int): Intent {
        findViewById<View>(id).performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun contactRowsStartWhatTheyNameAndAnEmptyFieldHidesItsRow() {
        val page = Robolectric.buildActivity(DoctorContactUsActivity::class.java).setup().get()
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
        assertEquals("https://wa.me/919876543297/?text=", page.tap(R.id.whatsapp_lay).dataString)

        val ask = page.tap(R.id.call_lay)
        assertEquals(PermissionsActivity::class.java.name, ask.component!!.className)
        val asker = Robolectric.buildActivity(PermissionsActivity::class.java, ask).setup().get()
        val request = shadowOf(asker).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
        asker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val dial = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9876543296", dial.dataString)
    }
}
