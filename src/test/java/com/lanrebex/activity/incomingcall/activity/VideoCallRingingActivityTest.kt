/*
 * Drives VideoCallRingingActivity under Robolectric through its three exits: accept, decline and
 * denied permissions. Every test first starts the server and saves an e-clinic login. Each test
 * then builds the screen with ringing(), which passes meeting MTG24's ids as extras and wraps the
 * build in CallTestHelp.overKeyguard. Accept and decline grant the call permissions before
 * building. The denial test skips the grant so that a permission request is left over for it to
 * answer by hand.
 */
package com.lanrebex.activity.incomingcall.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.incomingcall.CallTestHelp
import com.lanrebex.doctor.activity.agoravideocall.DoctorAppointmentVideoCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The ringing screen (the full-screen action and the locked phone open it). */
@RunWith(RobolectricTestRunner::class)
class VideoCallRingingActivityTest {

    @Before
    fun setUp() {
        // Both steps run before every test, so each screen is built in the same server and login
        // state.
        TestSupport.startServer()
        CallTestHelp.saveEclinicLogin()
    }

    /** The screen as the receiver's full-screen action starts it for the push of meeting MTG24. */
    private fun ringing(): VideoCallRingingActivity {
        // The ids go in as strings ("1", "5"), and the accept path hands them on unchanged to the
        // call screen.
        val intent = Intent(CallTestHelp.app(), VideoCallRingingActivity::class.java)
            .putExtra("meeting_id", "MTG24").putExtra("doctor_id", "1").putExtra("vendor_id", "5")
        // setup() runs create, start and resume, so the views exist and any permission request has
        // been made before the test acts.
        return CallTestHelp.overKeyguard { Robolectric.buildActivity(VideoCallRingingActivity::class.java, intent).setup().get() }
    }

    @Test
    fun acceptOpensTheCallScreen() {
        // Granted before the screen is built; deniedPermissionsCloseTheScreen leaves this step
        // out.
        CallTestHelp.grantCallPermissions()
        val activity = ringing()
        activity.findViewById<View>(R.id.iv_start_call).performClick()
        // nextStartedActivity removes and returns the first intent the screen started; if nothing
        // was started, the component!! below fails.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DoctorAppointmentVideoCallActivity::class.java.name, started.component!!.className)
        assertEquals("MTG24", started.getStringExtra("meeting_id"))
        assertEquals("1", started.getStringExtra("doctor_id"))
        assertEquals("5", started.getStringExtra("vendor_id"))
        // Accepting both opens the call screen and finishes the ringing screen.
        assertTrue(activity.isFinishing)
        val tag = VideoCallRingingActivity::class.java.simpleName
        // The answer is reported asynchronously, so the test idles until an answer logged under
        // the screen's simple class name mentions "Call accepted"; if it never appears, idleUntil
        // returns false and the assertion fails.
        assertTrue(TestSupport.idleUntil { CallTestHelp.loggedAnswers(tag).any { it.contains("Call accepted") } })
    }

    @Test
    fun declineReportsItAndCloses() {
        CallTestHelp.grantCallPermissions()
        val activity = ringing()
        activity.findViewById<View>(R.id.iv_end_call).performClick()
        // The toast only shows once the decline has gone through, so the test waits for it rather
        // than checking at once.
        assertTrue(TestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "Call disconnected!" })
        assertTrue(activity.isFinishing)
        // The server names the answer from the status sent: "0" is a decline.
        val tag = VideoCallRingingActivity::class.java.simpleName
        // Checked with no wait of its own, after the toast wait above has already run.
        assertTrue(CallTestHelp.loggedAnswers(tag).any { it.contains("Call declined") })
    }

    @Test
    fun deniedPermissionsCloseTheScreen() {
        val activity = ringing()
        // lastRequestedPermission holds the request code and permission list the screen asked for
        // while being set up.
        val request = shadowOf(activity).lastRequestedPermission
        // An interrupted request comes back empty and leaves the screen ringing.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(), IntArray(0))
        assertFalse(activity.isFinishing)
        // A full denial answers PERMISSION_DENIED for every requested permission, with the result
        // array sized to match the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals("Permissions needed, You can grant permissions from phone settings", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
