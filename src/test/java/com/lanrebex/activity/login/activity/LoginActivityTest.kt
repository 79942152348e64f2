/*
 * Checks LoginActivity's two tabs: switching between them shows one form and hides the other, and
 * the doctor tab's forgot-password link opens ForgotPasswordActivity. The e-clinic tab validates
 * in order: empty email, then an invalid email, then an empty password. An email login on each tab
 * opens the matching home screen and stores the matching login_type and id.
 */
package com.lanrebex.activity.login.activity

import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.forgot_password.ForgotPasswordActivity
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.login.activity.LoginTestHelp.click
import com.lanrebex.activity.login.activity.LoginTestHelp.popupText
import com.lanrebex.activity.login.activity.LoginTestHelp.type
import com.lanrebex.doctor.activity.home.activity.DoctorHomeActivity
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

/** The tabbed login (its tabs, the e-clinic tab's checks, a login on each tab by email). */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val preference get() = Preference().getInstance(ApplicationProvider.getApplicationContext())

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    /**
     * isShown is true only when the view and all its ancestors are visible, so the hidden tab's
     * fields read false even though they exist.
     */
    private fun shown(activity: LoginActivity, id: Int) = activity.findViewById<android.view.View>(id).isShown

    @Test
    fun tabsSwitchBetweenTheTwoForms() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The e-clinic tab is the one showing when the screen opens.
        assertTrue(shown(login, R.id.et_email_eclinic_login))
        assertFalse(shown(login, R.id.et_email_doctor_login))
        click(login, R.id.doctor_login_page_btn_lay)
        assertTrue(shown(login, R.id.et_email_doctor_login))
        // The doctor tab's selection marker shows along with its form.
        assertTrue(shown(login, R.id.view_doctor_login_select))
        assertFalse(shown(login, R.id.et_email_eclinic_login))
        click(login, R.id.tv_forgot_password_doctor_login)
        assertEquals(ForgotPasswordActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        click(login, R.id.eclinic_login_page_btn_lay)
        assertTrue(shown(login, R.id.et_email_eclinic_login))
        assertFalse(shown(login, R.id.et_email_doctor_login))
    }

    @Test
    fun eclinicTabChecksEmailThenItsFormThenPassword() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login, R.id.btn_login_eclinic_login)
        assertEquals("Please enter email", popupText())
        // "sunrise" has no @ and domain, so it fails the email form check.
        type(login, R.id.et_email_eclinic_login, "sunrise")
        click(login, R.id.btn_login_eclinic_login)
        assertEquals("Please enter a valid email", popupText())
        type(login, R.id.et_email_eclinic_login, "sunrise@clinic.example")
        click(login, R.id.btn_login_eclinic_login)
        assertEquals("Please enter password", popupText())
        // No validation failure stores a login.
        assertEquals("", preference.getString("is_login"))
    }

    @Test
    fun eclinicTabLogsInByEmailAndOpensHome() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login, R.id.et_email_eclinic_login, "sunrise@clinic.example")
        type(login, R.id.et_password_eclinic_login, "secret")
        click(login, R.id.btn_login_eclinic_login)
        // started() waits for the asynchronous login to start home.
        val intent = LoginTestHelp.started(login)
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        assertEquals("home", intent.getStringExtra("fragment"))
        assertEquals("eclinic", preference.getString("login_type"))
        // The email login reaches vendor 5, the same vendor the phone login in
        // EclinicLoginActivityTest stores.
        assertEquals("5", preference.getString("vendor_id"))
    }

    @Test
    fun doctorTabLogsInByEmailAndOpensDoctorHome() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login, R.id.doctor_login_page_btn_lay)
        type(login, R.id.et_email_doctor_login, "meera.iyer@clinic.example")
        type(login, R.id.et_password_doctor_login, "secret")
        click(login, R.id.btn_login_doctor_login)
        val intent = LoginTestHelp.started(login)
        assertEquals(DoctorHomeActivity::class.java.name, intent.component!!.className)
        assertEquals("doctor", preference.getString("login_type"))
        // The doctor tab's email login stores doctor id 1, as the doctor phone login does.
        assertEquals("1", preference.getString("doctor_id"))
    }
}
