/*
 * Lets the user book an appointment with a doctor for an existing patient: it loads the doctor's
 * time slots into a spinner, loads the vendor's patients into a searchable dialog, and posts the
 * booking once the user agrees to a consent popup. Each of the three requests goes through
 * Communicator.postWithJsonBody with a JSON body and request code 101, and both of its callbacks
 * hide the progress bar before anything else. Picking a spinner item or a patient writes to the
 * shared fields selectedTimeSlot, patientId and patientName. onClick checks those fields before
 * showing the consent popup, and agreeing there sends them to the server. The companion object
 * keeps the most recently created instance in a static field.
 */
package com.lanrebex.activity.doctor_details.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.activity.doctor_details.SelectPatientListener
import com.lanrebex.activity.doctor_details.SelectedTimeSlotListener
import com.lanrebex.activity.doctor_details.adapter.AlreadyPatientAdapter
import com.lanrebex.activity.doctor_details.model.already_patient.Patient
import com.lanrebex.activity.doctor_details.model.already_patient.PatientData
import com.lanrebex.activity.doctor_details.model.already_patient.PatientsResponse
import com.lanrebex.activity.doctor_details.model.appointment_time_slots.AppointmentTimeSlotResponse
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.wallet.activity.WalletActivity
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentAlreadyPatientBinding
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils

import cz.msebera.android.httpclient.entity.StringEntity

import java.util.Locale

import org.json.JSONObject

/**
 * The fragment is its own listener for button clicks, for patient and time-slot picks, and for
 * spinner selection, so every pick lands in the fields below.
 */
