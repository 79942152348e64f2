/*
 * Robolectric tests of the forgot-password chain. The test follows each screen's started intent by
 * hand: login link, phone screen, OTP screen, new-password screen, and finally LoginActivity. Each
 * screen is built from the intent the one before it started, so any extras it passed along reach
 * the next screen. Along the way the test also checks the two password-visibility toggles on the
 * new-password screen.
 */
package com.lanrebex.activity.forgot_password

import com.lanrebex.TestSupport
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.lanrebex.R
import com.lanrebex.activity.login.activity.DoctorLoginActivity
import com.lanrebex.activity.login.activity.EclinicLoginActivity
import com.lanrebex.activity.login.activity.LoginActivity
import com.lanrebex.activity.login.activity.LoginTestHelp
import com.lanrebex.activity.login.activity.LoginTestHelp.click
import com.lanrebex.activity.login.activity.LoginTestHelp.type
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Forgot password, from the login screens' link through the OTP and new-password screens to LoginActivity. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {

    @Before
    fun setUp() {
        // Sending the OTP and submitting go through the stub server.
        TestSupport.startServer()
    }

    @Test
    fun linkLeadsThroughOtpAndNewPasswordToTheTabbedLogin() {
        val login = Robolectric.buildActivity(EclinicLoginActivity::class.java).setup().get()
        // The e-clinic login's forgot-password link opens ForgotPasswordActivity.
        click(login, R.id.tv_forgot_password_eclinic_login)
        val toForgot = shadowOf(login).nextStartedActivity
        assertEquals(ForgotPasswordActivity::class.java.name, toForgot.component!!.className)

        // Building the screen from the captured intent keeps any extras the login screen passed.
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, toForgot).setup().get()
        type(forgot, R.id.et_phone_doctor_forgot_password, "9876543210")
        // Sending the OTP for a ten-digit phone number opens the OTP screen.
        click(forgot, R.id.btn_send_otp)
        val toOtp = shadowOf(forgot).nextStartedActivity
        assertEquals(OtpForgotPasswordActivity::class.java.name, toOtp.component!!.className)

        val otp = Robolectric.buildActivity(OtpForgotPasswordActivity::class.java, toOtp).setup().get()
        // The digits are typed into the OtpTextView's first child, its EditText.
        val otpEntry = otp.findViewById<OtpTextView>(R.id.otp_view).getChildAt(0) as EditText
        // The four digits are accepted and lead on to CreatePasswordActivity.
        otpEntry.setText("1234")
        click(otp, R.id.tv_otp_submit)
        val toCreate = shadowOf(otp).nextStartedActivity
        assertEquals(CreatePasswordActivity::class.java.name, toCreate.component!!.className)

        val create = Robolectric.buildActivity(CreatePasswordActivity::class.java, toCreate).setup().get()
        type(create, R.id.et_new_password, "newsecret")
        type(create, R.id.et_confirm_password, "newsecret")
        val newPassword = create.findViewById<EditText>(R.id.et_new_password)
        // The first tap removes the transformation so the password shows as plain text, and a
        // second tap masks it again.
        click(create, R.id.iv_visible_create_new_password)
        assertNull(newPassword.transformationMethod)
        click(create, R.id.iv_visible_create_new_password)
        assertTrue(newPassword.transformationMethod is PasswordTransformationMethod)
        // The confirm field has its own toggle, and tapping it unmasks that field.
        click(create, R.id.iv_visible_confirm_password)
        assertNull(create.findViewById<EditText>(R.id.et_confirm_password).transformationMethod)
        // Submitting matching passwords opens the tabbed LoginActivity.
        click(create, R.id.btn_submit)
        val toLogin = shadowOf(create).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        val tabbed = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        // The tabbed login shows the e-clinic login button.
        assertTrue(tabbed.findViewById<android.view.View>(R.id.btn_login_eclinic_login).isShown)
    }

    @Test
    fun doctorLoginLinkOpensForgotPassword() {
        // The doctor login screen uses the same link id and also opens ForgotPasswordActivity.
        val login = Robolectric.buildActivity(DoctorLoginActivity::class.java).setup().get()
        click(login, R.id.tv_forgot_password_eclinic_login)
        assertEquals(ForgotPasswordActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }
}
