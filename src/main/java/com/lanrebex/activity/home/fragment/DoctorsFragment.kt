/*
 * Shows a doctors screen that loads dashboard data for the stored vendor id, fills a horizontal
 * row of specialization filters and a vertical list of doctors that match the chosen filter. init
 * runs from onCreateView and again from onResume, and each run reads the vendor id and posts it as
 * a JSON body to the dashboard endpoint. A successful reply fills dataList, which
 * updateSpecialization filters and flattens into the list adapter. The companion object holds the
 * instance made by newInstance so getInstance can return it, and onDestroy clears that reference.
 */
package com.lanrebex.activity.home.fragment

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
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.home.adapter.home.DoctorCategoryAdapter
import com.lanrebex.activity.home.adapter.home.HomeDoctorListAdapter
import com.lanrebex.activity.home.model.home.Child
import com.lanrebex.activity.home.model.home.Data
import com.lanrebex.activity.home.model.home.HomeDoctorResponse
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragnmentDoctorsBinding
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

class DoctorsFragment() : Fragment(), View.OnClickListener {

    private val TAG: String = DoctorsFragment::class.java.name


    var mContext: Context? = null

    var mActivity: Activity? = null
    private var preference: Preference? = null
    var rootView: View? = null
    lateinit var binding: FragnmentDoctorsBinding
    /**
     * Holds "0" only until init replaces it with the stored "vendor_id" preference.
     */
    var vendorId = "0"
    /**
     * Stays null until the first successful response, and updateSpecialization dereferences it
     * with !!, so filtering must not run before the data arrives.
     */
    private var dataList: List<Data?>? = null
    var selectedSpecialization = "All"
    /**
     * Reused between filters and cleared at the start of each updateSpecialization call.
     */
    private var doctorList = ArrayList<Data?>()


    companion object {

        // Stores the new instance so later getInstance calls return it until it is destroyed.
        fun newInstance(): DoctorsFragment {
            fragment = DoctorsFragment()
            return fragment!!
        }

        var fragment: DoctorsFragment? = null
        // When no instance is stored, this returns a new fragment without storing it, so two such
        // calls give two different objects.
        fun getInstance(): DoctorsFragment {

            return if (fragment == null) {
                DoctorsFragment()
            } else {
                fragment!!
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no container; the inflater and
        // container parameters are ignored.
        binding = FragnmentDoctorsBinding.inflate(layoutInflater)
        rootView = binding.root
        init()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Because onCreateView already called init, the first display of the fragment sends the
        // dashboard request twice: once on view creation and once on resume.
        init()
    }

    override fun onDestroy() {
        // The identity check stops an older, replaced instance from clearing the reference to a
        // newer one when it is destroyed.
        if (fragment === this) {
            fragment = null
        }
        super.onDestroy()
    }


    private fun init() {
        mActivity = activity
        mContext = context
        preference = Preference()
        // mActivity!! throws if the fragment is not attached when init runs.
        preference = preference!!.getInstance(mActivity!!)
        if (preference != null) {
            // The !! throws if the stored "vendor_id" value comes back null.
            vendorId = preference!!.getString("vendor_id")!!

        }
        setUpClickListener()
        setUpDoctorData()
    }

    private fun setUpClickListener() {
        binding.backLay.setOnClickListener(this)
    }

    private fun setUpDoctorData() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                val url: String = Constants.Apis.DASHBOARD
                var entity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    // The request body is a single field, for example {"vendor_id":"12"}.
                    jsonObject.put("vendor_id", vendorId)
                    entity = StringEntity(jsonObject.toString())
                } catch (e: java.lang.Exception) {
                    Log.e(TAG, "setupHomeData: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                // Sends the request with request code 101 and handles the reply in the listener
                // below.
                communicator.postWithJsonBody(
                    101,
                    mActivity!!,
                    url,
                    entity!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            // A null or empty body shows a generic toast and leaves the lists
                            // unchanged.
                            if (response.isNullOrEmpty()) {
                                Utils.showToastPopup(
                                    mActivity!!, "Something went wrong, please try again"
                                )
                            } else {
                                val homeDoctorResponse = Utils.getObject(
                                    response,
                                    HomeDoctorResponse::class.java
                                ) as HomeDoctorResponse
                                // A false status shows the server's message instead of rebuilding
                                // the filters.
                                if (homeDoctorResponse.status!!) {
                                    dataList = homeDoctorResponse.data
                                    val specializationList = ArrayList<String>()
                                    // The loop variable shadows the doctorList field. Entries with
                                    // a null or empty specialization add no filter, and repeated
                                    // specializations are added once per entry.
                                    for (doctorList in dataList!!) {
                                        if (!doctorList!!.specialization.isNullOrEmpty()) {
                                            specializationList.add(doctorList.specialization!!)
                                        }
                                    }
                                    // "All" goes to the front, so ["Cardiology","Dental"] becomes
                                    // ["All","Cardiology","Dental"].
                                    specializationList.add(0, "All")
                                    Log.e(TAG, "onResponse: $specializationList")
                                    Log.e(TAG, "onResponse: ${specializationList.size}")
                                    setUpHomeDoctorsCategory(specializationList)
                                } else {
                                    Utils.showToastPopup(
                                        mActivity!!, homeDoctorResponse.message!!
                                    )
                                    Log.e(TAG, "onResponse: ${homeDoctorResponse.message}")
                                }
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
    }

    private fun setUpHomeDoctorsCategory(specializationList: ArrayList<String>) {
        binding.recyclerDoctorsCategory.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerDoctorsCategory.adapter =
            DoctorCategoryAdapter(mActivity!!, this, specializationList)
        // Starts with every doctor shown, which matches the "All" chip at index 0.
        updateSpecialization("All")
    }

    fun updateSpecialization(specialization: String?) {
        selectedSpecialization = specialization!!
        doctorList.clear()
        for (current in dataList!!) {
            // "All" matches case-insensitively and keeps every entry, including those with no
            // specialization. Any other value keeps entries whose specialization equals it
            // ignoring case, so "dental" keeps "Dental".
            if (specialization.equals("All", ignoreCase = true)) {
                doctorList.add(current)
            } else if (current!!.specialization.equals(specialization, ignoreCase = true)) {
                doctorList.add(current)
            }
        }
        val childList: MutableList<Child?> = ArrayList<Child?>()
        // Flattens the child lists of the kept entries into one list. For example, two entries
        // with 2 and 3 children give 5 rows. Each kept entry must have a non-null child list.
        for (c in doctorList) {
            for (ch in c!!.child!!) {
                childList.add(ch)

            }

        }
        // Builds a fresh adapter on every filter change instead of updating the existing one.
        val adapter = HomeDoctorListAdapter(mActivity!!, childList)
        setUpHomeDoctorsList(adapter)
    }

    private fun setUpHomeDoctorsList(adapter: HomeDoctorListAdapter?) {
        // Sets the layout manager again on every call, so the list is rebuilt from the top with
        // the new adapter.
        binding.recyclerDoctorsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerDoctorsList.adapter = adapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Hands back navigation to HomeActivity.onBack. The cast fails if the fragment is
            // hosted by any other activity.
            R.id.back_lay -> {
                (mActivity as HomeActivity?)!!.onBack()
            }
        }
    }
}
