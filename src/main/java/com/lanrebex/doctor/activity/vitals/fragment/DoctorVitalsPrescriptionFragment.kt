/*
 * Shows the prescriptions of one appointment as a list and lets the doctor add a new one through a
 * dialog. onCreateView inflates the binding, then init reads the patient and appointment ids from
 * the arguments, wires the add button, starts the list request and reads the doctor id from
 * Preference. The list fetch and the add request each post a JSON body through Communicator with
 * request code 101, and each reply is handled in its own CustomResponseListener, which first hides
 * the progress bar. A successful add calls setUpPrescriptionList again, so the list is rebuilt
 * from the server's reply. The companion holds the latest instance made by newInstance until that
 * instance is destroyed.
 */
package com.lanrebex.doctor.activity.vitals.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants.Apis.ADD_APPOINTMENT_PRESCRIPTION
import com.lanrebex.api.Constants.Apis.APPOINTMENT_PRESCRIPTION_DOCTOR
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentDoctorVitalsPrescriptionBinding
import com.lanrebex.doctor.activity.vitals.adapter.DoctorPrescriptionListAdapter
import com.lanrebex.doctor.activity.vitals.model.prescription.Data
import com.lanrebex.doctor.activity.vitals.model.prescription.VitalPrescriptionResponse
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils.Companion.getObject
import com.lanrebex.support.Utils.Companion.hideKeyboard
import com.lanrebex.support.Utils.Companion.hideProgressBar
import com.lanrebex.support.Utils.Companion.isNetworkAvailable
import com.lanrebex.support.Utils.Companion.showProgressBar
import com.lanrebex.support.Utils.Companion.showToastPopup
import com.lanrebex.views.MediumEditText

import cz.msebera.android.httpclient.entity.StringEntity

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * Fragment that also handles clicks on its own views; only the add button is registered, so only
 * that id is handled in onClick.
 */
class DoctorVitalsPrescriptionFragment : Fragment(), View.OnClickListener {

    /**
     * Set in init from activity; every request, toast and adapter uses it with !!, so those steps
     * depend on init having run.
     */
    @JvmField
    var mActivity: Activity? = null
    var binding: FragmentDoctorVitalsPrescriptionBinding? = null

    private var rootView: View? = null
    private var mContext: Context? = null
    private var preference: Preference? = null
    val TAG = DoctorVitalsPrescriptionFragment::class.java.name

    /**
     * The ids default to "0". If the arguments are missing, the !! in init throws inside its try
     * and is only logged, so the defaults are the values that get sent.
     */
    var paitentId = "0"
    var appointmentId = "0"
    /**
     * Read in init from the "doctor_id" preference and sent only with the add request.
     */
    var doctorId = "0"
    /**
     * Replaced by the server's list on each fetch that returns rows.
     */
    var listVitalsPrescription = ArrayList<Data>()


    companion object {
        // The last instance built by newInstance, shared through the companion so getInstance can
        // return it.
        var fragment: DoctorVitalsPrescriptionFragment? = null

        fun newInstance(paitentId: String, appointmentId: String): DoctorVitalsPrescriptionFragment? {
            fragment = DoctorVitalsPrescriptionFragment()
            val args = Bundle()
            args.putString("paitent_id", paitentId)
            args.putString("appointment_id", appointmentId)
            fragment?.arguments = args
            return fragment
        }

        // Returns the held instance, or otherwise a new one that has no arguments and is not
        // stored, so its ids stay "0".
        fun getInstance(): DoctorVitalsPrescriptionFragment {
            if (fragment != null) {
                return fragment!!
            } else {
                return DoctorVitalsPrescriptionFragment()
            }
        }
    }

    override fun onDestroy() {
        // The identity check clears the shared reference only when it still points here, so
        // destroying an older fragment leaves a newer one in place.
        if (fragment === this) fragment = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDoctorVitalsPrescriptionBinding.inflate(layoutInflater)
        rootView = binding!!.root
        // init runs before the view is returned, so the list request is already running while the
        // view is created; its reply later writes into binding.
        init()
        super.onCreate(savedInstanceState)
        return rootView
    }

    private fun init() {
        mActivity = activity
        mContext = context
        try {
            paitentId = arguments?.getString("paitent_id")!!
            appointmentId = arguments?.getString("appointment_id")!!
        } catch (e: Exception) {
            Log.e(TAG, "init: " + e)
            e.printStackTrace()
        }
        setUpOnClickListener()
        // The fetch needs only appointmentId, so it can start before doctorId is read from
        // Preference.
        setUpPrescriptionList()
        preference = Preference().getInstance(mActivity!!)
        if (preference != null) {
            doctorId = preference!!.getString("doctor_id")!!
        }
    }

