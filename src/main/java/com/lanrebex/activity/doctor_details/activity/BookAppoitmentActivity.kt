/*
 * Shows one doctor's details and a booking form, loads that doctor's time slots from the server,
 * and posts the patient's appointment. onCreate inflates the binding. init then reads the doctor
 * fields from the intent and vendor_id from Preference, fills the header views, sets up the gender
 * spinner and requests the slots. The slot response fills a second spinner, and both spinners
 * report to onItemSelected, which stores selectedGender and selectedTimeSlot. The book button runs
 * the checks in onClick, then consentPopup, whose agree button sends the booking through
 * addAppointment1. Most methods use mActivity and binding with !!, so onCreate and init must have
 * set them first.
 */
package com.lanrebex.activity.doctor_details.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.lanrebex.R
import com.lanrebex.activity.doctor_details.SelectedTimeSlotListener
import com.lanrebex.activity.doctor_details.model.AppointmentBookResponse
import com.lanrebex.activity.doctor_details.model.appointment_time_slots.AppointmentTimeSlotResponse
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.home.fragment.AppointmentFragment
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.ActivityBookAppoitmentBinding
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils

import cz.msebera.android.httpclient.entity.StringEntity

import org.json.JSONObject

/**
 * The activity is its own click, spinner and time-slot listener, so one onClick and one
 * onItemSelected serve every view wired to it.
 */
