/*
 * Runs DoctorLoginActivity against the server with phone number 9876543001. A right password
 * stores the login and opens DoctorHomeActivity showing the doctor's name. Empty fields show their
 * messages in order. A wrong password shows the server's message and starts nothing. Logout from
 * the profile tab clears the stored login and returns to WelcomeActivity. Field entry and clicks
 * go through LoginTestHelp, and each assertion on Preference reads the stored value after the
 * login flow has run.
 */
package com.lanrebex.activity.login.activity

import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.login.activity.LoginTestHelp.click
import com.lanrebex.activity.login.activity.LoginTestHelp.popupText
import com.lanrebex.activity.login.activity.LoginTestHelp.type
import com.lanrebex.activity.welcome.activity.WelcomeActivity
import com.lanrebex.doctor.activity.home.activity.DoctorHomeActivity
import com.lanrebex.support.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Doctor login and doctor logout, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class DoctorLoginActivityTest {

    /**
     * A getter, so every read fetches Preference's instance again instead of keeping one from
     * before the test ran.
     */
    private val preference get() = Preference().getInstance(ApplicationProvider.getApplicationContext())

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    @Test
    fun rightPasswordSavesLoginAndOpensDoctorHomeWithTheDoctorsName() {
        val login = Robolectric.buildActivity(DoctorLoginActivity::class.java).setup().get()
        type(login, R.id.et_phone_number_doctor_login, "9876543001")
        type(login, R.id.et_password_login, "secret")
        click(login, R.id.btn_login_doctor)
        // started() idles until the login's asynchronous response leads to a started screen.
        val intent = LoginTestHelp.started(login)
        assertEquals(DoctorHomeActivity::class.java.name, intent.component!!.className)
        assertTrue(login.isFinishing)
        assertEquals("yes", preference.getString("is_login"))
        assertEquals("doctor", preference.getString("login_type"))
        assertEquals("1", preference.getString("doctor_id"))
        // The name is stored from the server's login response, and home later shows it.
        assertEquals("Dr. Meera Iyer", preference.getString("username"))

        // Home is built from the very intent the login started, so it sees the same extras.
        val home = Robolectric.buildActivity(DoctorHomeActivity::class.java, intent).setup().get()
        // The name shows only after home's own loading, so the test idles until some visible text
        // matches it.
        assertTrue(TestSupport.idleUntil {
            TestSupport.visibleTexts(home.window.decorView).contains("Dr. Meera Iyer")
        })
    }

    @Test
    fun emptyFieldsShowTheirMessagesInOrder() {
        val login = Robolectric.buildActivity(DoctorLoginActivity::class.java).setup().get()
        click(login, R.id.btn_login_doctor)
        // The phone number is checked before the password, so the password message appears only
        // once a number is typed.
        assertEquals("Please enter Phone number", popupText())
        type(login, R.id.et_phone_number_doctor_login, "9876543001")
        click(login, R.id.btn_login_doctor)
        assertEquals("Please enter password", popupText())
        // An unset key reads back as "", which shows that nothing was stored.
        assertEquals("", preference.getString("is_login"))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = Robolectric.buildActivity(DoctorLoginActivity::class.java).setup().get()
        type(login, R.id.et_phone_number_doctor_login, "9876543001")
        type(login, R.id.et_password_login, "wrong")
        click(login, R.id.btn_login_doctor)
        // The message comes from the server's reply, so the test waits for the popup to show it.
        assertTrue(TestSupport.idleUntil { popupText() == "Incorrect password" })
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", preference.getString("is_login"))
    }

    @Test
    fun logoutFromProfileReturnsToWelcomeWithLoginCleared() {
        // loginDoctor runs the whole login screen first, so home starts with a stored session.
        val intent = LoginTestHelp.loginDoctor("9876543001", "secret")
        val home = Robolectric.buildActivity(DoctorHomeActivity::class.java, intent).setup().get()
        click(home, R.id.bottom_menu_lay_3)
        // 500 ms lets the profile tab load before its logout row is clicked.
        TestSupport.idleFor(500)
        click(home, R.id.profile_nexgen_doctor_logout_lay)
        // The confirm button inside the logout dialog.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_nexgen_doctor_logout).performClick()
        // allStarted drains every started intent, since WelcomeActivity need not be the first one.
        assertTrue(LoginTestHelp.allStarted(home).contains(WelcomeActivity::class.java.name))
        assertTrue(home.isFinishing)
        assertEquals("", preference.getString("is_login"))
        assertEquals("", preference.getString("doctor_id"))
    }
}
