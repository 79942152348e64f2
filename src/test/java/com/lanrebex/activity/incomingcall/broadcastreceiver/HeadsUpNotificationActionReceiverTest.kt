/*
 * Builds the real foreground notification that HeadsUpNotificationService posts for the MTG24
 * push. It then fires that notification's PendingIntents the way the system would and checks what
 * HeadsUpNotificationActionReceiver does with each. notification() can fake an older Android level
 * by overwriting Build.VERSION.SDK_INT only while the service starts, and restores the running
 * level afterwards. tap() sends one action, lets it run, and asserts that the ringing service was
 * stopped. Because of that, every test also checks the stop.
 */
package com.lanrebex.activity.incomingcall.broadcastreceiver

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import com.lanrebex.TestSupport
import com.lanrebex.activity.incomingcall.CallTestHelp
import com.lanrebex.activity.incomingcall.activity.VideoCallRingingActivity
import com.lanrebex.activity.incomingcall.service.HeadsUpNotificationService
import com.lanrebex.doctor.activity.agoravideocall.DoctorAppointmentVideoCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The notification's actions, sent to the receiver as the system sends them. */
@RunWith(RobolectricTestRunner::class)
class HeadsUpNotificationActionReceiverTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        CallTestHelp.saveEclinicLogin()
    }

    /** The notification HeadsUpNotificationService posts for the push of meeting MTG24 on Android [sdk]. */
    private fun notification(sdk: Int = Build.VERSION.SDK_INT): Notification {
        // The service reads the push under "messageBody"; CallTestHelp.BODY is the push carrying
        // the meeting, doctor and vendor ids.
        val intent = Intent(CallTestHelp.app(), HeadsUpNotificationService::class.java).putExtra("messageBody", CallTestHelp.BODY)
        val runningSdk = Build.VERSION.SDK_INT
        // SDK_INT is a static final field that ReflectionHelpers overwrites anyway; the actions
        // are built while the faked level is in force, so their PendingIntents take that level's
        // shape.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        try {
            // startCommand(0, 1) delivers the intent with start id 1; lastForegroundNotification
            // is the notification the service handed to startForeground.
            val service = Robolectric.buildService(HeadsUpNotificationService::class.java, intent).create().startCommand(0, 1).get()
            return shadowOf(service).lastForegroundNotification
        } finally {
            // Restored in finally, so a failing build still leaves the real level for later code
            // and tests.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", runningSdk)
        }
    }

    /** Sends the action; the receiver stops the ringing service each time. */
    private fun tap(action: PendingIntent) {
        action.send()
        // 300 ms gives the broadcast and the work it triggers time to run before the stopped
        // service is read.
        TestSupport.idleFor(300)
        assertEquals(HeadsUpNotificationService::class.java.name, shadowOf(CallTestHelp.app()).nextStoppedService.component!!.className)
    }

    private fun assertIds(started: Intent) {
        // Reads the three extras in a fixed order and compares them with the ids from the push.
        assertEquals(listOf("MTG24", "1", "5"), listOf("meeting_id", "doctor_id", "vendor_id").map { started.getStringExtra(it) })
    }

    /** Below Android 12 "Receive Call" goes through the receiver, its body under "messageData". */
    @Test
    fun receiveOpensTheCallScreen() {
        // actions[0] is "Receive Call"; Build.VERSION_CODES.R is Android 11, so this action takes
        // the receiver route.
        tap(notification(Build.VERSION_CODES.R).actions[0].actionIntent)
        val started = shadowOf(CallTestHelp.app()).nextStartedActivity
        assertEquals(DoctorAppointmentVideoCallActivity::class.java.name, started.component!!.className)
        assertIds(started)
    }

    @Test
    fun fullScreenActionOpensTheRingingScreen() {
        // With the default sdk the running level is used, and the full-screen intent is fired
        // exactly as posted.
        tap(notification().fullScreenIntent)
        val started = shadowOf(CallTestHelp.app()).nextStartedActivity
        assertEquals(VideoCallRingingActivity::class.java.name, started.component!!.className)
        assertIds(started)
    }

    @Test
    fun cancelReportsTheDecline() {
        // actions[1] is "Cancel call"; afterwards the notification manager must hold no
        // notifications, and the decline is reported asynchronously.
        tap(notification().actions[1].actionIntent)
        assertTrue(shadowOf(CallTestHelp.app().getSystemService(android.app.NotificationManager::class.java)).allNotifications.isEmpty())
        val tag = HeadsUpNotificationActionReceiver::class.java.simpleName
        assertTrue(TestSupport.idleUntil { CallTestHelp.loggedAnswers(tag).any { it.contains("Call declined") } })
    }
}
