package com.lanrebex.activity.incomingcall

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.support.Preference
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Helpers of the video call tests (push, notification, receiver, ringing and call screens): the
 * saved logins, the permissions a call needs, and the server answers the screens log.
 */
object CallTestHelp {
    /** The body of the data push send_join_request stands for: appointment 24, doctor 1, clinic 5. */
    const val BODY = "{\"doctor_id\":\"1\",\"meeting_id\":\"MTG24\",\"service_id\":\"5\"}"

    fun app(): Application = ApplicationProvider.getApplicationContext()

    /** The preference values EclinicLoginActivity stores after a login. */
    fun saveEclinicLogin(vendorId: String = "5") {
        val preference = Preference().getInstance(app())
        preference.putBoolean("is_first_time", true)
        preference.putString("is_login", "yes")
        preference.putString("login_type", "eclinic")
        preference.putString("vendor_id", vendorId)
    }

    /** The preference values DoctorLoginActivity stores after a login. */
    fun saveDoctorLogin(doctorId: String = "1") {
        val preference = Preference().getInstance(app())
        preference.putBoolean("is_first_time", true)
        preference.putString("is_login", "yes")
        preference.putString("login_type", "doctor")
        preference.putString("doctor_id", doctorId)
    }

    /** The user has allowed what the call screens ask for. */
    fun grantCallPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * Runs [start] (building a call screen) while the keyguard shows, then unlocks. The screens call
     * requestDismissKeyguard(this, null), which the platform allows; Robolectric's KeyguardManager
     * calls the null callback at once when unlocked, but only keeps it while locked.
     */
    fun <T> overKeyguard(start: () -> T): T {
        val keyguard = shadowOf(app().getSystemService(KeyguardManager::class.java))
        keyguard.setKeyguardLocked(true)
        try {
            return start()
        } finally {
            keyguard.setKeyguardLocked(false)
        }
    }

    /** The server answers a class logged with Log.e(TAG, "onResponse: <answer>"). */
    fun loggedAnswers(tag: String): List<String> =
        ShadowLog.getLogsForTag(tag).map { it.msg }.filter { it.startsWith("onResponse: ") }
}