class BookAppoitmentActivity : AppCompatActivity(), View.OnClickListener,
    AdapterView.OnItemSelectedListener, SelectedTimeSlotListener {
    /**
     * Set to this activity at the start of init; dialogs, adapters and Utils calls take it as
     * their context.
     */
    var mActivity: Activity? = null
    var binding: ActivityBookAppoitmentBinding? = null
    var preference: Preference? = null
    /**
     * Keeps "0" if reading vendor_id from Preference throws; sent as vendor_id in the booking
     * body.
     */
    var vendorId = "0"
    /**
     * Stays "0" until init reads the doctor_id extra; it is posted with both the time-slot request
     * and the booking.
     */
    private var doctorId = "0"
    private var doctorName = ""
    private var doctorQualification = ""
    private var doctorFees = ""
    private var aboutDoctor = ""
    private var doctorImage = ""
    private var doctorSpecialization = ""

    /**
     * Assigned in init before the adapter is built; onItemSelected indexes it by spinner position,
     * so its order must match the adapter's.
     */
    private lateinit var genders: ArrayList<String>
    /**
     * Empty until a slot is chosen; onClick rejects both the empty value and the "Select Time
     * Slot" placeholder.
     */
    var selectedTimeSlot = ""
    /**
     * Backs the time slot spinner; after a response, index 0 holds the placeholder and the server
     * times follow.
     */
    var timeSlot: ArrayList<String> = ArrayList()
    /**
     * Empty until the gender spinner reports; onClick rejects both the empty value and "Select
     * Gender".
     */
    var selectedGender = ""
    private val TAG = BookAppoitmentActivity::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookAppoitmentBinding.inflate(layoutInflater)
        // binding must be set before init runs, because every view access below goes through
        // binding!!.
        setContentView(binding!!.root)

        init()
    }

    private fun init() {
        mActivity = this
        setUpClickListener()

        if (intent != null) {
            // Each extra is read with !!, and this block has no catch, so a missing extra throws
            // here and onCreate fails; callers must supply all seven keys as strings.
            doctorName = intent.getStringExtra("doctor_name")!!
            doctorQualification = intent.getStringExtra("qualification")!!
            doctorFees = intent.getStringExtra("fees")!!
            aboutDoctor = intent.getStringExtra("about_doctor")!!
            doctorId = intent.getStringExtra("doctor_id")!!
            doctorImage = intent.getStringExtra("doctor_image")!!
            doctorSpecialization = intent.getStringExtra("doctor_specialization")!!
        }

        preference = Preference().getInstance(mActivity!!)
        try {
            // If the stored value is null, the !! throws, the catch logs it, and vendorId keeps
            // its default "0".
            vendorId = preference!!.getString("vendor_id")!!
        } catch (e: Exception) {
            Log.e(TAG, "init: $e")
            e.printStackTrace()
        }
        setupDoctorData()

        // The placeholder sits at index 0 so the spinner starts on a value that onClick treats as
        // no choice.
        genders = arrayListOf("Select Gender", "Male", "Female", "Other")

        val aa = ArrayAdapter(mActivity!!, android.R.layout.simple_spinner_item, genders)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val genderSpinner = binding!!.genderSpinner
        genderSpinner.adapter = aa
        // Selects the placeholder without animation before the listener is attached on the next
        // line.
        genderSpinner.setSelection(0, false)
        genderSpinner.onItemSelectedListener = this

        // The slot request runs last, after the header views and the gender spinner are ready.
        setupAppointmentTimeSlotData()
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
        binding!!.btnBookAppointment.setOnClickListener(this)
    }

    private fun setupDoctorData() {
        binding!!.tvDoctorName.text = doctorName
        binding!!.tvDoctorFee.text = "\u20b9 $doctorFees"
        binding!!.tvQualification.text = doctorQualification
        binding!!.tvAboutDoctor.text = aboutDoctor
        binding!!.tvSpecialization.text = doctorSpecialization
        Utils.setProfileImageUsingGlide(mActivity, doctorImage, binding!!.ivDoctorImage)
    }

    /**
     * Builds a title-less dialog with a see-through background that also closes on an outside
     * touch.
     */
    fun appointmentBookSuccessfulPopup() {
        try {
            val dialog = Dialog(mActivity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_appointment_book_successful)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)

            val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
            tvMessage.text = getString(R.string.appointment_added_successfully)

            val btnOk = dialog.findViewById<Button>(R.id.btn_ok)
            btnOk.setOnClickListener {
                // The OK button clears the Preference store, the same store vendor_id is read
                // from, before it opens HomeActivity and closes the dialog.
                preference!!.clearPreference()
                Utils.hideKeyboard(mActivity!!)
                Utils.startActivity(mActivity!!, HomeActivity::class.java)
                dialog.dismiss()
            }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts {"doctor_id": doctorId} with request code 101 and fills the time slot spinner from the
     * reply. Without a network it only shows the internet_error toast.
     */
    private fun setupAppointmentTimeSlotData() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)

                val apiUrl = Constants.Apis.APPOINTMENT_TIME
                // If building the JSON throws, entity stays null and entity!! below throws; the
                // outer catch then logs the failure.
                var entity: StringEntity? = null
                val json = JSONObject()
                try {
                    json.put("doctor_id", doctorId)
                    entity = StringEntity(json.toString())
                } catch (e: Exception) {
                    Log.e(TAG, "setupPatientsData: $e")
                    e.printStackTrace()
                }

                val communicator = Communicator()
                communicator.postWithJsonBody(101, mActivity!!, apiUrl, entity!!, object :
                    CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onResponse: $response")
                        try {
                            // A null or empty body shows the response_null_or_empty_validation
                            // toast and leaves the slot spinner untouched.
                            if (response != null && response.isNotEmpty()) {
                                val modelResponse = Utils.getObject(
                                    response,
                                    AppointmentTimeSlotResponse::class.java
                                ) as AppointmentTimeSlotResponse
                                // A null status throws at the !!, and the inner catch only prints
                                // the trace.
                                if (modelResponse.status!!) {
                                    if (modelResponse.data != null) {
                                        binding!!.recyclerAlreadyPatientTimeList.visibility =
                                            View.VISIBLE

                                        // Appends each server time in order. For times "10:00" and
                                        // "10:30", the list becomes ["Select Time Slot", "10:00",
                                        // "10:30"] once the placeholder is inserted below.
                                        for (i in 0 until modelResponse.data!!.size) {
                                            timeSlot.add(modelResponse.data!![i]!!.time)
                                        }

                                        // Inserting at 0 after the loop shifts every server time
                                        // up by one, so spinner position n maps to the n-th
                                        // returned time.
                                        timeSlot.add(0, "Select Time Slot")

                                        val aa = ArrayAdapter(
                                            mActivity!!,
                                            android.R.layout.simple_spinner_item,
                                            timeSlot
                                        )
                                        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                                        // Despite its name, this view is used as a spinner: it
                                        // takes an ArrayAdapter and reports to onItemSelected.
                                        val timeSlotSpinner = binding!!.recyclerAlreadyPatientTimeList
                                        timeSlotSpinner.adapter = aa
                                        timeSlotSpinner.setSelection(0, false)
                                        timeSlotSpinner.onItemSelectedListener = this@BookAppoitmentActivity
                                    }
                                } else {
                                    // If the message is null, the !! throws into the inner catch;
                                    // an empty message falls back to a fixed text.
                                    val message = modelResponse.message!!
                                    if (message.isNotEmpty()) {
                                        Utils.showToastPopup(mActivity!!, modelResponse.message!!)
                                    } else {
                                        Utils.showToastPopup(mActivity!!, "Data Fetching Failed")
                                    }
                                }
                            } else {
                                Utils.showToastPopup(
                                    mActivity!!,
                                    getString(R.string.response_null_or_empty_validation)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A failed request only hides the progress bar and logs the error; the user
                    // gets no toast.
                    override fun onFailure(statusCode: Int, error: Throwable?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onFailure: $error")
                        error!!.printStackTrace()
                    }
                })
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        } catch (e: Exception) {
            Log.e(TAG, "setupHomeData: $e")
            e.printStackTrace()
        }
    }

    /**
     * Builds the same body as addAppointment1 but parses the reply into AppointmentBookResponse
     * instead of reading raw JSON.
     */
    private fun addAppointment() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)

                val apiUrl = Constants.Apis.ADD_APPOINTMENT
                var entity: StringEntity? = null
                val json = JSONObject()
                try {
                    json.put("vendor_id", vendorId)
                    json.put("doctor_id", doctorId)
                    // Text fields are trimmed before sending. The checks in onClick reject a
                    // whitespace-only name, age or address.
                    json.put("patient_name", binding!!.etPatientName.text!!.trim())
                    json.put("patient_address", binding!!.etPatientAddress.text!!.trim())
                    json.put("patient_age", binding!!.etPatientAge.text!!.trim())
                    json.put("patient_gender", selectedGender)
                    json.put("patient_mobile", binding!!.etPatientNumber.text!!.trim())
                    json.put("time", selectedTimeSlot)
                    json.put("detail", binding!!.etPatientDetail.text!!.trim())
                    // The body is encoded as UTF-8, so names or addresses outside ASCII are sent
                    // as typed.
                    entity = StringEntity(json.toString(), "UTF-8")
                    Log.e(TAG, "addAppointment: $json")
                } catch (e: Exception) {
                    Log.e(TAG, "addAppointment: $e")
                    e.printStackTrace()
                }

                val communicator = Communicator()
                communicator.postWithJsonBody(101, mActivity!!, apiUrl, entity!!, object :
                    CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onResponse: $response")
                        if (response != null && response.isNotEmpty()) {
                            val modelResponse = Utils.getObject(
                                response,
                                AppointmentBookResponse::class.java
                            ) as AppointmentBookResponse
                            // On success, it asks HomeActivity to load AppointmentFragment;
                            // otherwise it shows the server message and logs it.
                            if (modelResponse.status!!) {
                                (mActivity!! as HomeActivity).loadFragment(
                                    mActivity!!.javaClass.name,
                                    AppointmentFragment.newInstance()!!
                                )
                            } else {
                                Utils.showToastPopup(mActivity!!, modelResponse.message!!)
                                Log.e(TAG, "onResponse: " + modelResponse.message)
                            }

                        } else {
                            Utils.showToastPopup(mActivity!!, "Something went wrong, please try again")
                        }
                    }

                    override fun onFailure(statusCode: Int, error: Throwable?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onFailure: $error")
                        error!!.printStackTrace()
                    }
                })
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        } catch (e: Exception) {
            Log.e(TAG, "addAppointment: $e")
            e.printStackTrace()
        }
    }

    /**
     * In this class, only the agree button in consentPopup calls it. It sends the booking and, on
     * success, opens HomeActivity.
     */
    private fun addAppointment1() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)

                val apiUrl = Constants.Apis.ADD_APPOINTMENT
                var entity: StringEntity? = null
                val json = JSONObject()
                try {
                    json.put("vendor_id", vendorId)
                    json.put("doctor_id", doctorId)
                    json.put("patient_name", binding!!.etPatientName.text!!.trim())
                    json.put("patient_address", binding!!.etPatientAddress.text!!.trim())
                    json.put("patient_age", binding!!.etPatientAge.text!!.trim())
                    json.put("patient_gender", selectedGender)
                    json.put("patient_mobile", binding!!.etPatientNumber.text!!.trim())
                    json.put("time", selectedTimeSlot)
                    json.put("detail", binding!!.etPatientDetail.text!!.trim())
                    entity = StringEntity(json.toString(), "UTF-8")
                    Log.e(TAG, "addAppointment: $json")
                } catch (e: Exception) {
                    Log.e(TAG, "setupPatientsData: $e")
                    e.printStackTrace()
                }

                val communicator = Communicator()
                communicator.postWithJsonBody(101, mActivity!!, apiUrl, entity!!, object :
                    CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onResponse: $response")
                        try {
                            if (response != null && response.isNotEmpty()) {
                                val jsonObject = JSONObject(response)
                                // optBoolean gives false when status is missing or not a boolean,
                                // so such a reply goes to the failure branch; optString gives ""
                                // for a missing message.
                                val status = jsonObject.optBoolean("status")
                                val message = jsonObject.optString("message")
                                if (status) {
                                    Utils.showToastAppointmentBook(
                                        mActivity!!,
                                        "Appointment Booked Successfully"
                                    )
                                    val intent =
                                        Intent(mActivity!!, HomeActivity::class.java)
                                    // The "fragment" extra set to "appointment" is passed along
                                    // for HomeActivity to read.
                                    intent.putExtra("fragment", "appointment")
                                    mActivity!!.startActivity(intent)
                                } else {
                                    Utils.showToastPopup(mActivity!!, message)
                                }
                            } else {
                                Utils.showToastPopup(
                                    mActivity!!,
                                    getString(R.string.response_null_or_empty_validation)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(statusCode: Int, error: Throwable?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onFailure: $error")
                        error!!.printStackTrace()
                    }
                })
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        } catch (e: Exception) {
            Log.e(TAG, "addAppointment: $e")
            e.printStackTrace()
        }
    }

    /**
     * Asks for consent before booking; the close icon only dismisses, and the agree button books.
     */
    fun consentPopup() {
        try {
            val dialog = Dialog(mActivity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_consent)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)

            val btnIvClose = dialog.findViewById<ImageView>(R.id.iv_close)
            val btnAgree = dialog.findViewById<Button>(R.id.btn_agree)
            btnIvClose.setOnClickListener {
                dialog.dismiss()
            }

            btnAgree.setOnClickListener {
                // The booking request runs in the background, so the dialog closes at once without
                // waiting for the reply.
                addAppointment1()
                dialog.dismiss()
            }

            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The back area calls onBackPressed. The book button checks fields in a fixed order and shows
     * a toast for the first failure, so only one message shows at a time; only when all pass does
     * the consent dialog open.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.back_lay -> {
                onBackPressed()
            }
            R.id.btn_book_appointment -> {
                if (binding!!.etPatientName.text.isNullOrBlank()) {
                    Utils.showToastPopup(mActivity!!, "Please enter Patient Name")
                } else if (binding!!.etPatientNumber.text.isNullOrEmpty()) {
                    Utils.showToastPopup(mActivity!!, "Please enter Patient Mobile Number")
                } else if (binding!!.etPatientNumber.text!!.length < 10) {
                    Utils.showToastPopup(mActivity!!, "Please enter Valid 10 Digit Patient Mobile Number")
                } else if (binding!!.etPatientAge.text.isNullOrBlank()) {
                    Utils.showToastPopup(mActivity!!, "Please enter Patient Age")
                } else if (selectedGender.isEmpty() || selectedGender.equals("Select Gender",true)) {
                    Utils.showToastPopup(mActivity!!, "Please select Patient Gender")
                } else if (binding!!.etPatientAddress.text.isNullOrBlank()) {
                    Utils.showToastPopup(mActivity!!, "Please enter Patient Address")
                } else if (selectedTimeSlot.isEmpty() || selectedTimeSlot.equals("Select Time Slot", true)) {
                    Utils.showToastPopup(mActivity!!, "Please select a time slot")
                } else {
                    consentPopup()
                }
            }
        }
    }

    /**
     * A second way to set the slot through SelectedTimeSlotListener; it overwrites any spinner
     * choice, and the spinner can overwrite it in turn.
     */
    override fun onSelectedTimeSlot(timeSlot: String) {
        selectedTimeSlot = timeSlot
        Log.e(TAG, "onSelectedTimeSlot: $selectedTimeSlot")
    }

    /**
     * Any adapter view other than the gender spinner is treated as the time slot spinner. Position
     * 0 stores the placeholder text, which onClick then rejects.
     */
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, id: Long) {
        // Both the gender and the time slot spinner report here
        if (p0 == binding?.genderSpinner) {
            selectedGender = genders[position]
            Log.e(TAG, "onItemSelected: $selectedGender")
        } else {
            // With the list from the example above, position 2 stores "10:30".
            selectedTimeSlot = timeSlot[position]
            Log.e(TAG, "onResponse: $selectedTimeSlot")
        }
    }

    /**
     * Nothing to do: selectedGender and selectedTimeSlot keep their last values.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {

    }
}
