/*
 * Shows the report grid for one appointment and opens the screen for adding a report. The
 * fragment's arguments are copied into ten string fields. Those fields drive both the report
 * request and the extras passed on when the add button is tapped. init runs from onCreateView
 * after the binding is inflated, so the binding exists before the request starts or the listener
 * is set. The companion object keeps the last instance built by newInstance, and onDestroy
 * releases it.
 */
package com.lanrebex.activity.vitals.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.activity.vitals.activity.AddAppointmentReportActivity
import com.lanrebex.activity.vitals.adapter.VitalReportsAdapter
import com.lanrebex.activity.vitals.model.vital_report.AppointmentReportResponse
import com.lanrebex.activity.vitals.model.vital_report.UploadReportModel
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentVitalsReportBinding
import com.lanrebex.support.Utils

import cz.msebera.android.httpclient.entity.StringEntity

import org.json.JSONObject

class VitalsReportFragment : Fragment(), View.OnClickListener {

    private val TAG = VitalsReportFragment::class.java.name
    /**
     * Assigned in onCreateView before init runs. Every later access uses !!, so the network
     * callback and the click setup both rely on it being inflated first.
     */
    var binding: FragmentVitalsReportBinding? = null

    private var mActivity: Activity? = null
    private var mContext: Context? = null

    var cameraActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    var galleryActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    private lateinit var rootView: View
    private var uploadImageList: List<UploadReportModel>? = null

    /**
     * Stays "" when the fragment has no arguments. When arguments exist but the key is missing or
     * null, init sets it to "0" instead.
     */
    private var appointmentId = ""
    private var doctorFee = ""
    private var doctorName = ""
    private var doctorImage = ""
    private var doctorSpecialization = ""
    private var doctorQualification = ""
    private var doctorAvailability = ""
    private var aboutDoctor = ""
    private var patientId = ""
    private var patientName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Clears the shared reference only when it still points at this instance. Destroying an older
     * fragment therefore leaves a newer one stored by a later newInstance call in place.
     */
    override fun onDestroy() {
        if (fragment === this) {
            fragment = null
        }
        super.onDestroy()
    }

    /**
     * Inflates with the fragment's own layoutInflater and does not attach the view to container.
     * Calling init before returning means the report list is requested again each time the view is
     * recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVitalsReportBinding.inflate(layoutInflater)
        rootView = binding!!.root
        init()
        super.onCreate(savedInstanceState)
        return rootView
    }

    /**
     * The fields must be filled before getPatientReport reads appointmentId. Bundle.getString
     * returns the default for a missing key or a stored null value. For example, newInstance with
     * a null doctorName gives "", and an absent patient_id gives "0".
     */
    private fun init() {
        mActivity = activity
        mContext = context
        arguments?.let {
            appointmentId = it.getString("appointment_id", "0")!!
            doctorFee = it.getString("doctor_fee", "")!!
            doctorName = it.getString("doctor_name", "")!!
            doctorImage = it.getString("doctor_image", "")!!
            doctorSpecialization = it.getString("doctor_specialization", "")!!
            doctorQualification = it.getString("doctor_qualification", "")!!
            doctorAvailability = it.getString("doctor_availability", "")!!
            aboutDoctor = it.getString("about_doctor", "")!!
            patientId = it.getString("patient_id", "0")!!
            patientName = it.getString("patient_name", "")!!
        }
        getPatientReport()
        setUpOnClickListener()
    }

