/*
 * Covers EclinicLoginActivity, phone number 9876543210 and vendor 5, in the same shape as the
 * doctor login. It also tests Communicator.postWithJsonBody's error path directly. Before
 * HomeActivity is built, the tests call grantHomePermissions, because home asks for those
 * permissions on create. The last test posts to a path the server does not serve. It checks that
 * the failure comes back as status 404 with a Throwable, delivered on the main looper.
 */
package com.lanrebex.activity.login.activity

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.login.activity.LoginTestHelp.click
import com.lanrebex.activity.login.activity.LoginTestHelp.popupText
import com.lanrebex.activity.login.activity.LoginTestHelp.type
import com.lanrebex.activity.welcome.activity.WelcomeActivity
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.support.Preference
import cz.msebera.android.httpclient.entity.StringEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** E-clinic login and patient logout, through Communicator against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class EclinicLoginActivityTest {

    /**
     * A getter, so each read fetches Preference's instance again.
     */
    private val preference get() = Preference().getInstance(ApplicationProvider.getApplicationContext())

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    @Test
    fun rightPasswordSavesLoginAndOpensHomeGreetingTheClinic() {
        val login = Robolectric.buildActivity(EclinicLoginActivity::class.java).setup().get()
        type(login, R.id.et_email_eclinic_login, "9876543210")
        type(login, R.id.et_password_eclinic_login, "secret")
        click(login, R.id.btn_login_eclinic_login)
        val intent = LoginTestHelp.started(login)
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        // Home is told by the "fragment" extra to open its home tab.
        assertEquals("home", intent.getStringExtra("fragment"))
        assertTrue(login.isFinishing)
        assertEquals("yes", preference.getString("is_login"))
        assertEquals("eclinic", preference.getString("login_type"))
        assertEquals("5", preference.getString("vendor_id"))
        assertEquals("Anita Sharma", preference.getString("username"))

        // Must precede the build, since HomeActivity asks for these permissions during create.
        LoginTestHelp.grantHomePermissions()
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        assertTrue(TestSupport.idleUntil {
            // The greeting names the clinic, not the "Anita Sharma" stored as username above.
            TestSupport.visibleTexts(home.window.decorView).contains("Hello, Sunrise E-Clinic")
        })
    }

    @Test
    fun emptyFieldsShowTheirMessagesInOrder() {
        val login = Robolectric.buildActivity(EclinicLoginActivity::class.java).setup().get()
        click(login, R.id.btn_login_eclinic_login)
        // The phone number is checked before the password.
        assertEquals("Please enter Phone number", popupText())
        type(login, R.id.et_email_eclinic_login, "9876543210")
        click(login, R.id.btn_login_eclinic_login)
        assertEquals("Please enter password", popupText())
        assertEquals("", preference.getString("is_login"))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = Robolectric.buildActivity(EclinicLoginActivity::class.java).setup().get()
        type(login, R.id.et_email_eclinic_login, "9876543210")
        type(login, R.id.et_password_eclinic_login, "wrong")
        click(login, R.id.btn_login_eclinic_login)
        // The message comes from the server's reply, so the test waits for it.
        assertTrue(TestSupport.idleUntil { popupText() == "Incorrect password" })
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", preference.getString("is_login"))
    }

    @Test
    fun logoutFromProfileReturnsToWelcomeWithLoginCleared() {
        val intent = LoginTestHelp.loginEclinic("9876543210", "secret")
        LoginTestHelp.grantHomePermissions()
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // bottom_lay_4 opens the profile tab here; the 500 ms idle lets it load.
        click(home, R.id.bottom_lay_4)
        TestSupport.idleFor(500)
        click(home, R.id.profile_logout_lay)
        // The same confirm button id the doctor logout dialog uses.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_nexgen_doctor_logout).performClick()
        assertTrue(LoginTestHelp.allStarted(home).contains(WelcomeActivity::class.java.name))
        assertTrue(home.isFinishing)
        assertEquals("", preference.getString("is_login"))
        assertEquals("", preference.getString("vendor_id"))
    }

    @Test
    fun communicatorHandsAnHttpErrorToOnFailureOnTheMainThread() {
        // -1 is no HTTP status, so it marks "onFailure not called yet"; a success leaves it at -1
        // and the wait below fails.
        var status = -1
        var error: Throwable? = null
        var onMainThread = false
        // removeSuffix drops a trailing "android/", if there is one, and "missing" is appended,
        // giving a path the server answers with 404.
        val url = Constants.BASE_URL_DOMAIN.removeSuffix("android/") + "missing"
        // The request code 1 and an empty JSON object body are sent; onResponse is left empty
        // because only the failure path is under test.
        Communicator().postWithJsonBody(1, ApplicationProvider.getApplicationContext(), url, StringEntity("{}"),
            object : CustomResponseListener {
                override fun onResponse(requestCode: Int, response: String?) {}
                override fun onFailure(statusCode: Int, error1: Throwable?) {
                    // The thread is recorded inside the callback, since the callback's thread is
                    // what is being checked.
                    onMainThread = Looper.myLooper() == Looper.getMainLooper()
                    error = error1
                    status = statusCode
                }
            })
        assertTrue(TestSupport.idleUntil { status != -1 })
        assertEquals(404, status)
        assertNotNull(error)
        assertTrue(onMainThread)
    }
}
