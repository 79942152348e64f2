/*
 * Collects a new patient's details in a form and posts them as a JSON body to the add-patient API.
 * init wires the add button and the gender spinner and reads vendor_id from Preference. onClick
 * validates the fields in a fixed order and calls addPatient only when every check passes.
 * addPatient sends the request through Communicator; on success it asks DoctorDetailsActivity to
 * load the other patient fragment and clears the text fields. The spinner's choice reaches the
 * request only through selectedGender, and the companion keeps one static reference that onDestroy
 * clears.
 */
package com.lanrebex.activity.doctor_details.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.lanrebex.R
import com.lanrebex.activity.doctor_details.activity.DoctorDetailsActivity
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentNewPatientBinding
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

class NewPatientFragment : Fragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {
    private val TAG: String = NewPatientFragment::class.java.name
    private lateinit var rootView: View
    var binding: FragmentNewPatientBinding? = null
    private var mActivity: Activity? = null
    private var mContext: Context? = null
    var preference: Preference? = null
    /**
     * Stays "0" when reading the preference in init throws, and that "0" is then sent as
     * vendor_id.
     */
    var vendorId: String = "0"
    private lateinit var genders: ArrayList<String>
    /**
     * Empty until the spinner reports a selection; onClick treats both empty and "Select Gender"
     * as no gender chosen.
     */
    var selectedGender:String =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies to the host activity's window, so the resize behaviour also holds for other
        // content in that activity.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = FragmentNewPatientBinding.inflate(layoutInflater)
        rootView = binding!!.root
        // Must run after binding is assigned, because init and setUpOnClickListener dereference
        // binding with !!.
        init()
        super.onCreate(savedInstanceState)
        return rootView
    }

    private fun init() {
        mActivity = activity
        mContext = context
        preference = Preference().getInstance(mActivity!! as Context)
        setUpOnClickListener()
        try {
            // The !! throws when the key is absent; the catch below only logs, leaving vendorId at
            // "0".
            vendorId = preference!!.getString("vendor_id")!!
        } catch (e: Exception) {
            Log.e(TAG, "init: $e")
            e.printStackTrace()
        }

        // Index 0 is a prompt, not a gender; onItemSelected maps spinner positions straight into
        // this list.
        genders = arrayListOf("Select Gender","Male","Female","Other")
        var aa =
            ArrayAdapter(mContext!!, android.R.layout.simple_spinner_item, genders)

        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        var spinner = binding!!.genderSpinner
        spinner.adapter = aa
        spinner.setSelection(0, false)
        spinner.onItemSelectedListener = this

    }

    private fun setUpOnClickListener() {
        binding!!.btnAddPatient.setOnClickListener(this)

    }

    private fun addPatient() {
        try {
            // A null result would make !! throw, which the outer catch only logs; when offline,
            // the else branch shows the internet_error toast and sends nothing.
            if (Utils.isNetworkAvailable(mActivity!!)!!) {
                Utils.hideKeyboard(mActivity!!)
                // Both onResponse and onFailure hide this progress bar.
                Utils.showProgressBar(mActivity!!)
                var apiUrl: String = Constants.Apis.ADD_PATIENT
                var entity: StringEntity? = null
                var jsonObject = JSONObject()
                try {
                    jsonObject.put("vendor_id", vendorId)
                    // Each field is trimmed of surrounding whitespace before it goes into the
                    // body.
                    jsonObject.put("name", binding!!.etUserName.text!!.trim())
                    jsonObject.put("address", binding!!.etUserAddress.text!!.trim())
                    jsonObject.put("mobile_number", binding!!.etUserNumber.text!!.trim())
                    jsonObject.put("gender", selectedGender)
                    jsonObject.put("age", binding!!.etUserAge.text!!.trim())
                    entity = StringEntity(jsonObject.toString(), "UTF-8")
                    Log.e(TAG, "addPatient: $jsonObject", )

                } catch (e: Exception) {
                    Log.e(TAG, "addPatient: $e", )
                    e.printStackTrace()
                }
                var communicator: Communicator = Communicator()
                // The listener ignores the requestCode it is given, so 101 plays no part in
                // handling the reply here.
                communicator.postWithJsonBody(
                    101,
                    mActivity!!,
                    apiUrl,
                    entity!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            try {

                                // A non-empty body is treated as success unless its status is
                                // false.
                                if (response != null && response.isNotEmpty() && JSONObject(response).optBoolean("status", true)) {
                                    Utils.showToastPopup(
                                        mActivity!!,
                                        getString(R.string.patient_added_successfully)
                                    )
                                    (mActivity as DoctorDetailsActivity).loadAlreadyPatientFragment()
                                    // Only the text fields are cleared; the spinner and
                                    // selectedGender keep the last gender for the next entry.
                                    binding!!.etUserNumber.setText("")
                                    binding!!.etUserAddress.setText("")
                                    binding!!.etUserAge.setText("")
                                    binding!!.etUserName.setText("")


                                } else {
                                    Utils.showToastPopup(
                                        mActivity!!,
                                        getString(R.string.patient_not_added)
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // No message reaches the user here, only a log entry.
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
            Log.e(TAG, "addPatient: $e", )
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // Only the add button is handled; any other id falls through and does nothing.
        when (v!!.id) {
            R.id.btn_add_patient -> {
               // The checks stop at the first failure and show one toast. The number check tests
               // only a minimum length: "98765" fails, while an 11-character entry passes. Name,
               // age and address must not be blank, but the number only needs to be non-empty.
               if(binding!!.etUserName.text.isNullOrBlank()){
                   Utils.showToastPopup(mActivity!!,"Please enter Patient Name");
               }else if(binding!!.etUserNumber.text.isNullOrEmpty()){
                   Utils.showToastPopup(mActivity!!,"Please enter Patient Mobile Number");
               }else  if(binding!!.etUserNumber.text!!.length<10){
                   Utils.showToastPopup(mActivity!!,"Please enter Valid 10 Digit Patient Mobile Number");
               }else if(binding!!.etUserAge.text.isNullOrBlank()){
                   Utils.showToastPopup(mActivity!!,"Please enter Patient Age");
               }else if((selectedGender.isEmpty()) || selectedGender.equals("Select Gender",true)){
                   Utils.showToastPopup(mActivity!!,"Please select Patient Gender");
               }else  if(binding!!.etUserAddress.text.isNullOrBlank()){
                   Utils.showToastPopup(mActivity!!,"Please enter Patient Address");
               }else{
                   addPatient()
               }

            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 stores "Select Gender", which onClick then rejects as no gender chosen.
        selectedGender = genders[position]
        Log.e(TAG, "onItemSelected: $selectedGender", )

    }

    /**
     * Does nothing, so selectedGender keeps its previous value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check means destroying an instance that is not the stored one leaves the
        // stored reference in place.
        if (fragment === this) fragment = null
    }


    companion object {
        var fragment: NewPatientFragment? = null
        /**
         * Replaces any stored instance on every call.
         */
        fun newInstance(): NewPatientFragment? {
            fragment = NewPatientFragment()
            return fragment
        }

        fun getInstance(): NewPatientFragment? {
            // When nothing is stored, returns a new instance without storing it, so repeated calls
            // give different objects.
            return if (fragment == null) NewPatientFragment() else fragment
        }
    }
}
