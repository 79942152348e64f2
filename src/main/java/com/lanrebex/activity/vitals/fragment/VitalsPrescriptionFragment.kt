/*
 * Shows a patient's prescriptions in a list that is loaded from the server when the view is
 * created. newInstance puts the patient id into the fragment arguments, and onCreateView inflates
 * the binding and calls init. init reads the id and posts it as JSON to the prescription endpoint
 * through Communicator. The response callback then either fills the RecyclerView, shows the
 * no-data text or shows a toast. The companion keeps a static reference to the last fragment
 * created, and mActivity and binding must both be set before the callback runs.
 */
package com.lanrebex.activity.vitals.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.activity.vitals.adapter.VitalsPrescriptionListAdapter
import com.lanrebex.activity.vitals.model.prescription.PrescriptionResponse
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentVitalsPrescriptionBinding
import com.lanrebex.support.Utils

import cz.msebera.android.httpclient.entity.StringEntity

import org.json.JSONObject

class VitalsPrescriptionFragment : Fragment(), View.OnClickListener {

    private val TAG = VitalsPrescriptionFragment::class.java.name
    private var mContext: Context? = null
    private var mActivity: Activity? = null
    private var rootView: View? = null
    /**
     * Stays "0" when the fragment has no arguments, for example one made by getInstance without a
     * cached instance.
     */
    private var patientId: String = "0"

    companion object {
        /**
         * Holds the fragment most recently built by newInstance, and onDestroy clears it again.
         */
        var fragment: VitalsPrescriptionFragment? = null

        public fun getInstance(): VitalsPrescriptionFragment {
            // Returns the cached fragment if there is one; otherwise it returns a new fragment
            // without arguments, which then requests with patientId "0".
            return fragment ?: VitalsPrescriptionFragment()
        }

        fun newInstance(patientId: String): VitalsPrescriptionFragment? {
            fragment = VitalsPrescriptionFragment()
            val bundle = Bundle()
            // The key "patientId" must match the one init reads.
            bundle.putString("patientId", patientId)
            fragment?.setArguments(bundle)
            return fragment
        }
    }

    override fun onDestroy() {
        // The identity check keeps the destruction of an older instance from clearing a newer
        // cached one.
        if (fragment === this) fragment = null
        super.onDestroy()
    }

    var binding: FragmentVitalsPrescriptionBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned before init because the request callback writes to its views through
        // binding!!.
        binding = FragmentVitalsPrescriptionBinding.inflate(layoutInflater)
        rootView = binding!!.root
        init()
        super.onCreate(savedInstanceState)
        return rootView
    }

    /**
     * mActivity must be set first, since getPatientVitalsPrescription and its callbacks
     * dereference it with !!.
     */
    private fun init() {
        mActivity = activity
        mContext = context


        val bundle = getArguments()
        if (bundle != null) {
            // The default "0" is used when the arguments exist but hold no "patientId" key.
            patientId = bundle.getString("patientId", "0")!!
        }

        setUpOnClickListener()

        getPatientVitalsPrescription()
    }


    private fun setUpOnClickListener() {

    }


    private fun getPatientVitalsPrescription() {
        try {
            val activity: Activity = mActivity!!
            // When the device is offline, no request is sent and the internet error string from
            // the resources is shown as a toast instead.
            if (Utils.isNetworkAvailable(activity)) {
                Utils.hideKeyboard(activity)
                // The progress bar shown here is hidden again in both onResponse and onFailure.
                Utils.showProgressBar(activity)
                val url = Constants.Apis.APPOINTMENT_PRESCRIPTION
                var stringEntity: StringEntity? = null
                val jsonBody = JSONObject()
                try {
                    // For patientId "42", the body sent is {"user_id":"42"}.
                    jsonBody.put("user_id", patientId)
                    stringEntity = StringEntity(jsonBody.toString())
                    Log.e(TAG, "VitalsPrescription: ${jsonBody}")
                } catch (ex: Exception) {
                    Log.e(TAG, "VitalsPrescription: ${ex}")
                    ex.printStackTrace()
                }
                val communicator = Communicator()
                // Request code 101 is passed to Communicator, which hands it back as requestCode
                // in onResponse.
                communicator.postWithJsonBody(101, activity, url, stringEntity!!,
                    object : CustomResponseListener {

                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            // A null or empty body skips parsing and shows a generic retry toast.
                            if (response != null && response.isNotEmpty()) {
                                val modelResponse = Utils.getObject(response, PrescriptionResponse::class.java) as PrescriptionResponse
                                // status true with non-empty data shows the list; status true with
                                // null or empty data shows the no-data text; status false shows
                                // the server message as a toast.
                                if (modelResponse.status!!) {
                                    if (!modelResponse.data.isNullOrEmpty()) {
                                        binding!!.tvNoVitalsVitalsHistory.visibility = View.GONE
                                        binding!!.rvVitalsPrescription.visibility = View.VISIBLE
                                        // A vertical, non-reversed LinearLayoutManager lists the
                                        // prescriptions top to bottom.
                                        binding!!.rvVitalsPrescription.setLayoutManager(LinearLayoutManager(mActivity!!, RecyclerView.VERTICAL, false))
                                        binding!!.rvVitalsPrescription.adapter = VitalsPrescriptionListAdapter(mActivity!!, modelResponse.data)
                                    } else {
                                        binding!!.tvNoVitalsVitalsHistory.visibility = View.VISIBLE
                                        binding!!.rvVitalsPrescription.visibility = View.GONE
                                        Log.e(TAG, "onResponse: ${modelResponse.message}")
                                    }
                                } else {
                                    Utils.showToastPopup(mActivity!!, modelResponse.message!!)
                                    Log.e(TAG, "onResponse: ${modelResponse.message}")
                                }
                            } else {
                                Utils.showToastPopup(mActivity!!, "Something went wrong, please try again")
                            }
                        }

                        override fun onFailure(statusCode: Int, throwable: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: ${throwable}")
                            throwable!!.printStackTrace()
                        }
                    })
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        } catch (ex: java.lang.Exception) {
            Log.e(TAG, "VitalsPrescription: ${ex}")
            ex.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        when (view!!.getId()) {

        }

    }


}