    private fun getPatientReport() {
        try {
            // With no network, only the internet_error toast is shown. No request is sent, and the
            // list and empty-text visibility stay as they were.
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                val apiUrl: String = Constants.Apis.LIST_APPOINTMENT_REPORT
                // If building the JSON body throws, strEntity stays null. The !! in the call below
                // then throws, and the outer catch logs that.
                var strEntity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("appointment_id", appointmentId)
                    strEntity = StringEntity(jsonObject.toString())
                    Log.e(TAG, "setupHomeData: $jsonObject")
                } catch (e: Exception) {
                    Log.e(TAG, "setupHomeData: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                // The body is a single JSON field, for example {"appointment_id":"42"}. The result
                // comes back through the listener: onResponse for a reply and onFailure for an
                // error.
                communicator.postWithJsonBody(
                    101,
                    mActivity!!,
                    apiUrl,
                    strEntity!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            // A null or empty body shows a generic toast and leaves the views
                            // unchanged.
                            if (!response.isNullOrEmpty()) {
                                val modelResponse = Utils.getObject(response, AppointmentReportResponse::class.java) as AppointmentReportResponse
                                // There are three outcomes. If status is true with data, the grid
                                // is shown. If status is true with no data, the "no reports" text
                                // is shown. If status is false, the server message is toasted and
                                // visibility is left alone.
                                if (modelResponse.status!!) {
                                    if (!modelResponse.data.isNullOrEmpty()) {
                                        binding!!.tvNoVitalsReports.visibility = View.GONE
                                        binding!!.rvVitalsReports.visibility = View.VISIBLE
                                        // The layout manager and a new adapter are set on every
                                        // successful load. Three spans fill rows left to right, so
                                        // seven reports appear as rows of 3, 3 and 1.
                                        binding!!.rvVitalsReports.layoutManager = GridLayoutManager(mActivity!!, 3, RecyclerView.VERTICAL, false)
                                        binding!!.rvVitalsReports.adapter = VitalReportsAdapter(mActivity!!, modelResponse.data)
                                    } else {
                                        binding!!.tvNoVitalsReports.visibility = View.VISIBLE
                                        binding!!.rvVitalsReports.visibility = View.GONE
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

                        // A failure only hides the progress bar and logs the error. No toast is
                        // shown and the views keep their previous state.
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
            Log.e(TAG, "getPatientReport: $e", )
            e.printStackTrace()
        }
    }

    private fun setUpOnClickListener() {
        binding!!.fabAddReport.setOnClickListener(this)
    }

    /**
     * Only the add-report button is handled. Any other view id falls through the when and does
     * nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fab_add_report -> {
                // The extras use the same keys and values that init read from the arguments,
                // including any "0" or "" defaults. This lets the next screen receive the
                // appointment and doctor context unchanged.
                val intent = Intent(mActivity!!, AddAppointmentReportActivity::class.java)
                intent.putExtra("appointment_id", appointmentId)
                intent.putExtra("doctor_fee", doctorFee)
                intent.putExtra("doctor_name", doctorName)
                intent.putExtra("doctor_image", doctorImage)
                intent.putExtra("doctor_specialization", doctorSpecialization)
                intent.putExtra("doctor_qualification", doctorQualification)
                intent.putExtra("doctor_availability", doctorAvailability)
                intent.putExtra("about_doctor", aboutDoctor)
                intent.putExtra("patient_id", patientId)
                intent.putExtra("patient_name", patientName)
                startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Holds the last instance made by newInstance until it is destroyed, so getInstance can return it.
         */
        var fragment: VitalsReportFragment? = null
        /**
         * Each call replaces the stored fragment with a new one carrying these values as string
         * arguments. Nullable values are stored as null and turn into the defaults in init. A
         * fragment built earlier stays usable but is no longer returned by getInstance.
         */
        fun newInstance(appointmentId: String, doctorFee: String?, doctorName: String?, doctorImage: String?, doctorSpecialization: String?, doctorQualification: String?, doctorAvailability: String?, aboutDoctor: String?, patientId: String?, patientName: String?): VitalsReportFragment? {
            fragment = VitalsReportFragment()
            val bundle = Bundle()
            bundle.putString("appointment_id", appointmentId)
            bundle.putString("doctor_fee", doctorFee)
            bundle.putString("doctor_name", doctorName)
            bundle.putString("doctor_image", doctorImage)
            bundle.putString("doctor_specialization", doctorSpecialization)
            bundle.putString("doctor_qualification", doctorQualification)
            bundle.putString("doctor_availability", doctorAvailability)
            bundle.putString("about_doctor", aboutDoctor)
            bundle.putString("patient_id", patientId)
            bundle.putString("patient_name", patientName)
            fragment?.arguments = bundle
            return fragment
        }

        /**
         * Before any newInstance call, or after the stored one is destroyed, this returns a new fragment without arguments that is not
         * stored. In that fragment every field stays "", so the request sends an appointment_id of
         * "" rather than "0".
         */
        fun getInstance(): VitalsReportFragment {
            return if (fragment == null) {
                VitalsReportFragment()
            } else {
                fragment!!
            }
        }
    }
}
