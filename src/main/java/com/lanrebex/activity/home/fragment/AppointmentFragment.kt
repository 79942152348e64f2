/*
 * Loads the current vendor's appointments from the server, splits them into upcoming and past
 * lists, and shows each list in its own RecyclerView with a tab toggle and a patient-name search
 * box. Both onCreateView and onResume call init, which reads the vendor id, wires the click
 * listeners and posts the request. The response callback refills the two backing lists and calls
 * setupData, which builds fresh adapters and switches between the list and empty-state layouts.
 * Search never changes the backing lists: it filters them into a new list and hands that to the
 * matching adapter.
 */
package com.lanrebex.activity.home.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.home.adapter.appointment.OutgoingListAdapter
import com.lanrebex.activity.home.model.appointment.AppointmentListResponse
import com.lanrebex.activity.home.model.appointment.Data
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentAppointmentBinding
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject
import java.util.ArrayList
import java.util.Locale

class AppointmentFragment : Fragment(), View.OnClickListener {

    private val TAG = AppointmentFragment::class.java.name
    var binding: FragmentAppointmentBinding? = null
    var rootView: View? = null
    var mActivity: Activity? = null
    var mContext: Context? = null
    private var preference: Preference? = null
    /**
     * Stays "0" when no Preference instance is returned, and that value is then sent as the vendor
     * id.
     */
    var vendorId: String = "0"

    /**
     * These are the complete, unfiltered results from the last successful response. The adapters
     * are built on these same list objects, and both searches filter from them.
     */
    private var appointmentListPast = ArrayList<Data>()
    private var appointmentListUpcoming = ArrayList<Data>()

