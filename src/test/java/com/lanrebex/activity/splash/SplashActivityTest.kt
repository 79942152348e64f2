/*
 * Checks where the splash screen sends the user from the saved login preferences, and where the
 * welcome screen's two buttons lead. A test may first write preference values through saveLogin.
 * It then builds SplashActivity through routed, which idles until the splash has queued its next
 * screen and returns that intent. Every assertion compares the started intent's component class
 * name with the expected activity.
 */
package com.lanrebex.activity.splash

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.TestSupport
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.login.activity.DoctorLoginActivity
import com.lanrebex.activity.login.activity.EclinicLoginActivity
import com.lanrebex.activity.welcome.activity.WelcomeActivity
import com.lanrebex.doctor.activity.home.activity.DoctorHomeActivity
import com.lanrebex.support.Preference
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start's routing and the welcome choices. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    private fun routed(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The next screen may be started after a callback rather than during setup, so the test
        // idles until one is queued. peek leaves the intent in the queue for the
        // nextStartedActivity call below, which removes it.
        TestSupport.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity
    }

    private fun saveLogin(type: String) {
        val preference = Preference().getInstance(ApplicationProvider.getApplicationContext())
        preference.putBoolean("is_first_time", true)
        preference.putString("is_login", "yes")
        preference.putString("login_type", type)
    }

    @Test
    fun firstRunOpensWelcome() {
        // With no preferences written at all, the splash picks the welcome screen.
        assertEquals(WelcomeActivity::class.java.name, routed().component!!.className)
    }

    @Test
    fun savedEclinicLoginOpensHomeOnItsHomeTab() {
        saveLogin("eclinic")
        val intent = routed()
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        // The clinic route also passes a "fragment" extra of "home", which picks the tab
        // HomeActivity starts on.
        assertEquals("home", intent.getStringExtra("fragment"))
    }

    @Test
    fun savedDoctorLoginOpensDoctorHome() {
        saveLogin("doctor")
        assertEquals(DoctorHomeActivity::class.java.name, routed().component!!.className)
    }

    @Test
    fun welcomedBeforeAnyLoginStillOpensWelcome() {
        // is_first_time true, with no is_login or login_type, still routes to welcome, so the
        // login keys decide the two home routes.
        Preference().getInstance(ApplicationProvider.getApplicationContext()).putBoolean("is_first_time", true)
        assertEquals(WelcomeActivity::class.java.name, routed().component!!.className)
    }

    @Test
    fun welcomeChoicesOpenTheirLogins() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<android.view.View>(com.lanrebex.R.id.tv_eclinic_login).performClick()
        assertEquals(EclinicLoginActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        // A second WelcomeActivity is built for the doctor button, so the intent from the first
        // click cannot stand in for the second.
        val again = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        again.findViewById<android.view.View>(com.lanrebex.R.id.tv_doctor_login).performClick()
        assertEquals(DoctorLoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
