/*
 * Fetches the vitals recorded for one appointment and lists them top to bottom, or shows an
 * empty-state text when none come back. newInstance puts the appointment id into the fragment
 * arguments. init reads it during onCreateView and posts it as a JSON body to the doctor vitals
 * endpoint. The CustomResponseListener hides the progress bar, parses the reply into
 * VitalsResponse, and then fills the list, switches to the empty text or shows a toast. A
 * companion field keeps the last instance built by newInstance for getInstance until that instance
 * is destroyed.
 */
package com.lanrebex.doctor.activity.vitals.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrebex.R
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentDoctorVitalsHistoryBinding
import com.lanrebex.doctor.activity.vitals.adapter.DoctorVitalsHistoryAdapter
import com.lanrebex.doctor.activity.vitals.model.vitals.Data
import com.lanrebex.doctor.activity.vitals.model.vitals.VitalsResponse
import com.lanrebex.support.Utils

import cz.msebera.android.httpclient.entity.StringEntity

import org.json.JSONObject

class DoctorVitalsHistoryFragment : Fragment(), View.OnClickListener {

    /**
     * Created in onCreateView and read with !! inside the network callback, so the callback
     * expects the view to exist when the reply arrives.
     */
    var binding: FragmentDoctorVitalsHistoryBinding? = null
    private var mActivity: Activity? = null
    private var mContext: Context? = null
    private var rootView: View? = null
    private val TAG = DoctorVitalsHistoryFragment::class.java.name
    /**
     * Only a default; init replaces it with the fragment argument before the request body is
     * built.
     */
    var appointmentId = "0"
    /**
     * On each reply with data, the old list is cleared and this field then points at the parsed
     * server list, which is what the adapter receives.
     */
    var listVitalsHistory: ArrayList<Data>? = ArrayList<Data>()

    companion object {
        // Holds the instance most recently built by newInstance; while it is null, getInstance
        // falls back to a new fragment that has no arguments.
        var fragment: DoctorVitalsHistoryFragment? = null
        fun newInstance(appointmentId: String?): DoctorVitalsHistoryFragment? {
            fragment = DoctorVitalsHistoryFragment()
            val args = Bundle()
            args.putString("appointment_id", appointmentId)
            fragment?.arguments = args
            return fragment
        }

        fun getInstance(): DoctorVitalsHistoryFragment {
            return fragment ?: DoctorVitalsHistoryFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Cleared only for the same instance, so destroying an older fragment does not drop a
        // newer one stored by a later newInstance call.
        if (fragment === this) fragment = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentDoctorVitalsHistoryBinding.inflate(layoutInflater)
        rootView = binding!!.root;
        // The request is sent from here, so it runs again each time the fragment's view is
        // recreated, for example when the fragment returns from the back stack.
        init()
        super.onCreate(savedInstanceState)
        return rootView
    }

    private fun init() {
        mActivity = activity
        mContext = context

        setUpOnClickListener()
        // The !! throws when the fragment has no arguments or no appointment_id entry, so it must
        // be created through newInstance with a non-null id.
        appointmentId = arguments?.getString("appointment_id")!!
        setUpDoctorVitalsHistory()
    }

    private fun setUpOnClickListener() {

    }

    private fun setUpDoctorVitalsHistory() {
        try {
            // When offline, no request is made and only the internet error toast is shown; the
            // progress bar appears only on the path where onResponse or onFailure later hides it.
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!);
                Utils.showProgressBar(mActivity!!);

                val apiUrl: String = Constants.Apis.LIST_APPOINTMENT_VITALS_DOCTOR
                var postData: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("appointment_id", appointmentId)
                    // If building the JSON or the entity throws, postData stays null, the !! below
                    // throws and the outer catch logs the exception.
                    postData = StringEntity(jsonObject.toString())
                    Log.e(TAG, "DoctorVitalsHistory: " + jsonObject)
                } catch (e: Exception) {
                    Log.e(TAG, "DoctorVitalsHistory: " + e)
                    e.printStackTrace();
                }
                Communicator().postWithJsonBodyDoctor(
                    101,
                    mActivity!!,
                    apiUrl,
                    postData!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: Vitals " + response)
                            try {
                                // A null or empty body gets the string resource toast. Otherwise,
                                // status true with data fills the list, status true with null or
                                // empty data shows the empty text, and status false shows the
                                // server message or a fixed text.
                                if (response!=null&&response.isNotEmpty()) {
                                    val vitalsResponse =
                                        Utils.getObject(response, VitalsResponse::class.java) as VitalsResponse
                                    // A missing status makes the !! throw, which ends in the catch
                                    // below.
                                    if (vitalsResponse.status!!) {
                                        if (vitalsResponse.data != null && vitalsResponse.data!!.isNotEmpty()) {
                                            listVitalsHistory!!.clear()
                                            listVitalsHistory = vitalsResponse.data!!

                                            // The layout manager and adapter are rebuilt on each
                                            // reply that carries data; rows run top to bottom, not
                                            // reversed.
                                            binding!!.rvVitalsHistory.layoutManager =
                                                LinearLayoutManager(
                                                    mActivity!!,
                                                    LinearLayoutManager.VERTICAL,
                                                    false
                                                )
                                            binding!!.tvNoVitalsVitalsHistory.visibility = View.GONE
                                            binding!!.rvVitalsHistory.visibility = View.VISIBLE
                                            binding!!.rvVitalsHistory.adapter =
                                                DoctorVitalsHistoryAdapter(mActivity!!, listVitalsHistory)
                                        } else {
                                            binding!!.rvVitalsHistory.visibility = View.GONE
                                            binding!!.tvNoVitalsVitalsHistory.visibility =
                                                View.VISIBLE
                                        }

                                    } else {
                                        if (!vitalsResponse.message.isNullOrEmpty()) {
                                            Utils.showToastPopup(
                                                mActivity!!,
                                                vitalsResponse.message!!
                                            )
                                        } else {
                                            Utils.showToastPopup(
                                                mActivity!!,
                                                "Data Fetching Failed"
                                            )
                                        }
                                    }

                                } else {
                                    Utils.showToastPopup(
                                        mActivity!!,
                                        getString(R.string.response_null_or_empty_validation)
                                    )
                                }
                            } catch (e: Exception) {
                                // Parse and binding errors show a fixed text, and the views keep
                                // whatever they showed before.
                                e.printStackTrace()
                                Utils.showToastPopup(mActivity!!, "Data Fetching Failed")
                            }
                        }

                        // A transport failure only hides the progress bar and logs the error; the
                        // views keep their state and no toast appears.
                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: " + error)
                            error!!.printStackTrace()
                        }
                    })
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        } catch (e: Exception) {
            Log.e(TAG, "setUpDoctorVitalsHistory: " + e)
            e.printStackTrace();
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {

        }
    }

}