    // Adapter
    private var adapterPast: OutgoingListAdapter? = null
    private var adapterUpcoming: OutgoingListAdapter? = null
    /**
     * Guards against adding the TextWatchers more than once. init runs on every resume, so without
     * this flag each resume would stack another watcher and run every search repeatedly.
     */
    private var searchWatchersAdded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Defines the xml file for the fragment
        binding = FragmentAppointmentBinding.inflate(layoutInflater)
        rootView = binding!!.root
        // A fresh binding has new EditTexts with no watchers on them, so the flag must be cleared
        // before init runs.
        searchWatchersAdded = false
        init()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Refetches the appointments each time the fragment returns to the foreground. On first
        // display this runs after the init call already made from onCreateView.
        init()
        (mActivity as HomeActivity).resetBottom("icon2")
    }

    companion object {
        /**
         * Holds the instance created by newInstance. getInstance returns it when set, or else a
         * new instance that is not stored here.
         */
        var fragment: AppointmentFragment? = null
        fun newInstance(): AppointmentFragment? {
            fragment = AppointmentFragment()
            return fragment
        }

        fun getInstance(): AppointmentFragment? {
            return if (fragment == null) AppointmentFragment() else fragment
        }

    }

    override fun onDestroy() {
        // The field is cleared only when it still points to this fragment, so destroying an older
        // instance does not drop a newer one.
        if (fragment === this) fragment = null
        super.onDestroy()
    }

    private fun init() {
        mActivity = activity
        mContext = context

        preference = Preference().getInstance(mActivity!!)
        if (preference != null)
            vendorId = preference!!.getString("vendor_id")!!

        setUpClickListener()
        setUpMyAppointmentList()

        // Everything above runs on every init. Only the watcher setup below is one-time per view.
        if (searchWatchersAdded) return
        searchWatchersAdded = true
        binding!!.etSearchPast.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchPastAppointment(s.toString())
            }
        })

        binding!!.etSearchUpcoming.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchUpcomingAppointment(s.toString())
            }
        })
    }

    /**
     * The name is lowercased and then matched with ignoreCase set to true, so case never matters.
     * For example, "AN" matches "Ann". An empty query matches every appointment whose name is
     * non-null, and appointments with a null name are always left out.
     */
    private fun searchPastAppointment(searchQuery: String) {
        val temp = java.util.ArrayList<Data>()
        for (d in appointmentListPast) {
            if (d.patientName?.lowercase(Locale.getDefault())?.contains(searchQuery, true) == true) {
                temp.add(d)
            }
        }
        adapterPast?.updateList(temp)
    }

    /**
     * Matches the same way as the past search. It also skips empty names, which the past search
     * would keep when the query is empty.
     */
    private fun searchUpcomingAppointment(searchQuery: String) {
        val temp = java.util.ArrayList<Data>()
        for (d in appointmentListUpcoming) {
            if (d.patientName != null) {
                if (d.patientName!!.isNotEmpty()) {
                    if (d.patientName!!.lowercase(Locale.getDefault())
                            .contains(searchQuery, true)
                    ) {
                        temp.add(d)
                    }
                }
            }
        }
        adapterUpcoming?.updateList(temp)
    }

    private fun setUpClickListener() {
        binding!!.ivBack.setOnClickListener(this)
        binding!!.upcomingAppointmentPageBtnLay.setOnClickListener(this)
        binding!!.pastAppointmentPageBtnLay.setOnClickListener(this)
    }

    /**
     * When the network is available, this shows the progress bar and posts the request. Otherwise
     * it only shows the connectivity message. Any exception thrown while building or sending the
     * request is caught by the outer catch and logged.
     */
    private fun setUpMyAppointmentList() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)

                val url = Constants.Apis.APPOINTMENTS
                var entity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    // The request body is the single field vendor_id, for example
                    // {"vendor_id":"42"}.
                    jsonObject.put("vendor_id", vendorId)

                    entity = StringEntity(jsonObject.toString())

                } catch (e: java.lang.Exception) {
                    Log.e(TAG, "setupHomeData: $e")
                    e.printStackTrace()
                }

                val communicator = Communicator()
                // Request code 101 is passed through to the listener callbacks.
                communicator.postWithJsonBody(
                    101,
                    mActivity!!,
                    url,
                    entity!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            // Hides the progress bar first, so it is dismissed whatever the
                            // response contains.
                            Utils.hideProgressBar()

                            Log.e(TAG, "onResponse: $response")
                            if (!response.isNullOrEmpty()) {
                                val modelResponse = Utils.getObject(
                                    response,
                                    AppointmentListResponse::class.java
                                ) as AppointmentListResponse

                                // The lists are rebuilt only when status is true. For any other
                                // status, the server's message is shown and the lists are left as
                                // they were.
                                if (modelResponse.status?.equals(true)!!) {

                                    // Both lists are cleared before refilling, because each resume
                                    // triggers a new load and would otherwise append duplicates.
                                    appointmentListUpcoming.clear()
                                    appointmentListPast.clear()

                                    for (i in modelResponse.data!!.filterNotNull()) {
                                        // The status is compared case-insensitively. "pending"
                                        // goes to upcoming and "SUCCESS" goes to past. Any other
                                        // status, such as "Cancelled", goes into neither list and
                                        // is never shown.
                                        if (i.appointmentStatus.equals("Pending", true)) {
                                            appointmentListUpcoming.add(i)
                                        } else if (i.appointmentStatus.equals(
                                                "Success",
                                                true
                                            )
                                        ) {
                                            appointmentListPast.add(i)
                                        }
                                    }

                                    setupData()
                                } else {
                                    Utils.showToastPopup(
                                        mActivity!!,
                                        modelResponse.message!!
                                    )
                                    Log.e(TAG, "onResponse: ${modelResponse.message}")
                                }
                            } else {
                                // An empty or null body gets a generic message, and the lists are
                                // not touched.
                                Utils.showToastPopup(
                                    mActivity!!,
                                    "Something went wrong, please try again"
                                )
                            }
                        }

                        // On failure, the progress bar is hidden and the error is logged, with no
                        // message shown to the user.
                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error")
                            error!!.printStackTrace()
                        }
                    })
            } else {
                val error_msg: String = getString(R.string.internet_error)
                Utils.showToastPopup(mActivity!!, error_msg)
            }
        } catch (e: Exception) {
            Log.e(TAG, "setUpMyAppointmentList: $e")
            e.printStackTrace()
        }
    }

    /**
     * Runs after every successful load. It sets a new vertical layout manager and a new adapter
     * for each non-empty list, which replaces any adapter held by an earlier load. An empty list
     * shows its "no appointments" layout instead, and the previous adapter reference is kept.
     */
    private fun setupData() {

        if (appointmentListPast.size > 0) {
            binding!!.recyclerMyAppointmentList.setLayoutManager(
                LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL, false
                )
            )
            adapterPast = OutgoingListAdapter(mActivity!!, appointmentListPast)
            binding!!.recyclerMyAppointmentList.adapter = adapterPast
            binding!!.pastAppointmentsLay.visibility = View.VISIBLE
            binding!!.noPastAppointmentsLay.visibility = View.GONE
        } else {
            binding!!.pastAppointmentsLay.visibility = View.GONE
            binding!!.noPastAppointmentsLay.visibility = View.VISIBLE
        }

        if (appointmentListUpcoming.size > 0) {
            binding!!.recyclerMyUpcomingAppointmentList.setLayoutManager(
                LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL, false
                )
            )
            adapterUpcoming = OutgoingListAdapter(mActivity!!, appointmentListUpcoming)
            binding!!.recyclerMyUpcomingAppointmentList.adapter = adapterUpcoming
            binding!!.upcomingAppointmentLay.visibility = View.VISIBLE
            binding!!.noUpcomingAppointmentsLay.visibility = View.GONE
        } else {
            binding!!.upcomingAppointmentLay.visibility = View.GONE
            binding!!.noUpcomingAppointmentsLay.visibility = View.VISIBLE
        }

    }

    /**
     * Shows the upcoming panel and its selected background. The selected tab's label turns white,
     * and the other label uses the accent color.
     */
    private fun upcomingLay() {
        binding!!.upcomingLay.visibility = View.VISIBLE
        binding!!.pastLay.visibility = View.GONE
        binding!!.upcomingBackgroundLay.visibility = View.VISIBLE
        binding!!.pastBackgroundLay.visibility = View.GONE

        binding!!.tvPastAppointmentSelect.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorAccent
            )
        )
        binding!!.tvUpcomingAppointmentSelect.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.white
            )
        )

    }

    /**
     * This mirrors upcomingLay: the past panel is shown, and the two label colors are swapped.
     */
    private fun pastLay() {
        binding!!.upcomingLay.visibility = View.GONE
        binding!!.pastLay.visibility = View.VISIBLE
        binding!!.upcomingBackgroundLay.visibility = View.GONE
        binding!!.pastBackgroundLay.visibility = View.VISIBLE

        binding!!.tvUpcomingAppointmentSelect.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorAccent
            )
        )
        binding!!.tvPastAppointmentSelect.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.white
            )
        )
    }

    /**
     * Dispatches on the three view ids registered in setUpClickListener. The back button hands
     * control to HomeActivity.onBack, and the two tab buttons switch panels.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.iv_back -> {
                (mActivity as HomeActivity).onBack()
            }
            R.id.upcoming_appointment_page_btn_lay -> {
                upcomingLay()
            }
            R.id.past_appointment_page_btn_lay -> {
                pastLay()
            }
        }
    }
}