class AlreadyPatientFragment : Fragment(), View.OnClickListener, SelectPatientListener,
    SelectedTimeSlotListener, AdapterView.OnItemSelectedListener {
    private val TAG = AlreadyPatientFragment::class.java.name
    lateinit var binding: FragmentAlreadyPatientBinding
    /**
     * Stays "0" when the "doctor_id" argument is missing, because the assignment in init then
     * throws before it is made.
     */
    var doctorId: String = "0"
    /**
     * "0" means no patient has been chosen yet, and onClick refuses to book while it has this
     * value or is empty.
     */
    var patientId: String = "0"
    var patientName: String = ""
    private var rootView: View? = null
    /**
     * Holds the dialog of this class's showToastPopup, which is built on the first call and reused
     * on later calls.
     */
    var dialog: Dialog? = null
    private var mContext: Context? = null
    private var mActivity: Activity? = null
    /**
     * Holds the patient list from the last successful patients request, and is the source the
     * search box filters; it is null until that request succeeds.
     */
    private var data: ArrayList<PatientData>? = null
    private var adapter: AlreadyPatientAdapter? = null
    var vendorId: String = "0"
    var preference: Preference? = null
    /**
     * A string copied from the saved login user in init, with "0" used when the stored amount is
     * null or empty; it is passed to WalletActivity from the popup.
     */
    var walletBalance = "0"
    var patientListdialog: Dialog? = null
    /**
     * Empty until the spinner or onSelectedTimeSlot sets it; after a load it may also hold the
     * "Select Time Slot" placeholder, which onClick rejects.
     */
    var selectedTimeSlot: String = ""
    /**
     * After a load, index 0 is the placeholder and the times follow in server order, so spinner
     * positions map straight onto indices of this list.
     */
    var timeSlot: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The binding has to exist before init runs, because init wires listeners on it and the
     * time-slot callback later writes to its spinner. The time-slot request therefore starts while
     * the view is being created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAlreadyPatientBinding.inflate(layoutInflater)
        rootView = binding.root
        init()
        super.onCreate(savedInstanceState)
        return rootView
    }

    private fun init() {
        mActivity = activity
        mContext = context
        // Runs outside any try, so a missing saved login user or missing vendor data makes init
        // throw and stops view creation.
        walletBalance = if (Utils.getSaveLoginUser(mActivity!!)!!.vendorData!!.walletAmount.isNullOrEmpty()) {
            "0"
        } else {
            Utils.getSaveLoginUser(mActivity!!)!!.vendorData!!.walletAmount!!
        }
        preference = Preference().getInstance(mActivity!!)

        // Both reads share one try: if "vendor_id" is absent, the `!!` throws and doctorId is
        // never read, so both keep "0". A fragment made without arguments, as getInstance can do,
        // also keeps doctorId "0".
        try {
            vendorId = preference!!.getString("vendor_id")!!
            doctorId = arguments?.getString("doctor_id")!!
        } catch (e: Exception) {
            Log.e(TAG, "init: $e")
            e.printStackTrace()
        }
        // Time slots are fetched each time the view is created. timeSlot is a field, and it is
        // cleared before each load fills it.
        setupAppointmentTimeSlotData()

        setUpOnClickListener()
    }

    /**
     * Whatever its name suggests, this builds a new patient dialog and fetches the patient list
     * again, by way of openSelectPatientDialog.
     */
    fun selectPatientDialogDismiss() {
        openSelectPatientDialog()
    }

    private fun setUpOnClickListener() {
        binding.btnSelectPatient.setOnClickListener(this)
        binding.btnBookAppointment.setOnClickListener(this)
    }


    /**
     * Posts {"doctor_id": doctorId} and fills the spinner from the reply. A true status with null
     * data changes nothing, a false status shows the server message or a fallback text, and an
     * empty reply shows a string-resource message. With no network, only a toast appears.
     */
    private fun setupAppointmentTimeSlotData() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                val url = Constants.Apis.APPOINTMENT_TIME
                var entity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("doctor_id", doctorId)
                    entity = StringEntity(jsonObject.toString())
                } catch (e: Exception) {
                    Log.e(TAG, "setupPatientsData: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                communicator.postWithJsonBody(101, mActivity!!, url, entity!!, object :
                    CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onResponse: $response")
                        try {
                            if (!response.isNullOrEmpty()) {
                                val modelResponse =
                                    Utils.getObject(
                                        response,
                                        AppointmentTimeSlotResponse::class.java
                                    ) as AppointmentTimeSlotResponse?
                                val status = modelResponse!!.status!!
                                if (status) {
                                    if (modelResponse.data != null) {
                                        binding.recyclerAlreadyPatientTimeList.visibility = View.VISIBLE
                                        // Clearing before refilling stops times from an earlier
                                        // load from piling up in the shared list.
                                        timeSlot.clear()
                                        for (i in 0 until modelResponse.data!!.size) {
                                            timeSlot.add(modelResponse.data!![i]!!.time)
                                        }

                                        // The placeholder goes in after the times, at index 0. For
                                        // example, times "10:00" and "10:30" become ["Select Time
                                        // Slot", "10:00", "10:30"], and spinner position 2 gives
                                        // "10:30".
                                        timeSlot.add(0, "Select Time Slot")
                                        val aa =
                                            ArrayAdapter(mContext!!, android.R.layout.simple_spinner_item, timeSlot)
                                        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                        val sItems = binding.recyclerAlreadyPatientTimeList
                                        sItems.adapter = aa
                                        // Position 0 is the placeholder, so a spinner that has
                                        // just been filled points at a value onClick rejects until
                                        // the user picks a real time.
                                        sItems.setSelection(0, false)
                                        // The listener is attached after the adapter and the first
                                        // selection are set. Any later selection writes
                                        // timeSlot[position] into selectedTimeSlot.
                                        sItems.onItemSelectedListener = this@AlreadyPatientFragment
                                    }
                                } else {
                                    val message = modelResponse.message
                                    if (message!!.isNotEmpty()) {
                                        Utils.showToastPopup(mActivity!!, message)
                                    } else {
                                        Utils.showToastPopup(mActivity!!, "Data Fetching Failed")
                                    }
                                }
                            } else {
                                Utils.showToastPopup(mActivity!!, getString(R.string.response_null_or_empty_validation))
                            }
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                    }

                    // Failures are only logged after the progress bar is hidden, so the user sees
                    // no message and the spinner keeps whatever it held before.
                    override fun onFailure(statusCode: Int, error: Throwable?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onFailure: $error")
                        error!!.printStackTrace()
                    }
                })
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "setupHomeData: $e")
            e.printStackTrace()
        }
    }


    /**
     * Called only from the Agree button of consentPopup, so onClick's checks on time slot and
     * patient have already passed. The body carries vendorId, doctorId, patientId,
     * selectedTimeSlot, an empty "spec_id" and a fixed "detail" value.
     */
    private fun addAppointment() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                val url = Constants.Apis.ADD_APPOINTMENT
                var entity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("vendor_id", vendorId)
                    jsonObject.put("doctor_id", doctorId)
                    jsonObject.put("paitent_id", patientId)
                    jsonObject.put("spec_id", "")
                    jsonObject.put("time", selectedTimeSlot)
                    jsonObject.put("detail", "High Fever")
                    entity = StringEntity(jsonObject.toString())
                    Log.e(TAG, "addAppointment: $jsonObject")
                } catch (e: Exception) {
                    Log.e(TAG, "setupPatientsData: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                communicator.postWithJsonBody(101, mActivity!!, url, entity!!, object :
                    CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onResponse: $response")
                        try {
                            if (!response.isNullOrEmpty()) {
                                val jsonObjectResponse = JSONObject(response)
                                // optBoolean gives false and optString gives "" when the key is
                                // absent, so a reply without "status" takes the failure branch
                                // with an empty message.
                                val status = jsonObjectResponse.optBoolean("status")
                                val message = jsonObjectResponse.optString("message")

                                if (status) {
                                    Utils.showToastPopup(mActivity!!, "Appointment Booked Successfully")
                                    // On success, HomeActivity is started with the extra
                                    // "fragment" set to "appointment", and the current activity is
                                    // left open.
                                    val intent = Intent(mActivity!!, HomeActivity::class.java)
                                    intent.putExtra("fragment", "appointment")
                                    mActivity!!.startActivity(intent)
                                } else {
                                    // This unqualified call goes to the fragment's own
                                    // showToastPopup, not to Utils. The user's OK on this popup
                                    // therefore opens WalletActivity.
                                    showToastPopup(mActivity!!, message)
                                }
                            } else {
                                Utils.showToastPopup(mActivity!!, getString(R.string.response_null_or_empty_validation))
                            }
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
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
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "addAppointment: $e")
            e.printStackTrace()
        }
    }

    /**
     * The dialog is created once and reused on later calls, with its content set once and its
     * message set again each time. Pressing OK always opens WalletActivity with walletBalance, whatever the message
     * says.
     */
    fun showToastPopup(context: Activity, message: String) {
        try {
            if (dialog == null) {
                dialog = Dialog(context)
                dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog!!.setContentView(R.layout.toast_popup)
            }
            // The settings below and the new message are applied again on each call, so a reused
            // dialog shows the latest message and gets a fresh OK listener.
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(false)
            val tvMessage = dialog!!.findViewById<TextView>(R.id.message_tv)
            val okBtn = dialog!!.findViewById<TextView>(R.id.ok_btn)
            tvMessage.text = message

            okBtn.setOnClickListener {
                val walletIntent =
                    Intent(mActivity!!, WalletActivity::class.java)
                walletIntent.putExtra("wallet_balance", walletBalance)
                mActivity!!.startActivity(walletIntent)
                dialog!!.dismiss()
            }
            dialog!!.show()

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Each call builds a new dialog and sends a new request, and the dialog is shown right away
     * while the list is still loading. The list fills in when the reply arrives, through a new
     * adapter bound to this fragment.
     */
    fun openSelectPatientDialog() {
        patientListdialog = Dialog(mContext!!)
        patientListdialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        patientListdialog!!.setContentView(R.layout.dialog_select_patient)
        patientListdialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        patientListdialog!!.setCanceledOnTouchOutside(true)
        val etSearch: EditText = patientListdialog!!.findViewById(R.id.et_search)
        val rv_search: RecyclerView = patientListdialog!!.findViewById(R.id.rv_search)

        etSearch.requestFocus()
        // Filtering is a case-insensitive substring match on userName, using the default locale.
        // Typing "an" keeps "Anna" and "Daniel", and clearing the text gives back the whole list.
        // The list is replaced through the current adapter.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                val temp: ArrayList<PatientData> = ArrayList()
                // The patient list may not be loaded yet (offline or request pending)
                val patients = data ?: return
                for (d in patients) {
                    if (d.userName!!.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                        temp.add(d)
                    }
                }
                if (adapter != null) {
                    adapter!!.updateList(temp)

                    // The RecyclerView is re-laid out 1.5 seconds after each edit, on the main
                    // thread. Several quick edits queue several such calls.
                    Handler(Looper.getMainLooper()).postDelayed({
                        rv_search.invalidate()
                        rv_search.requestLayout()
                    }, 1500)
                }
            }
        })


        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                val url = Constants.Apis.PATIENTS
                var entity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    // The patients request is scoped only by vendorId, so it lists all of the
                    // vendor's patients and is the same whichever doctor is shown.
                    jsonObject.put("vendor_id", vendorId)
                    entity = StringEntity(jsonObject.toString())
                } catch (e: Exception) {
                    Log.e(TAG, "setupPatientsData: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                communicator.postWithJsonBody(101, mActivity!!, url, entity!!, object :
                    CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onResponse: $response")
                        try {
                            if (!response.isNullOrEmpty()) {
                                val modelResponse =
                                    Utils.getObject(
                                        response,
                                        PatientsResponse::class.java
                                    ) as PatientsResponse?
                                val status = modelResponse!!.status!!
                                if (status) {
                                    // data and the adapter are replaced on each successful load.
                                    // The search watcher reads these fields on each edit, so it
                                    // always filters the newest list.
                                    data = modelResponse.patientData!!

                                    if (modelResponse.patientData != null) {
                                        rv_search.layoutManager =
                                            LinearLayoutManager(mContext!!, RecyclerView.VERTICAL, false)
                                        rv_search.visibility = View.VISIBLE
                                        adapter = AlreadyPatientAdapter(
                                            mContext!!, mActivity!!,
                                            this@AlreadyPatientFragment, data!!, this@AlreadyPatientFragment
                                        )
                                        rv_search.adapter = adapter
                                    }
                                } else {
                                    val message = modelResponse.message
                                    if (message!!.isNotEmpty()) {
                                        Utils.showToastPopup(mActivity!!, message)
                                    } else {
                                        Utils.showToastPopup(mActivity!!, "Data Fetching Failed")
                                    }
                                }
                            } else {
                                Utils.showToastPopup(mActivity!!, getString(R.string.response_null_or_empty_validation))
                            }
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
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
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "setupHomeData: $e")
            e.printStackTrace()
        }

        patientListdialog!!.show()
    }

    /**
     * A new consent dialog is built on each call. Close and a touch outside only dismiss it, while
     * Agree starts the booking request and then dismisses it.
     */
    fun consentPopup() {
        try {

            val dialog = Dialog(mActivity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_consent)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)
            val btnIvClose: ImageView = dialog.findViewById(R.id.iv_close)
            val btnAgree: Button = dialog.findViewById(R.id.btn_agree)

            btnIvClose.setOnClickListener {
                dialog.dismiss()
            }
            btnAgree.setOnClickListener {
                addAppointment()
                dialog.dismiss()
            }

            dialog.show()

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        // view must be non-null, and an id other than the two buttons does nothing.
        when (view!!.id) {
            R.id.btn_select_patient -> {
                openSelectPatientDialog()
            }

            R.id.btn_book_appointment -> {

                // The time slot is checked before the patient. With neither chosen, only the
                // time-slot message appears, and the placeholder text counts as no choice in any
                // letter case.
                if (selectedTimeSlot.isEmpty() || selectedTimeSlot.equals(
                        "Select Time Slot",
                        true
                    )
                ) {
                    Utils.showToastPopup(mActivity!!, "Please select a time slot")
                } else if (patientId.isEmpty() || patientId.equals("0", true)) {
                    Utils.showToastPopup(mActivity!!, "Please select a patient")
                } else {
                    consentPopup()
                }
            }
        }
    }

    /**
     * Sets the booking patient and shows the name on the select button. It does not close the
     * patient dialog.
     */
    override fun onPatientSelected(selectedPatient: Patient) {
        patientId = selectedPatient.patientId
        patientName = selectedPatient.patientName
        Log.e(TAG, "onPatientSelected: $patientId, $patientName")
        binding.btnSelectPatient.text = patientName
    }

    /**
     * Writes the same field as onItemSelected, so whichever of the two fires last decides the
     * booked time.
     */
    override fun onSelectedTimeSlot(timeSlot: String) {
        selectedTimeSlot = timeSlot
        Log.e(TAG, "onSelectedTimeSlot: $selectedTimeSlot")
    }

    /**
     * position indexes timeSlot directly, which holds because the spinner's adapter was built on
     * this same list and the placeholder sits at index 0.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedTimeSlot = timeSlot[position]
        Log.e(TAG, "onResponse: $selectedTimeSlot")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onDestroy() {
        // The static reference is cleared only if it still points to this instance, so a newer
        // instance stored by newInstance is not dropped by an older one being destroyed.
        if (fragment === this) fragment = null
        super.onDestroy()
    }

    companion object {
        var fragment: AlreadyPatientFragment? = null
        /**
         * Each call replaces the stored instance with a new fragment whose arguments carry
         * "doctor_id", which init reads later.
         */
        fun newInstance(doctorId: String?): AlreadyPatientFragment? {
            fragment = AlreadyPatientFragment()
            val args = Bundle()
            args.putString("doctor_id", doctorId)
            fragment?.arguments = args
            return fragment
        }

        /**
         * Returns the stored instance if there is one. Otherwise it returns a new fragment without
         * arguments, which is not stored, so its doctorId stays "0".
         */
        fun getInstance(): AlreadyPatientFragment? {
            return if (fragment == null) AlreadyPatientFragment() else fragment
        }
    }
}
