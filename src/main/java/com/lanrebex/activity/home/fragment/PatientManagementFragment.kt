/*
 * Shows the signed-in vendor's patient list and lets the user add a patient through a dialog. Each
 * init reads the vendor id from Preference, wires the two click targets and posts that id to the
 * PATIENTS endpoint. A successful reply is parsed into PatientsResponse, and its patientData goes
 * to a PatientManagementListAdapter on the RecyclerView. The add dialog checks its fields in a
 * fixed order and posts them to ADD_PATIENT. On success it closes the dialog and runs the same
 * list fetch again. The companion keeps the instance made by newInstance until that instance is
 * destroyed, and the spinner listener shares the chosen gender with the dialog through
 * selectedGender.
 */
package com.lanrebex.activity.home.fragment

import android.app.Activity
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.activity.doctor_details.model.already_patient.PatientData
import com.lanrebex.activity.doctor_details.model.already_patient.PatientsResponse
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.home.adapter.PatientManagementListAdapter
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentPatientManagementBinding
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import com.lanrebex.views.MediumEditText

import cz.msebera.android.httpclient.entity.StringEntity

import org.json.JSONObject

/**
 * Acts as its own click listener for the back and add-patient views, and as the item-selected
 * listener for the dialog's gender spinner.
 */
class PatientManagementFragment : Fragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {
    /**
     * Set in onCreateView; every view access goes through it with !!, so the methods that touch
     * views expect onCreateView to have run first.
     */
    var binding: FragmentPatientManagementBinding? = null
    var rootView: View? = null
    /**
     * Refreshed on every init, and cast to HomeActivity in onResume and onClick.
     */
    @JvmField
    var mActivity: Activity? = null
    private var preference: Preference? = null
    /**
     * Stays "0" until init replaces it with the stored "vendor_id"; both request bodies send it.
     */
    private var vendorId = "0"
    private var mContext: Context? = null
    @JvmField
    val TAG: String = PatientManagementFragment::class.java.name
    private var adapter: PatientManagementListAdapter? = null
    /**
     * Holds the list from the last successful fetch, which is handed to the adapter.
     */
    private var data: ArrayList<PatientData>? = null
    /**
     * Assigned only when the dialog opens; onItemSelected indexes into it, so spinner callbacks
     * must come after openAddPatientDialog.
     */
    private lateinit var genders : ArrayList<String>
    /**
     * Stays empty until the spinner reports a choice; add-patient validation rejects both empty
     * and the "Select Gender" placeholder.
     */
    var selectedGender = ""

    companion object {
        /**
         * Set only by newInstance and cleared in onDestroy.
         */
        var fragment: PatientManagementFragment? = null

        fun newInstance(): PatientManagementFragment? {
            fragment = PatientManagementFragment()
            return fragment
        }

        /**
         * Returns the stored instance, or a new one that is not saved into fragment.
         */
        fun getInstance(): PatientManagementFragment? {
            return fragment ?: return PatientManagementFragment()
        }
    }

    override fun onDestroy() {
        // The identity check keeps a different, older instance's destruction from clearing the
        // reference to the current one.
        if (fragment === this) fragment = null
        super.onDestroy()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = FragmentPatientManagementBinding.inflate(layoutInflater)

        rootView = binding!!.root

        // Runs after binding is assigned, because setUpClickListener reads views from it.
        init()

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Init repeats on every resume, so activity, context and vendorId are refreshed and the
        // list is fetched again whenever the fragment comes back into view.
        init()
        (mActivity as HomeActivity).resetBottom("icon3")
    }

    private fun init() {
        mActivity = activity
        mContext = context
        preference = Preference().getInstance(mActivity!!)
        vendorId = preference!!.getString("vendor_id")!!
        setUpClickListener()
        setupPatientsData()
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
        binding!!.ivAddPatient.setOnClickListener(this)
    }

