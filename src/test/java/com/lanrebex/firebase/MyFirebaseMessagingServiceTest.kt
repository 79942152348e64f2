/*
 * Delivers a data push carrying CallTestHelp.BODY straight to
 * MyFirebaseMessagingService.onMessageReceived and checks what follows for each kind of login.
 * With an e-clinic login, the push starts HeadsUpNotificationService with the body as messageBody.
 * Running that service's start command then posts a foreground incoming-call notification with
 * receive and cancel actions. With no login saved, and then with a doctor login, no service is
 * started.
 */
package com.lanrebex.firebase

import com.google.firebase.messaging.RemoteMessage
import com.lanrebex.TestSupport
import com.lanrebex.activity.incomingcall.CallTestHelp
import com.lanrebex.activity.incomingcall.service.HeadsUpNotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The push send_join_request stands for, delivered as Firebase would. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    private fun push() {
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("x@fcm.googleapis.com").addData("body", CallTestHelp.BODY).build())
    }

    @Test
    fun pushOnEclinicDevicePostsTheIncomingCallNotification() {
        CallTestHelp.saveEclinicLogin()
        push()
        // nextStartedService takes the next start from Robolectric's queue, so each call returns
        // one start, or null once none are left.
        val started = shadowOf(CallTestHelp.app()).nextStartedService
        assertEquals(HeadsUpNotificationService::class.java.name, started.component!!.className)
        assertEquals(CallTestHelp.BODY, started.getStringExtra("messageBody"))

        val service = Robolectric.buildService(HeadsUpNotificationService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Incoming Video Call", shadowOf(notification).contentTitle)
        assertEquals(listOf("Receive Call", "Cancel call"), notification.actions.map { it.title.toString() })
    }

    @Test
    fun pushOnDoctorOrLoggedOutDeviceIsIgnored() {
        push()
        assertNull(shadowOf(CallTestHelp.app()).nextStartedService)
        CallTestHelp.saveDoctorLogin()
        push()
        assertNull(shadowOf(CallTestHelp.app()).nextStartedService)
    }
}