    private fun setUpOnClickListener() {
        binding!!.fabAddPrescription.setOnClickListener(this)
    }

    /**
     * Posts {"appointment_id": appointmentId} and fills the list from the reply. When there is no
     * network, it shows the internet error toast and sends nothing.
     */
    internal fun setUpPrescriptionList() {
        try {
            if (isNetworkAvailable(mActivity!!)) {
                hideKeyboard(mActivity!!)
                showProgressBar(mActivity!!)
                val apiUrl = APPOINTMENT_PRESCRIPTION_DOCTOR
                var stringEntity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("appointment_id", appointmentId)
                    stringEntity = StringEntity(jsonObject.toString())
                    Log.e(TAG, "DoctorVitalsPrescription: $jsonObject")

                } catch (e: Exception) {
                    Log.e(TAG, "DoctorVitalsPrescription: $e")
                    e.printStackTrace()
                }
                // If building the entity failed, stringEntity is still null and the !! throws; the
                // outer catch then logs the error and no request is sent.
                Communicator().postWithJsonBodyDoctor(101, mActivity!!, apiUrl, stringEntity!!, object : CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        hideProgressBar()
                        Log.e(TAG, "onResponse: Prescription $response")
                        try {
                            // The reply is handled in four ways: an empty body shows a toast;
                            // status true with rows shows the list; status true with no rows shows
                            // the empty-history text; status false shows the server message or a
                            // fallback text.
                            if (!response.isNullOrEmpty()) {
                                val modelResponse = getObject(response, VitalPrescriptionResponse::class.java) as VitalPrescriptionResponse?
                                if (modelResponse?.status!!) {
                                    if (!modelResponse.data.isNullOrEmpty()) {
                                        // Clearing first empties the old list object, which the
                                        // previous adapter still holds; the field then points to
                                        // the server's list, and a new adapter is built on it.
                                        listVitalsPrescription.clear()
                                        listVitalsPrescription = modelResponse.data!!
                                        // The layout manager and the adapter are set again on
                                        // every fetch that has rows, not once at setup.
                                        binding!!.rvVitalsPrescription.layoutManager = LinearLayoutManager(mActivity!!, RecyclerView.VERTICAL, false)
                                        binding!!.tvNoVitalsVitalsHistory.visibility = View.GONE
                                        binding!!.rvVitalsPrescription.visibility = View.VISIBLE
                                        binding!!.rvVitalsPrescription.adapter = DoctorPrescriptionListAdapter(mActivity!!, listVitalsPrescription)
                                    } else {
                                        // An empty reply hides the list even if an earlier fetch
                                        // had shown rows.
                                        binding!!.rvVitalsPrescription.visibility = View.GONE
                                        binding!!.tvNoVitalsVitalsHistory.visibility = View.VISIBLE
                                    }
                                } else {
                                    // The !! means a status-false reply with no message throws
                                    // into the catch, instead of reaching the fallback text.
                                    if (modelResponse.message!!.isNotEmpty()) {
                                        showToastPopup(mActivity!!, modelResponse.message!!)
                                    } else {
                                        showToastPopup(mActivity!!, "Data Fetching Failed")
                                    }
                                }
                            } else {
                                showToastPopup(mActivity!!, getString(R.string.response_null_or_empty_validation))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // On failure the progress bar is hidden and the error logged, but no toast is
                    // shown.
                    override fun onFailure(statusCode: Int, error: Throwable?) {
                        hideProgressBar()
                        Log.e(TAG, "onFailure: $error")
                        error!!.printStackTrace()
                    }
                })
            } else {
                showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        } catch (e: Exception) {
            Log.e(TAG, "setUpDoctorVitalsPrescription: $e")
            e.printStackTrace()
        }
    }

    /**
     * Makes the field open a DatePickerDialog on tap instead of the keyboard, and writes the
     * picked day in the given format. monthOfYear starts at 0, so a value of 2 is written as "03"
     * with "MM". Locale.UK fixes the digits and names the formatter uses.
     */
    fun EditText.transformIntoDatePicker(context: Context, format: String, maxDate: Date? = null) {
        isFocusableInTouchMode = false
        isClickable = true
        isFocusable = false
        // Each call has its own calendar, so a later picker from the same call opens on the last
        // picked day, while a new call starts again from today.
        val myCalendar = Calendar.getInstance()
        val datePickerOnDataSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val sdf = SimpleDateFormat(format, Locale.UK)
            setText(sdf.format(myCalendar.time))
        }
        // This replaces whatever click listener the field had, including the one that made the
        // call.
        setOnClickListener {
            DatePickerDialog(context, datePickerOnDataSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show()
        }

    }

    /**
     * Builds a new dialog on each tap of the add button, so its fields always start empty.
     */
    private fun openAddPrescriptionDialog() {
        try {
            val dialog = Dialog(mContext!!)
            // The keyboard resizes the dialog window, so the lower fields and the button can still
            // be reached.
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // Window features must be requested before content is set, so this call has to come
            // before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_add_prescription)
            // The transparent window lets only the layout's own background show around its
            // content.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)
            val etSymptoms = dialog.findViewById<MediumEditText>(R.id.et_symptoms)
            val etDiagnos = dialog.findViewById<MediumEditText>(R.id.et_diagnos)
            val etMedicine = dialog.findViewById<MediumEditText>(R.id.et_medicine)
            val etDate = dialog.findViewById<MediumEditText>(R.id.et_date)
            val etInvestigation = dialog.findViewById<MediumEditText>(R.id.et_investigation)
            val etNotes = dialog.findViewById<MediumEditText>(R.id.et_notes)
            val btnAddPescription = dialog.findViewById<Button>(R.id.btn_add_prescription)
            // Replaces this listener with a date picker; the picker opens on the next tap
            etDate.setOnClickListener {
                etDate.transformIntoDatePicker(requireContext(), "MM/dd/yyyy")
                etDate.transformIntoDatePicker(requireContext(), "MM/dd/yyyy", Date())
            }
            btnAddPescription.setOnClickListener(View.OnClickListener {
                try {
                    if (isNetworkAvailable(mActivity!!)) {
                        hideKeyboard(mActivity!!)
                        showProgressBar(mActivity!!)
                        val apiUrl = ADD_APPOINTMENT_PRESCRIPTION
                        var stringEntity: StringEntity? = null
                        val jsonObject = JSONObject()
                        try {
                            // The server takes the patient id under "user_id". Each text is
                            // trimmed, and followupdate is an empty string when no date was
                            // picked.
                            jsonObject.put("user_id", paitentId)
                            jsonObject.put("doctor_id", doctorId)
                            jsonObject.put("appointment_id", appointmentId)
                            jsonObject.put("Symptoms", etSymptoms.text!!.trim())
                            jsonObject.put("Diagnos", etDiagnos.text!!.trim())
                            jsonObject.put("Medicine", etMedicine.text!!.trim())
                            jsonObject.put("Investigation", etInvestigation.text!!.trim())
                            jsonObject.put("Notes", etNotes.text!!.trim())
                            jsonObject.put("followupdate", etDate.text!!.trim())
                            // Unlike the list request, the charset is given explicitly here, so
                            // non-ASCII text in the fields is encoded as UTF-8.
                            stringEntity = StringEntity(jsonObject.toString(), "UTF-8")
                            Log.e(TAG, "addPatient: $jsonObject")
                        } catch (e: Exception) {
                            Log.e(TAG, "addPatient: $e")
                            e.printStackTrace()
                        }
                        // Uses the same request code as the list fetch. Each request has its own
                        // listener, so the code is not needed to tell the replies apart.
                        Communicator().postWithJsonBodyDoctor(101, mActivity!!, apiUrl, stringEntity!!, object : CustomResponseListener {
                            override fun onResponse(requestCode: Int, response: String?) {
                                hideProgressBar()
                                Log.e(TAG, "onResponse: $response")
                                try {
                                    // A non-empty body whose status is true counts as success.
                                    // On success the list is reloaded and the dialog
                                    // closed. Otherwise the dialog stays open with its text, so
                                    // the doctor can send it again.
                                    if (!response.isNullOrEmpty() && JSONObject(response).optBoolean("status")) {
                                        showToastPopup(mActivity!!, getString(R.string.prescription_added))
                                        setUpPrescriptionList()
                                        dialog.dismiss()
                                    } else {
                                        showToastPopup(mActivity!!, getString(R.string.prescription_not_added))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            // On failure the dialog stays open with its text, but only a log entry
                            // records the error.
                            override fun onFailure(statusCode: Int, error: Throwable?) {
                                hideProgressBar()
                                Log.e(TAG, "onFailure: $error")
                                error!!.printStackTrace()
                            }
                        })
                    } else {
                        showToastPopup(mActivity!!, getString(R.string.internet_error))
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "addPatient: $e")
                    e.printStackTrace()
                }
            })
            dialog.show()
        } catch (e: Exception) {
            Log.e(TAG, "openAddVitalsDialog: $e")
            e.printStackTrace()
        }
    }

    /**
     * Only the add button registers this listener, so any other id is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.fab_add_prescription -> {
                openAddPrescriptionDialog()
            }
        }
    }
}
