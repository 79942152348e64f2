/*
 * Starts HeadsUpNotificationService with the MTG24 push body and checks what it does. It saves the
 * ids to Preference and posts a foreground notification whose three intents point where they
 * should. It rings or vibrates according to the ringer mode. It stops itself when the push lacks
 * the call's ids, and it opens the ringing screen when the phone is locked. started() returns the
 * ServiceController, so a test can send a second command or destroy the service. saved() reads the
 * Intent a PendingIntent wraps, so targets and extras are checked without firing anything.
 */
package com.lanrebex.activity.incomingcall.service

import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioManager
import android.os.Vibrator
import android.provider.Settings
import com.lanrebex.TestSupport
import com.lanrebex.activity.incomingcall.CallTestHelp
import com.lanrebex.activity.incomingcall.activity.VideoCallRingingActivity
import com.lanrebex.activity.incomingcall.broadcastreceiver.HeadsUpNotificationActionReceiver
import com.lanrebex.doctor.activity.agoravideocall.DoctorAppointmentVideoCallActivity
import com.lanrebex.support.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The ringing service that MyFirebaseMessagingService starts with the push body. */
@RunWith(RobolectricTestRunner::class)
class HeadsUpNotificationServiceTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        CallTestHelp.saveEclinicLogin()
    }

    private fun started(): ServiceController<HeadsUpNotificationService> {
        val intent = Intent(CallTestHelp.app(), HeadsUpNotificationService::class.java).putExtra("messageBody", CallTestHelp.BODY)
        // create() followed by the first command, with start id 1.
        return Robolectric.buildService(HeadsUpNotificationService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * Robolectric keeps the Intent each PendingIntent was made from; this returns it.
     */
    private fun saved(pendingIntent: PendingIntent): Intent = shadowOf(pendingIntent).savedIntent

    @Test
    fun storesTheIdsAndPostsTheActions() {
        val notification = shadowOf(started().get()).lastForegroundNotification
        val preference = Preference().getInstance(CallTestHelp.app())
        assertEquals("1", preference.getString("doctor_id"))
        assertEquals("MTG24", preference.getString("meeting_id"))
        // The vendor id 5 is read back under "service_id", while the notification's intents carry
        // it as "vendor_id".
        assertEquals("5", preference.getString("service_id"))

        // Android 12 and later, unlocked: "Receive Call" opens the call screen itself.
        val receive = notification.actions[0].actionIntent
        // isActivity means the PendingIntent was made for an activity, so tapping it starts the
        // call screen with no receiver in between.
        assertTrue(shadowOf(receive).isActivity)
        assertEquals(DoctorAppointmentVideoCallActivity::class.java.name, saved(receive).component!!.className)
        assertEquals(listOf("MTG24", "1", "5"), listOf("meeting_id", "doctor_id", "vendor_id").map { saved(receive).getStringExtra(it) })
        // "Cancel call" and the full-screen intent go to the receiver with the push body.
        for ((pendingIntent, action) in listOf(notification.actions[1].actionIntent to "CANCEL_CALL", notification.fullScreenIntent to "DIALOG_CALL")) {
            assertTrue(shadowOf(pendingIntent).isBroadcast)
            assertEquals(HeadsUpNotificationActionReceiver::class.java.name, saved(pendingIntent).component!!.className)
            assertEquals(action, saved(pendingIntent).getStringExtra("ACTION_TYPE"))
            // The whole push body is passed on as "data", not the parsed ids.
            assertEquals(CallTestHelp.BODY, saved(pendingIntent).getStringExtra("data"))
        }
    }

    @Test
    fun ringsInNormalModeAndVibratesInVibrateMode() {
        val app = CallTestHelp.app()
        // Registers a 30000 ms duration and no preparation delay for the default ringtone URI;
        // without registered info the shadow player cannot prepare that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI), ShadowMediaPlayer.MediaInfo(30000, 0))
        val ringing = started()
        // mediaPlayer is the service's own player, read directly; looping keeps the ringtone going
        // until it is stopped.
        assertTrue(ringing.get().mediaPlayer!!.isPlaying)
        assertTrue(ringing.get().mediaPlayer!!.isLooping)
        // A second call's push stops the first ringtone before its own starts.
        val first = ringing.get().mediaPlayer!!
        // A second command with start id 2 goes to the same service instance, as a new push would.
        ringing.startCommand(0, 2)
        // END is the state a MediaPlayer enters once release() is called.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        assertTrue(ringing.get().mediaPlayer!!.isPlaying)
        // Ends the ringing service before the ringer mode changes, so the vibrate check starts
        // from a fresh service.
        ringing.destroy()

        // The next service reads this mode when it starts and vibrates instead of ringing.
        app.getSystemService(AudioManager::class.java).ringerMode = AudioManager.RINGER_MODE_VIBRATE
        val vibrating = started()
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        assertTrue(vibrator.isVibrating)
        // A repeat index of 0 makes the vibration pattern loop from its start until it is
        // cancelled.
        assertEquals(0, vibrator.repeat)
        vibrating.destroy()
        // Destroying the service cancels the vibration.
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun aPushWithoutTheCallsIdsStillStartsForegroundThenStops() {
        // A push with only doctor_id, so there is no meeting or vendor id for a call.
        val intent = Intent(CallTestHelp.app(), HeadsUpNotificationService::class.java).putExtra("messageBody", "{\"doctor_id\":\"1\"}")
        val service = shadowOf(Robolectric.buildService(HeadsUpNotificationService::class.java, intent).create().startCommand(0, 1).get())
        // "android.title" is Notification.EXTRA_TITLE; the service posts its foreground
        // notification before deciding to stop.
        assertEquals("Incoming Video Call", service.lastForegroundNotification!!.extras.getString("android.title"))
        assertTrue(service.isStoppedBySelf)
    }

    @Test
    fun lockedPhoneOpensTheRingingScreen() {
        // With the keyguard locked, the service both posts the notification and starts the ringing
        // screen itself.
        shadowOf(CallTestHelp.app().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val notification = shadowOf(started().get()).lastForegroundNotification
        val ringing = shadowOf(CallTestHelp.app()).nextStartedActivity
        assertEquals(VideoCallRingingActivity::class.java.name, ringing.component!!.className)
        assertEquals("MTG24", ringing.getStringExtra("meeting_id"))
        // When locked, "Receive Call" leads to the ringing screen instead of the call screen.
        assertEquals(VideoCallRingingActivity::class.java.name, saved(notification.actions[0].actionIntent).component!!.className)
    }
}
