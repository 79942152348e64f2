/*
 * Shows a doctor's appointments in two tabs, upcoming and completed, filled from one network
 * request. The fragment reads the doctor id from Preference, posts it to the doctor appointment
 * endpoint, and sorts the returned items by status into two lists. setupData then binds those
 * lists to two RecyclerViews or shows their empty placeholders. init runs from both onCreateView
 * and onResume, so the first showing sends the request twice and every later resume sends it
 * again. The tab buttons only switch which layout is visible, while the back icon hands control to
 * DoctorHomeActivity.
 */
package com.lanrebex.doctor.activity.home.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrebex.R
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentDoctorAppointmentBinding
import com.lanrebex.doctor.activity.home.activity.DoctorHomeActivity
import com.lanrebex.doctor.activity.home.adapter.appointment.DoctorAppointmentListAdapter
import com.lanrebex.doctor.activity.home.model.doctorappointment.Data
import com.lanrebex.doctor.activity.home.model.doctorappointment.DoctorAppointmentResponse
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

class DoctorAppointmentFragment : Fragment(), View.OnClickListener {

    var binding: FragmentDoctorAppointmentBinding? = null
    private var adapterPast: DoctorAppointmentListAdapter? = null
    private var adapterUpcoming: DoctorAppointmentListAdapter? = null
    var mActivity: Activity? = null
    var mContext: Context? = null

    var rootView: View? = null
    private var preference: Preference? = null
    private val TAG: String = DoctorAppointmentFragment::class.java.name

    /**
     * Stays "0" if no Preference instance is returned; otherwise init overwrites it on every call,
     * before the request body is built.
     */
    var doctorId: String = "0"

    /**
     * The adapters hold these same list objects, so clearing and refilling them in place lets
     * notifyDataSetChanged on an existing adapter show the new contents.
     */
    private var appointmentListPast = ArrayList<Data>()
    private var appointmentListUpcoming = ArrayList<Data>()


    companion object {
        // Shared handle to the latest instance from newInstance, cleared in onDestroy only by the
        // instance it points to.
        var fragment: DoctorAppointmentFragment? = null

        fun newInstance(): DoctorAppointmentFragment? {
            fragment = DoctorAppointmentFragment()
            return fragment
        }

        // When no instance is stored, this returns a fresh fragment without saving it, so a second
        // call while still empty builds yet another one.
        fun getInstance(): DoctorAppointmentFragment? {
            return if (fragment == null) DoctorAppointmentFragment() else fragment
        }
    }

    override fun onDestroy() {
        // The identity check stops an older instance that is destroyed later from wiping the
        // handle to a newer one.
        if (fragment === this) fragment = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDoctorAppointmentBinding.inflate(layoutInflater)
        rootView = binding!!.root
        init()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // init runs again on every resume, which reloads the doctor id and sends the appointment
        // request again, so returning to the screen refreshes both lists.
        init()
        (mActivity as DoctorHomeActivity).resetBottom("icon1")
    }

    private fun init() {
        mActivity = activity
        mContext = context
        preference = Preference().getInstance(mActivity!!)
        if (preference != null) {
            // The stored value is asserted non-null, so a missing "doctor_id" throws here instead
            // of sending an empty id.
            doctorId = preference!!.getString("doctor_id")!!
        }
        setUpClickListener()
        setUpAppointmentList()
    }

    private fun setUpClickListener() {
        binding!!.pendingDoctorAppointmentPageBtnLay.setOnClickListener(this)
        binding!!.completeDoctorAppointmentPageBtnLay.setOnClickListener(this)
        binding!!.ivBack.setOnClickListener(this)
    }

    private fun setUpAppointmentList() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                val getTokenUrl: String = Constants.Apis.ALLAPPOINTMENT_DOCTOR

                var entity: StringEntity? = null
                val jsonObject = JSONObject()