    /**
     * Posts {"vendor_id": vendorId} with request code 101 while a progress bar shows; both
     * listener callbacks hide that bar before anything else.
     */
    private fun setupPatientsData() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                val url = Constants.Apis.PATIENTS
                var stringEntity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("vendor_id", vendorId)
                    // Built without a charset argument, unlike the add-patient body, which passes
                    // "UTF-8".
                    stringEntity = StringEntity(jsonObject.toString())
                } catch (e: java.lang.Exception) {
                    Log.e(TAG, "setupPatientsData: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                communicator.postWithJsonBody(
                    101,
                    mActivity!!,
                    url,
                    stringEntity!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            try {
                                if (!response.isNullOrEmpty()) {
                                    val modelResponse = Utils.getObject(
                                        response,
                                        PatientsResponse::class.java
                                    ) as PatientsResponse
                                    // The list is shown only when status is true and patientData
                                    // is present; any other status takes the message branch.
                                    if (modelResponse.status!!) {
                                        data = modelResponse.patientData!!
                                        if (modelResponse.patientData != null) {
                                            // A new layout manager and adapter replace the old
                                            // ones on each load, so a reload after adding a
                                            // patient rebuilds the whole list.
                                            binding!!.recyclerPatientManagementList.layoutManager =
                                                LinearLayoutManager(mContext!!, RecyclerView.VERTICAL, false)
                                            binding!!.recyclerPatientManagementList.visibility = View.VISIBLE
                                            adapter = PatientManagementListAdapter(
                                                mContext!!,
                                                mActivity!!,
                                                data
                                            )
                                            binding!!.recyclerPatientManagementList.adapter = adapter
                                        }
                                    } else {
                                        // The server's message is shown when it is non-empty;
                                        // otherwise a fixed failure text is shown.
                                        val message = modelResponse.message
                                        if (message!!.isNotEmpty()) {
                                            Utils.showToastPopup(
                                                mActivity!!, modelResponse.message!!
                                            )
                                        } else {
                                            Utils.showToastPopup(
                                                mActivity!!,"Data Fetching Failed"
                                            )
                                        }
                                    }
                                } else {
                                    // A null or empty body counts as a failure and shows the
                                    // string resource.
                                    val message =
                                        getString(R.string.response_null_or_empty_validation)
                                    Utils.showToastPopup(mActivity!!, message)
                                }
                            } catch (e: Exception) {
                                // Parsing and null errors are only printed; the progress bar is
                                // already hidden, so no message reaches the user.
                                e.printStackTrace()
                            }
                        }

                        // Network failures only hide the progress bar and log; no toast is shown.
                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error")
                            error!!.printStackTrace()
                        }
                    })
            } else {
                // Without a network connection no request is sent, only a toast.
                val message = getString(R.string.internet_error)
                Utils.showToastPopup(mActivity!!, message)
            }
        } catch (e: Exception) {
            Log.e(TAG, "setupHomeData: $e")
            e.printStackTrace()
        }
    }

    /**
     * Builds the dialog, resets the spinner state, and attaches validation and submission to the
     * add button; the dialog closes only after a successful add or an outside touch.
     */
    private fun openAddPatientDialog() {
        try {
            val dialog = Dialog(mContext!!)
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // Must come before setContentView, because Android rejects window features requested
            // after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_add_patient)
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)

            val etUserName = dialog.findViewById<MediumEditText>(R.id.et_user_name)
            val etUserNumber = dialog.findViewById<MediumEditText>(R.id.et_user_number)
            val etUserAge = dialog.findViewById<MediumEditText>(R.id.et_user_age)

            val genderSpinner = dialog.findViewById<Spinner>(R.id.gender_spinner)
            // Rebuilt on each open; index 0 is the placeholder that validation rejects.
            genders = arrayListOf(
                "Select Gender",
                "Male",
                "Female",
                "Other"
            )
            var aa: ArrayAdapter<String> = ArrayAdapter<String>(mContext!!, android.R.layout.simple_spinner_item,genders)
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            genderSpinner.adapter = aa
            // Resets to the placeholder without animation, before the listener is attached; if the
            // spinner then reports position 0, selectedGender becomes "Select Gender", which
            // validation also rejects.
            genderSpinner.setSelection(0,false)
            // Cleared so a gender picked in an earlier dialog cannot pass validation in this one.
            selectedGender = ""
            genderSpinner.onItemSelectedListener = this

            val etUserAddress = dialog.findViewById<MediumEditText>(R.id.et_user_address)
            val btnAddPatient = dialog.findViewById<Button>(R.id.btn_add_patient)

            // Checks run top to bottom, and the first failure shows its toast and stops, so no
            // request is sent until all fields pass.
            btnAddPatient.setOnClickListener {
                if (etUserName.text.isNullOrBlank())
                    Utils.showToastPopup(mActivity!!,"Please enter Patient Name")
                else if (etUserNumber.text.isNullOrEmpty())
                    Utils.showToastPopup(mActivity!!,"Please enter Patient Mobile Number")
                else if (etUserNumber.text!!.length < 10)
                    Utils.showToastPopup(mActivity!!,"Please enter Valid 10 Digit Patient Mobile Number")
                else if (etUserAge.text.isNullOrBlank())
                    Utils.showToastPopup(mActivity!!,"Please enter Patient Age")
                else if (selectedGender.isEmpty() || selectedGender.equals("Select Gender",true))
                    Utils.showToastPopup(mActivity!!,"Please select Patient Gender")
                else if (etUserAddress.text.isNullOrBlank())
                    Utils.showToastPopup(mActivity!!,"Please enter Patient Address")
                else {
                    try {
                        if (Utils.isNetworkAvailable(mActivity!!)) {
                            Utils.hideKeyboard(mActivity!!)
                            Utils.showProgressBar(mActivity!!)
                            val url = Constants.Apis.ADD_PATIENT
                            var stringEntity: StringEntity? = null
                            val jsonObject = JSONObject()
                            try {
                                jsonObject.put("vendor_id", vendorId)
                                // Fields are trimmed, and JSONObject writes these CharSequence
                                // values as JSON strings, so age and mobile number go out as text.
                                jsonObject.put("name", etUserName.text!!.trim())
                                jsonObject.put("address", etUserAddress.text!!.trim())
                                jsonObject.put("mobile_number", etUserNumber.text!!.trim())
                                jsonObject.put("gender", selectedGender)
                                jsonObject.put("age", etUserAge.text!!.trim())
                                // The explicit UTF-8 charset sets how non-ASCII names and
                                // addresses are encoded in the body.
                                stringEntity = StringEntity(jsonObject.toString(), "UTF-8")
                                Log.e(TAG, "addPatient: $jsonObject")
                            } catch (e: java.lang.Exception) {
                                Log.e(TAG, "addPatient: $e")
                                e.printStackTrace()
                            }
                            // Uses the same request code 101 as the list fetch.
                            val communicator = Communicator()
                            communicator.postWithJsonBody(
                                101,
                                mActivity!!,
                                url,
                                stringEntity!!,
                                object : CustomResponseListener {
                                    override fun onResponse(requestCode: Int, response: String?) {
                                        Utils.hideProgressBar()
                                        Log.e(TAG, "onResponse: $response")
                                        try {
                                            // A non-empty body is treated as success unless it
                                            // carries a false status. The dialog is dismissed and
                                            // the list reloaded only in this case.
                                            val result = if (response.isNullOrEmpty()) null else try {
                                                JSONObject(response)
                                            } catch (e: Exception) {
                                                null
                                            }
                                            // optBoolean defaults to true, so a body without
                                            // "status" counts as success;
                                            // {"status":false,"message":""} shows the
                                            // patient_not_added text instead.
                                            if (result != null && !result.optBoolean("status", true)) {
                                                val message = result.optString("message")
                                                Utils.showToastPopup(
                                                    mActivity!!,
                                                    if (message.isNotEmpty()) message else getString(R.string.patient_not_added)
                                                )
                                            } else if (!response.isNullOrEmpty()) {
                                                Utils.showToastPopup(
                                                    mActivity!!,getString(R.string.patient_added_successfully)
                                                )
                                                // The dialog closes before the reload, and
                                                // setupPatientsData then shows its own progress bar
                                                // and rebuilds the list.
                                                dialog.dismiss()
                                                setupPatientsData()
                                            } else {
                                                val message =
                                                    getString(R.string.patient_not_added)
                                                Utils.showToastPopup(mActivity!!, message)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }

                                    // On failure the dialog stays open, so the entered values
                                    // remain for another try.
                                    override fun onFailure(statusCode: Int, error: Throwable?) {
                                        Utils.hideProgressBar()
                                        Log.e(TAG, "onFailure: $error")
                                        error!!.printStackTrace()
                                    }
                                })
                        } else {
                            val message = getString(R.string.internet_error)
                            Utils.showToastPopup(mActivity!!, message)
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "addPatient: $e")
                        e.printStackTrace()
                    }
                }
            }

            // Shown only after all wiring succeeds; an exception during setup is logged below and
            // no dialog appears.
            dialog.show()
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "openAddVitalsDialog: $e")
            e.printStackTrace()
        }
    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        // selectedGender lives on the fragment and is cleared each time the dialog opens.
        selectedGender = genders[position]
        Log.e(TAG, "onItemSelected: $selectedGender")
    }

    /**
     * Does nothing, so selectedGender keeps its last value.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    override fun onClick(v: View?) {
        // The only ids handled are the two registered in setUpClickListener; other views fall
        // through with no action.
        when (v!!.id) {
            R.id.back_lay -> {
                (mActivity as HomeActivity).onBack()
            }

            // Each tap builds a new dialog with fresh fields and resets the gender.
            R.id.iv_add_patient -> {
                openAddPatientDialog()
            }
        }
    }

}
