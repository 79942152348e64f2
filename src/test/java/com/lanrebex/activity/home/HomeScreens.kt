package com.lanrebex.activity.home

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.support.Preference
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Helpers of the patient-side screen tests (home, blogs, notifications, wallet): a saved e-clinic
 * login, the home screen as the login opens it, popups, list rows, and a direct call to the server.
 */
object HomeScreens {

    /** The preference values EclinicLoginActivity stores after a login. */
    fun saveEclinicLogin(vendorId: String = "5") {
        val preference = Preference().getInstance(ApplicationProvider.getApplicationContext())
        preference.putBoolean("is_first_time", true)
        preference.putString("is_login", "yes")
        preference.putString("login_type", "eclinic")
        preference.putString("vendor_id", vendorId)
    }

    /** HomeActivity as the login and the splash start it, with its "fragment" extra; its permissions granted. */
    fun startHome(fragment: String = "home", vendorId: String = "5"): HomeActivity = homeScreen(fragment, vendorId).get()

    /** The same start, with the controller that drives the screen's life. */
    fun homeScreen(fragment: String = "home", vendorId: String = "5"): ActivityController<HomeActivity> {
        saveEclinicLogin(vendorId)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java)
            .putExtra("fragment", fragment)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    }

    /** The messages of every Utils.showToastPopup dialog shown so far in this test. */
    fun popups(): List<String> = ShadowDialog.getShownDialogs().mapNotNull {
        it.findViewById<TextView>(R.id.message_tv)?.text?.toString()
    }

    /** The number of rows [list] holds, shown or not. */
    fun count(list: RecyclerView): Int = list.adapter?.itemCount ?: 0

    /** Scrolls each row of [list] into view in turn and returns what [read] takes from it. */
    fun <T> eachRow(list: RecyclerView, read: (View) -> T): List<T> = (0 until count(list)).map { read(rowAt(list, it)) }

    /** Scrolls [list] to its first row [match] holds for and returns that row. */
    fun row(list: RecyclerView, match: (View) -> Boolean): View =
        (0 until count(list)).map { rowAt(list, it) }.first(match)

    /** A new adapter (a reload) may arrive meanwhile: the scroll is asked again until the row is laid out. */
    private fun rowAt(list: RecyclerView, position: Int): View {
        repeat(20) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.layoutManager!!.findViewByPosition(position)?.let { return it }
        }
        throw AssertionError("row $position of the list is not laid out")
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    /** Posts [body] to the server path as the app does and returns its JSON answer. */
    fun serverPost(path: String, body: JSONObject): JSONObject {
        val connection = URL(System.getProperty("clinic.base.url") + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
    }

    /** The clinic's current wallet amount as vendor_profile returns it. */
    fun walletAmount(vendorId: String = "5"): String =
        serverPost("vendor/vendorData/vendor_profile", JSONObject().put("vendor_id", vendorId))
            .getJSONArray("data").getJSONObject(0).getString("wallet_amount")

    /** Sets a doctor online ("1") or offline ("0") as the doctor's own availability switch does. */
    fun setAvailability(doctorId: String, status: String) {
        serverPost("doctor/DoctorData/update_availability_status",
            JSONObject().put("doctor_id", doctorId).put("status", status))
    }
}
