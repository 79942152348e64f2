/*
 * Fetches the reports recorded for one appointment and shows them in a three-column grid, or an
 * empty-state text when none come back. newInstance stores the appointment id in the fragment
 * arguments. init reads it during onCreateView and posts it as a JSON body to the doctor report
 * endpoint. The CustomResponseListener hides the progress bar, parses the reply into
 * VitalsReportsResponse, and then fills the grid, shows the empty text or shows a toast. The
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentDoctorVitalsReportBinding
import com.lanrebex.doctor.activity.vitals.adapter.DoctorVitalsReportAdapter
import com.lanrebex.doctor.activity.vitals.model.reports.Data
import com.lanrebex.doctor.activity.vitals.model.reports.VitalsReportsResponse
import com.lanrebex.support.Utils

import cz.msebera.android.httpclient.entity.StringEntity

import org.json.JSONObject

class DoctorVitalsReportFragment : Fragment(), View.OnClickListener {

    /**
     * Created in onCreateView and read with !! on the success paths of the callback, so those
     * paths expect the view to exist when the reply arrives.
     */
    var binding: FragmentDoctorVitalsReportBinding? = null
    private var mActivity: Activity? = null
    private var mContext: Context? = null
    private var rootView: View? = null
    private val TAG = DoctorVitalsReportFragment::class.java.name
    /**
     * Only a default; init replaces it with the fragment argument before the request is sent.
     */
    var appointmentId = "0"
    /**
     * On each reply with data, the old list is cleared and this field then points at the parsed
     * server list handed to the adapter.
     */
    var listVitalsReport: ArrayList<Data>? = ArrayList<Data>()

    companion object {
        // Holds the instance most recently built by newInstance; while it is null, getInstance
        // returns a new fragment that carries no appointment id.
        var fragment: DoctorVitalsReportFragment? = null
        fun newInstance(appointmentId: String?): DoctorVitalsReportFragment? {
            fragment = DoctorVitalsReportFragment()
            val args = Bundle()
            args.putString("appointment_id", appointmentId)
            fragment?.arguments = args
            return fragment
        }

        fun getInstance(): DoctorVitalsReportFragment {
            return fragment ?: DoctorVitalsReportFragment()
        }
    }

    override fun onDestroy() {
        // Cleared only for the same instance, so tearing down an older fragment does not drop a
        // newer one stored by a later newInstance call.
        if (fragment === this) fragment = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentDoctorVitalsReportBinding.inflate(layoutInflater)
        rootView = binding!!.root;
        // Sending the request here means it repeats each time the view is recreated, such as on
        // return from the back stack.
        init()
        super.onCreate(savedInstanceState)
        return rootView
    }

    private fun init() {
        mActivity = activity
        mContext = context
        // The !! throws when arguments or the appointment_id entry are missing, so the fragment
        // must come from newInstance with a non-null id.
        appointmentId = arguments?.getString("appointment_id")!!
        setUpOnClickListener()
        setUpDoctorVitalsReport()
    }

    private fun setUpOnClickListener() {

    }

    private fun setUpDoctorVitalsReport() {
        try {
            // When offline, only the internet error toast is shown and no progress bar appears.
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!);
                Utils.showProgressBar(mActivity!!);

                val apiUrl: String = Constants.Apis.LIST_APPOINTMENT_REPORT_DOCTOR
                var postData: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("appointment_id", appointmentId)
                    // If building the JSON or the entity throws, postData stays null and the !! in
                    // the call below throws into the outer catch.
                    postData = StringEntity(jsonObject.toString())
                    Log.e(TAG, "DoctorVitalsReport: " + jsonObject)
                } catch (e: Exception) {
                    Log.e(TAG, "DoctorVitalsReport: " + e)
                    e.printStackTrace();
                }
                // The request code comes back to the listener as requestCode, which this listener
                // does not read.
                Communicator().postWithJsonBodyDoctor(
                    101,
                    mActivity!!,
                    apiUrl,
                    postData!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: Report " + response)
                            try {
                                // A null or empty body gets the string resource toast. Otherwise,
                                // status true with data fills the grid, and status true with null
                                // or empty data swaps the grid for the empty text.
                                if (response!=null&&response.isNotEmpty()) {
                                    val reportsResponse =
                                        Utils.getObject(response, VitalsReportsResponse::class.java) as VitalsReportsResponse
                                    // A missing status makes the !! throw, which lands in the
                                    // catch that hides the grid and shows the empty text.
                                    if (reportsResponse.status!!) {
                                        if (reportsResponse.data != null && reportsResponse.data!!.isNotEmpty()) {
                                            listVitalsReport!!.clear()
                                            listVitalsReport = reportsResponse.data!!

                                            // Three equal columns filled row by row from the top;
                                            // for example, seven reports form rows of 3, 3 and 1.
                                            binding!!.rvVitalsReports.layoutManager =
                                                GridLayoutManager(
                                                    mActivity!!,
                                                    3,
                                                    RecyclerView.VERTICAL,
                                                    false
                                                )
                                            binding!!.tvNoVitalsReports.visibility = View.GONE
                                            binding!!.rvVitalsReports.visibility = View.VISIBLE
                                            binding!!.rvVitalsReports.adapter = DoctorVitalsReportAdapter(mActivity!!, listVitalsReport)
                                        } else {
                                            binding!!.rvVitalsReports.visibility = View.GONE
                                            binding!!.tvNoVitalsReports.visibility = View.VISIBLE
                                        }

                                    } else {
                                        // A non-empty server message only shows the empty text,
                                        // with no toast, and leaves the grid visibility unchanged.
                                        // An empty message gets the fixed toast, and a null
                                        // message makes the !! throw into the catch below.
                                        if (reportsResponse.message!!.isNotEmpty()) {
                                            binding!!.tvNoVitalsReports.visibility =
                                                View.VISIBLE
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
                                // Parse and binding errors are printed, then the grid is hidden in
                                // favour of the empty-state text and a failure message.
                                e.printStackTrace()
                                binding?.rvVitalsReports?.visibility = View.GONE
                                binding?.tvNoVitalsReports?.visibility = View.VISIBLE
                                mActivity?.let { Utils.showToastPopup(it, "Data Fetching Failed") }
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
            Log.e(TAG, "setUpDoctorVitalsReport: " + e)
            e.printStackTrace();
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {

        }
    }

}
