package com.lanrebex.activity.doctor_details

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.login.model.LoginResponse
import com.lanrebex.activity.vitals.activity.VitalsActivity
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Helpers of the booking, appointment and appointment-detail tests: the saved e-clinic login,
 * calls straight to the replacement server (to set up or read its state), and reading what the
 * screens show.
 */
object BookingTestHelp {

    /** Posts [body] as JSON to the server path under clinic.base.url, e.g. "vendor/vendorData/patients". */
    fun post(path: String, body: JSONObject): JSONObject {
        val connection = URL(System.getProperty("clinic.base.url") + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject(connection.inputStream.use { String(it.readBytes()) })
    }

    /** The bytes served at [url]. */
    fun fetch(url: String): ByteArray {
        return URL(url).openStream().use { it.readBytes() }
    }

    /** Logs in e-clinic 5 at the server and stores what EclinicLoginActivity stores. */
    fun saveEclinicLogin() {
        val response = post("vendor/auth/login", JSONObject().put("phone", "9876543210").put("password", "secret"))
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Utils.saveLoginUser(context, Gson().fromJson(response.toString(), LoginResponse::class.java))
        val preference = Preference().getInstance(context)
        preference.putBoolean("is_first_time", true)
        preference.putString("is_login", "yes")
        preference.putString("login_type", "eclinic")
        preference.putString("username", response.getJSONObject("vendor_data").getString("owner_name"))
        preference.putString("vendor_id", response.getJSONObject("vendor_data").getString("id"))
    }

    /** Sets a doctor's availability at the server, as the doctor's own switch does ("1" online, "0" offline). */
    fun setAvailability(doctorId: String, status: String) {
        post("doctor/DoctorData/update_availability_status", JSONObject().put("doctor_id", doctorId).put("status", status))
    }

    /** A patient name no other test uses. */
    fun uniqueName(prefix: String): String = prefix + " " + UUID.randomUUID().toString().substring(0, 8)

    /** Books doctor 1 for e-clinic 5 at the server (the booking screen's request) and returns the new appointment. */
    fun bookAppointment(patientName: String = uniqueName("Detail")): JSONObject {
        setAvailability("1", "1")
        val response = post("vendor/vendorData/add_appointment", JSONObject().put("vendor_id", "5").put("doctor_id", "1")
            .put("patient_name", patientName).put("patient_address", "9 Test Lane").put("patient_age", "40")
            .put("patient_gender", "Female").put("patient_mobile", "9000000001").put("detail", ""))
        return response.getJSONObject("data")
    }

    /** E-clinic 5's appointments as the server lists them. */
    fun vendorAppointments(): List<JSONObject> {
        val data = post("vendor/vendorData/appointments", JSONObject().put("vendor_id", "5")).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it) }
    }

    /** E-clinic 5's appointment [id] as the server lists it. */
    fun appointment(id: String): JSONObject = vendorAppointments().first { it.getString("appointment_id") == id }

    /** The detail intent an appointment row builds (OutgoingListAdapter), from the server's row. */
    fun detailIntent(row: JSONObject): Intent {
        val intent = Intent(ApplicationProvider.getApplicationContext(), VitalsActivity::class.java)
        for ((extra, key) in listOf("appointmentId" to "appointment_id", "doctorName" to "doctor_name",
                "doctorFee" to "doctor_fee", "doctorQualification" to "doctor_qualification",
                "doctorSpecialization" to "doctor_specialization", "aboutDoctor" to "about_doctor",
                "doctorImage" to "doctor_image", "doctorAvailability" to "doctor_availability",
                "patientId" to "patient_id", "patientName" to "patient_name")) intent.putExtra(extra, row.getString(key))
        return intent
    }

    /** The doctor's prescription for an appointment (doctor/DoctorData/add_appointment_prescription). */
    fun addPrescription(appointment: JSONObject, medicine: String) {
        post("doctor/DoctorData/add_appointment_prescription", JSONObject().put("user_id", appointment.getString("patient_id"))
            .put("doctor_id", "1").put("appointment_id", appointment.getString("appointment_id")).put("Symptoms", "Cough")
            .put("Diagnos", "Bronchitis").put("Medicine", medicine).put("Investigation", "X-ray").put("Notes", "Steam")
            .put("followupdate", ""))
    }

    /** Types a patient into the add-patient form under [root] (the new-patient tab, or the patients tab's dialog). */
    fun fillPatient(root: View, name: String, mobile: String, age: String, gender: Int, address: String) {
        root.findViewById<TextView>(R.id.et_user_name).text = name
        root.findViewById<TextView>(R.id.et_user_number).text = mobile
        root.findViewById<TextView>(R.id.et_user_age).text = age
        root.findViewById<Spinner>(R.id.gender_spinner).setSelection(gender)
        root.findViewById<TextView>(R.id.et_user_address).text = address
        TestSupport.idleFor(200)
    }

    /** The last dialog shown that is still showing (a progress dialog goes away when its answer arrives). */
    fun shownDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** The message of the Utils.showToastPopup dialog shown last, or null. */
    fun popupMessage(): String? = shownDialog()?.findViewById<TextView>(R.id.message_tv)?.text?.toString()

    /** The views of the rows the RecyclerView has laid out. */
    fun rows(recycler: RecyclerView): List<View> {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, recycler.measuredHeight)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /** The texts of every TextView in a row, shown or not. */
    fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView) out.add(view.text.toString())
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** Runs the main looper until [done] holds; fails the test when it never does. */
    fun waitFor(what: String, done: () -> Boolean) {
        if (!TestSupport.idleUntil(done = done)) throw AssertionError("timed out waiting for $what")
    }
}
