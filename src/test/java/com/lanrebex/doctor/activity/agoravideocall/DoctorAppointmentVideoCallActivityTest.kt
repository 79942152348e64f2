/*
 * Drives the video call screen under Robolectric against the test server, building it with the
 * three extras the doctor's Join button sends and reading its private engine by reflection. Each
 * test saves a login first, and the doctor and e-clinic logins lead to different toasts and
 * outcomes for the same meeting. The doctor test follows join, mute, camera switch and hang-up
 * through the engine's recorded state. The permission test answers the runtime request by hand
 * instead of granting it beforehand.
 */
package com.lanrebex.doctor.activity.agoravideocall

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.incomingcall.CallTestHelp
import io.agora.rtc2.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Base64

/** The call screen, for the doctor from Join and for the patient on accepting. */
@RunWith(RobolectricTestRunner::class)
class DoctorAppointmentVideoCallActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    /** The screen as Join on the doctor's home starts it for a row (meeting_id, doctor_id, vendor_id). */
    private fun callScreen(meetingId: String, doctorId: String = "1", vendorId: String = "5"): ActivityController<DoctorAppointmentVideoCallActivity> {
        val intent = Intent(CallTestHelp.app(), DoctorAppointmentVideoCallActivity::class.java)
            .putExtra("meeting_id", meetingId).putExtra("doctor_id", doctorId).putExtra("vendor_id", vendorId)
        // setup() runs the activity through create, start and resume, so by the time it returns
        // the screen has already begun its permission check and join.
        return CallTestHelp.overKeyguard { Robolectric.buildActivity(DoctorAppointmentVideoCallActivity::class.java, intent).setup() }
    }

    private fun call(meetingId: String, doctorId: String = "1", vendorId: String = "5") = callScreen(meetingId, doctorId, vendorId).get()

    private fun engine(activity: DoctorAppointmentVideoCallActivity): RtcEngine {
        // getDeclaredField sees only fields declared on this class itself, so renaming or moving
        // rtcEngine breaks every test that reads the engine; a null field fails the cast below.
        val field = DoctorAppointmentVideoCallActivity::class.java.getDeclaredField("rtcEngine")
        field.isAccessible = true
        return field.get(activity) as RtcEngine
    }

    /**
     * Returns whether the latest toast came to equal text while idling, so an earlier toast
     * replaced by a later one does not count.
     */
    private fun toastIs(text: String) = TestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun doctorJoinsBookedMeetingAndControlsTheCall() {
        CallTestHelp.saveDoctorLogin("1")
        CallTestHelp.grantCallPermissions()
        val activity = call("MTG24")
        // The doctor's success toast is capitalised differently from the patient's, so the exact
        // text also shows which login path ran.
        assertTrue(toastIs("Successfully Joined Meeting"))
        val engine = engine(activity)
        assertEquals("MTG24", engine.channel)
        // The token is built from the server's agora_data for the meeting's channel, uid 0.
        val payload = String(Base64.getUrlDecoder().decode(engine.token.split(".")[1]))
        assertTrue(payload, payload.startsWith("placeholder-agora-app-id:MTG24:0:"))
        // The engine is made with the app id the token uses.
        assertEquals("placeholder-agora-app-id", engine.appId)

        // The same button twice: the first click mutes, the second unmutes, so mute is a toggle.
        activity.findViewById<android.view.View>(R.id.buttonMute).performClick()
        assertTrue(engine.isLocalAudioMuted)
        activity.findViewById<android.view.View>(R.id.buttonMute).performClick()
        assertFalse(engine.isLocalAudioMuted)
        activity.findViewById<android.view.View>(R.id.buttonSwitchCamera).performClick()
        assertEquals(1, engine.cameraSwitchCount)
        activity.findViewById<android.view.View>(R.id.buttonCall).performClick()
        assertTrue(engine.hasLeftChannel())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun doctorJoiningUnknownMeetingEndsTheCall() {
        CallTestHelp.saveDoctorLogin("1")
        CallTestHelp.grantCallPermissions()
        // MTG999 is not among the seeded meetings, so the server's answer ends the call instead of
        // joining.
        val activity = call("MTG999")
        assertTrue(toastIs("User is offline, Please try again"))
        assertTrue(engine(activity).hasLeftChannel())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun patientJoinsWithoutAJoinRequest() {
        CallTestHelp.saveEclinicLogin()
        CallTestHelp.grantCallPermissions()
        val activity = call("MTG24")
        assertTrue(toastIs("Successfully joined meeting"))
        assertEquals("MTG24", engine(activity).channel)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun deniedPermissionsCloseTheScreen() {
        CallTestHelp.saveDoctorLogin("1")
        val screen = callScreen("MTG24")
        val activity = screen.get()
        assertTrue(TestSupport.idleUntil { shadowOf(activity).lastRequestedPermission != null })
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.CAMERA))
        // An interrupted request comes back empty and leaves the screen open.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(), IntArray(0))
        assertFalse(activity.isFinishing)
        // Answering with every requested permission denied is what shows the toast and closes the
        // screen.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals("Permissions needed", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // The screen closes without the engine it never made.
        screen.destroy()
    }
}
