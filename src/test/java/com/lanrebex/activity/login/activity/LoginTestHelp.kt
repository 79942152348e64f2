package com.lanrebex.activity.login.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Small steps the login, logout and forgot-password tests share. */
object LoginTestHelp {

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
    }

    /** The message of the latest Utils.showToastPopup, if one is showing. */
    fun popupText(): String? {
        val dialog = ShadowDialog.getLatestDialog() ?: return null
        if (!dialog.isShowing) return null
        return dialog.findViewById<TextView>(R.id.message_tv)?.text?.toString()
    }

    /** Waits for [activity] to start a screen and returns its intent. */
    fun started(activity: Activity): Intent {
        TestSupport.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** Every screen [activity] has started so far, by class name. */
    fun allStarted(activity: Activity): List<String> {
        val names = ArrayList<String>()
        while (true) names.add(shadowOf(activity).nextStartedActivity?.component?.className ?: return names)
    }

    /** The permissions HomeActivity asks for on create, granted as a user would. */
    fun grantHomePermissions() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** Logs in on the e-clinic login screen and returns the intent it starts. */
    fun loginEclinic(phone: String, password: String): Intent {
        val login = Robolectric.buildActivity(EclinicLoginActivity::class.java).setup().get()
        type(login, R.id.et_email_eclinic_login, phone)
        type(login, R.id.et_password_eclinic_login, password)
        click(login, R.id.btn_login_eclinic_login)
        return started(login)
    }

    /** Logs in on the doctor login screen and returns the intent it starts. */
    fun loginDoctor(phone: String, password: String): Intent {
        val login = Robolectric.buildActivity(DoctorLoginActivity::class.java).setup().get()
        type(login, R.id.et_phone_number_doctor_login, phone)
        type(login, R.id.et_password_login, password)
        click(login, R.id.btn_login_doctor)
        return started(login)
    }
}