                try {
                    // The request body is a single JSON field, for example {"doctor_id":"42"}.
                    jsonObject.put("doctor_id", doctorId)
                    entity = StringEntity(jsonObject.toString())

                } catch (e: Exception) {
                    Log.e(TAG, "setupHomeData: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                communicator.postWithJsonBodyDoctor(
                    101,
                    mActivity!!,
                    getTokenUrl,
                    entity!!,
                    object : CustomResponseListener {
                        override fun onResponse(responseCode: Int, response: String?) {
                            // The progress bar shown before the request is hidden first on both
                            // the response and failure paths.
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            if (!response.isNullOrEmpty()) {
                                val modelResponse =
                                    Utils.getObject(response, DoctorAppointmentResponse::class.java) as DoctorAppointmentResponse
                                // A missing status flag throws on this assertion, while false
                                // shows the server message as a toast.
                                if (modelResponse.status!!) {
                                    if (modelResponse.data != null) {
                                        // Both lists are cleared only when data is present, so a
                                        // success with null data leaves the previous lists and
                                        // views unchanged.
                                        appointmentListUpcoming.clear()
                                        appointmentListPast.clear()
                                        // Only "Pending" and "Success" are kept, compared
                                        // case-insensitively; for statuses Pending, success,
                                        // Cancelled the result is one upcoming, one past, and the
                                        // cancelled item in neither list.
                                        modelResponse.data!!.forEach { data: Data ->
                                            if (data.appointmentStatus.equals(
                                                    "Pending",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                appointmentListUpcoming.add(data)
                                            } else if (data.appointmentStatus.equals(
                                                    "Success",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                appointmentListPast.add(data)
                                            }
                                        }
                                        setupData()
                                    }
                                } else {
                                    Utils.showToastPopup(mActivity!!, modelResponse.message!!)
                                    Log.e(TAG, "onResponse: " + modelResponse.message)
                                }
                            } else {
                                Utils.showToastPopup(
                                    mActivity!!,
                                    "Something went wrong, please try again"
                                )
                            }
                        }

                        override fun onFailure(responseCode: Int, throwable: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $throwable")
                            throwable!!.printStackTrace()
                        }
                    })
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        } catch (e: Exception) {
            Log.e(TAG, "setUpMyAppointmentList: $e")
            e.printStackTrace()
        }
    }

    private fun setupData() {
        // Each non-empty refresh builds a new layout manager and adapter, replacing the previous
        // ones, instead of reusing them.
        if (appointmentListPast.size > 0) {
            binding!!.recyclerCompleteDoctorAppointmentList.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            adapterPast = DoctorAppointmentListAdapter(mActivity!!, appointmentListPast)
            binding!!.recyclerCompleteDoctorAppointmentList.adapter = adapterPast
            binding!!.noCompleteDoctorAppointmentsLay.visibility = View.GONE
        } else {
            // The list was just cleared and this adapter shares it, so notifying removes the old
            // rows; the upcoming branch below hides its container instead.
            adapterPast?.notifyDataSetChanged()
            binding!!.noCompleteDoctorAppointmentsLay.visibility = View.VISIBLE
        }
        if (appointmentListUpcoming.size > 0) {
            binding!!.recyclerPendingDoctorAppointmentList.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            adapterUpcoming = DoctorAppointmentListAdapter(mActivity!!, appointmentListUpcoming)
            binding!!.recyclerPendingDoctorAppointmentList.adapter = adapterUpcoming
            binding!!.pendingDoctorAppointmentLay.visibility = View.VISIBLE
            binding!!.noPendingDoctorAppointmentsLay.visibility = View.GONE
        } else {
            binding!!.pendingDoctorAppointmentLay.visibility = View.GONE
            binding!!.noPendingDoctorAppointmentsLay.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the pending content and its highlight background, hides the completed ones, and gives
     * the selected tab white text and the other colorAccent; completeAppointmentLay below is the
     * exact mirror.
     */
    private fun pendingAppointmentLay() {
        binding!!.pendingDoctorLay.visibility = View.VISIBLE
        binding!!.completeDoctorLay.visibility = View.GONE
        binding!!.pendingDoctorBackgroundLay.visibility = View.VISIBLE
        binding!!.completeDoctorBackgroundLay.visibility = View.GONE
        binding!!.tvCompleteDoctorAppointmentSelect.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorAccent
            )
        )
        binding!!.tvPendingDoctorAppointmentSelect.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.white
            )
        )
    }

    private fun completeAppointmentLay() {
        binding!!.pendingDoctorLay.visibility = View.GONE
        binding!!.pendingDoctorBackgroundLay.visibility = View.GONE
        binding!!.completeDoctorBackgroundLay.visibility = View.VISIBLE
        binding!!.completeDoctorLay.visibility = View.VISIBLE
        binding!!.tvPendingDoctorAppointmentSelect.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorAccent
            )
        )
        binding!!.tvCompleteDoctorAppointmentSelect.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.white
            )
        )

    }

    /**
     * Any view id other than the two tab buttons and the back icon is ignored.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.pending_doctor_appointment_page_btn_lay -> {
                pendingAppointmentLay()
            }
            R.id.complete_doctor_appointment_page_btn_lay -> {
                completeAppointmentLay()
            }
            R.id.iv_back -> {
                (mActivity as DoctorHomeActivity).onBack()
            }
        }
    }
}
