/*
 * Builds the home screen by sending four POST requests for dashboard doctors, the vendor profile,
 * banners and health-tip blogs, each with a JSON body carrying the vendor id, and filling the
 * matching views from each response. init starts all four and runs from both onCreateView and
 * onResume, so the screen reloads whenever it returns to the foreground. The dashboard response is
 * kept in dataList, turned into specialization chips, and then filtered by updateSpecialization
 * into a flat doctor list. The profile response sets the greeting header and the wallet balance
 * that the transaction card later passes to WalletActivity.
 */
package com.lanrebex.activity.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.activity.blogs.model.BlogResponse
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.home.adapter.blogs.HomeBlogsAdapter
import com.lanrebex.activity.home.adapter.home.HomeDoctorCategoryAdapter
import com.lanrebex.activity.home.adapter.home.HomeDoctorListAdapter
import com.lanrebex.activity.home.adapter.home.HomeSliderAdapter
import com.lanrebex.activity.home.model.home.Child
import com.lanrebex.activity.home.model.home.Data
import com.lanrebex.activity.home.model.home.HomeDoctorResponse
import com.lanrebex.activity.home.model.home.banner.Datum
import com.lanrebex.activity.home.model.home.banner.HomeBannerResponse
import com.lanrebex.activity.home.model.profile.ProfileDataResponse
import com.lanrebex.activity.notification.activity.NotificationActivity
import com.lanrebex.activity.wallet.activity.WalletActivity
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentHomeBinding
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import cz.msebera.android.httpclient.entity.StringEntity
import java.util.Calendar
import org.json.JSONObject

/**
 * Handles its own card clicks through onClick, so setUpClickListener registers this fragment as
 * the listener for every clickable view.
 */
class HomeFragment : Fragment(), View.OnClickListener {
    private val TAG = HomeFragment::class.java.name
    /**
     * Set from activity at the start of init and read by every request, callback and click;
     * onResume and onClick cast it to HomeActivity, so the host must be that activity.
     */
    var mActivity: Activity? = null
    var rootView: View? = null
    var preference: Preference? = null
    /**
     * Starts as "0" and is replaced in init by the stored "vendor_id" preference; if the
     * preference lookup throws, the previous value stays and is still sent in every request body.
     */
    var vendorId: String = "0"
    var binding: FragmentHomeBinding? = null
    /**
     * Filled from the first profile entry's walletAmount, with "0" for a null or empty amount, and
     * stays "0" until the profile response arrives.
     */
    private var walletBalance: String = "0"
    /**
     * Holds the full dashboard data list; updateSpecialization reads it, so it must be assigned by
     * the dashboard response before any filtering.
     */
    private var dataList: List<Data?>? = null
    /**
     * Records the most recent specialization passed to updateSpecialization, "All" by default and
     * after each dashboard load.
     */
    var selectedSpecialization: String = "All"
    /**
     * Reused buffer of dashboard entries matching the current specialization; it is cleared at the
     * start of every filter pass rather than replaced.
     */
    private var doctorList: ArrayList<Data?> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before init runs, because setUpClickListener and all response
        // handlers dereference it with !!.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        rootView = binding!!.root
        init()
        return rootView
    }

    /**
     * Repeating init here re-sends all four requests and refreshes the greeting each time the
     * fragment resumes, then marks the first bottom icon as selected.
     */
    override fun onResume() {
        super.onResume()
        init()
        (mActivity as HomeActivity).resetBottom("icon1")
    }

    companion object {
        /**
         * Shared slot for the instance made by newInstance; getInstance hands it back when set.
         */
        var fragment: HomeFragment? = null

        /**
         * Stores the vendor id in the arguments bundle and records the new fragment in the
         * companion slot, replacing any earlier one; init reads the vendor id from Preference, not
         * from these arguments.
         */
        fun newInstance(vendorId: String?): HomeFragment? {
            fragment = HomeFragment()
            val args = Bundle()
            args.putString("vendor_id", vendorId)
            fragment!!.arguments = args
            return fragment
        }

        /**
         * Returns the stored instance, or a fresh HomeFragment that is not stored, so two calls
         * before newInstance give two different objects.
         */
        fun getInstance(): HomeFragment? {
            return if (fragment == null) HomeFragment() else fragment
        }
    }

    override fun onDestroy() {
        // Clears the shared slot only when it still points to this object, so destroying an older
        // instance never drops a newer one created by newInstance.
        if (fragment === this) fragment = null
        super.onDestroy()
    }

    /**
     * Order matters: mActivity and preference must be set and the vendor id loaded before the four
     * requests, since each request body and each callback use them.
     */
    private fun init() {
        mActivity = activity
        preference = Preference().getInstance(mActivity!!)
        setUpClickListener()
        try {
            // The !! turns a missing preference into an exception that the catch below logs,
            // leaving vendorId unchanged.
            vendorId = preference!!.getString("vendor_id")!!
        } catch (e: Exception) {
            Log.e(TAG, "init: $e")
            e.printStackTrace()
        }
        // The four requests are started back to back without waiting on each other, so their
        // responses can update the screen in any order.
        setupHomeData() //setting up home data
        wish() //setting up wish.......
        setupProfileData() //setting up profile data
        setupHomeSlider() //homee slider banners
        setUpBlogs()
    }

    private fun setUpClickListener() {
        binding!!.ivNotification.setOnClickListener(this)
        binding!!.cvServiceImage.setOnClickListener(this)
        binding!!.cvAppointment.setOnClickListener(this)
        binding!!.cvTransction.setOnClickListener(this)
        binding!!.cvDoctors.setOnClickListener(this)
        binding!!.cvMore.setOnClickListener(this)
    }

    /**
     * Chooses the greeting from the 24-hour clock: hour 9 gives Good Morning, 14 gives Good
     * Afternoon, and both 18 and 22 give Good Evening.
     */
    private fun wish() {
        when (Calendar.getInstance()[Calendar.HOUR_OF_DAY]) {
            in 0..11 -> binding!!.tvWish.text = "Good Morning!!"
            in 12..15 -> binding!!.tvWish.text = "Good Afternoon!!"
            in 16..20 -> binding!!.tvWish.text = "Good Evening!!"
            in 21..23 -> binding!!.tvWish.text = "Good Evening!!"
        }
    }

    //Setup home slider
    private fun setHomeSlider(datum: List<Datum>?) {
        // The adapter is attached to the pager before the page indicator is bound and auto-scroll
        // starts, so both act on the new banner pages.
        val sliderAdapter = HomeSliderAdapter(mActivity!!, datum)
        binding!!.autoScrollViewpager.adapter = sliderAdapter
        binding!!.pageIndicatorView.setViewPager(binding!!.autoScrollViewpager)
        binding!!.autoScrollViewpager.startAutoScroll()
    }

    //get profile data
    private fun setupProfileData() {
        try {
            // Without a connection no request is made and only the internet error toast is shown.
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)

                val apiName = Constants.Apis.VENDOR_PROFILE
                var param: StringEntity? = null
                var jsonObject: JSONObject

                try {
                    jsonObject = JSONObject()
                    // The profile request body is a single field, for example {"vendor_id":"0"}
                    // when no stored id was found.
                    jsonObject.put("vendor_id", vendorId)
                    param = StringEntity(jsonObject.toString())
                    Log.e(TAG, "setupHomeData: $jsonObject")
                } catch (e: Exception) {
                    Log.e(TAG, "setupHomeData: $e")
                    e.printStackTrace()
                }

                // Request code 101 is used for all four calls in this class; each call gets its
                // own listener, so responses are told apart by listener, not by code.
                val communicator = Communicator()
                communicator.postWithJsonBody(
                    101,
                    mActivity!!,
                    apiName,
                    param!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            // The progress bar is hidden first on every path, whether the response
                            // parses, reports failure or is empty.
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            if (!response.isNullOrEmpty()) {
                                //Whole json response
                                val profileResponse =
                                    Utils.getObject(response, ProfileDataResponse::class.java) as ProfileDataResponse
                                // Only a true status reaches the view updates; a false status
                                // shows the server message as a toast instead.
                                if (profileResponse.status!!) {
                                    // Only the first profile entry is used, for the greeting name,
                                    // city, wallet balance and service image.
                                    if (!profileResponse.profileData.isNullOrEmpty()) {
                                        binding!!.tvServiceName.text =
                                            "Hello, " + profileResponse.profileData!![0]!!.serviceName
                                        binding!!.tvServiceCity.text =
                                            profileResponse.profileData!![0]!!.city
                                        // A null or empty walletAmount falls back to "0", so the
                                        // wallet screen always receives a non-null string.
                                        walletBalance =
                                            if (profileResponse.profileData!![0]!!.walletAmount.isNullOrEmpty()) "0" else profileResponse.profileData!![0]!!.walletAmount!!
                                        // Clears any image Glide previously loaded into the view
                                        // before loading the new one, since this runs again on
                                        // every resume.
                                        Utils.clearGlide(mActivity!!, binding!!.ivServiceImage)
                                        Utils.setImageUsingGlide(
                                            mActivity!!,
                                            profileResponse.profileData!![0]!!.serviceImage,
                                            binding!!.ivServiceImage
                                        )
                                    } else {
                                        Utils.showToastPopup(
                                            mActivity!!,
                                            profileResponse.message!!
                                        )
                                        Log.e(TAG, "onResponse: ${profileResponse.message}")
                                    }
                                } else {
                                    Utils.showToastPopup(
                                        mActivity!!,
                                        profileResponse.message!!
                                    )
                                    Log.e(TAG, "onResponse: ${profileResponse.message}")
                                }
                            } else {
                                // A null or empty body shows a generic message because there is
                                // nothing to parse.
                                Utils.showToastPopup(
                                    mActivity!!,
                                    "Something went wrong, please try again"
                                )
                            }
                        }

                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error")
                            error!!.printStackTrace()
                        }
                    })
            } else {
                // The outer try logs and swallows any exception raised while preparing or sending
                // the request, so init continues with the remaining requests.
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        } catch (e: Exception) {
            // The log tag here reads setupHomeData even though this is the profile request.
            Log.e(TAG, "setupHomeData: $e")
            e.printStackTrace()
        }
    }

    //get doctor data
    private fun setupHomeData() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)

                // Sends the dashboard request; its response drives both the category chips and the
                // doctor list.
                val apiName = Constants.Apis.DASHBOARD
                var param: StringEntity? = null
                var jsonObject: JSONObject

                try {
                    jsonObject = JSONObject()
                    jsonObject.put("vendor_id", vendorId)
                    param = StringEntity(jsonObject.toString())
                } catch (e: Exception) {
                    Log.e(TAG, "setupHomeData: $e")
                    e.printStackTrace()
                }

                val communicator = Communicator()
                communicator.postWithJsonBody(
                    101,
                    mActivity!!,
                    apiName,
                    param!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            if (!response.isNullOrEmpty()) {
                                //Whole json response
                                val homeDoctorResponse =
                                    Utils.getObject(response, HomeDoctorResponse::class.java) as HomeDoctorResponse
                                if (homeDoctorResponse.status!!) {
                                    //Setup specialization
                                    dataList = homeDoctorResponse.data

                                    //adding category/All  (Dental , ENT, ETC.)
                                    val specializationList = ArrayList<String>()
                                    // Only non-empty specialization values become chips and
                                    // duplicates are kept, so entries Dental, null, ENT give chips
                                    // All, Dental, ENT.
                                    for (data in dataList!!) {
                                        if (!data!!.specialization.isNullOrEmpty()) {
                                            specializationList.add(data.specialization!!)
                                        }
                                    }
                                    // "All" is inserted at index 0 after the loop so it is always
                                    // the first chip, even when no entry has a specialization.
                                    specializationList.add(0, "All")
                                    Log.e(TAG, "onResponse: $specializationList")
                                    Log.e(TAG, "onResponse: " + specializationList.size)
                                    // Building the chips also selects "All", so the doctor list
                                    // shows every doctor after each dashboard load.
                                    setUpHomeDoctorsCategory(specializationList)
                                } else {
                                    Utils.showToastPopup(
                                        mActivity!!,
                                        homeDoctorResponse.message!!
                                    )
                                    Log.e(TAG, "onResponse: ${homeDoctorResponse.message}")
                                }
                            } else {
                                Utils.showToastPopup(
                                    mActivity!!,
                                    "Something went wrong, please try again"
                                )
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
        } catch (e: Exception) {
            Log.e(TAG, "setupHomeData: $e")
            e.printStackTrace()
        }
    }


    /**
     * A new horizontal adapter is created on every dashboard response and receives this fragment,
     * so the category list can call updateSpecialization when a chip is chosen.
     */
    private fun setUpHomeDoctorsCategory(specializationList: ArrayList<String>) {
        binding!!.recyclerHomeDoctorsCategory.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerHomeDoctorsCategory.adapter =
            HomeDoctorCategoryAdapter(mActivity!!, this, specializationList)
        // Starts with no filter by passing "All", which also builds the first doctor list from
        // dataList.
        updateSpecialization("All")
    }

    /**
     * Attaches a vertical layout manager and the given adapter; it is called again for every
     * filter change with a freshly built adapter.
     */
    private fun setUpHomeDoctorsList(homeDoctorListAdapter: HomeDoctorListAdapter) {
        binding!!.recyclerHomeDoctorsList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.recyclerHomeDoctorsList.adapter = homeDoctorListAdapter
    }

    //get Doctors based on categories
    fun updateSpecialization(mSpecialization: String?) {
        // Public so the category adapter can call it; a null specialization throws here, and
        // dataList must already hold dashboard data.
        this.selectedSpecialization = mSpecialization!!
        doctorList.clear()

        //Getting all doctors based on their specialization
        for (data in dataList!!) {
            // "All" is matched case-insensitively and keeps every entry; any other value keeps
            // entries whose specialization equals it ignoring case, so "ent" matches "ENT".
            if (mSpecialization.equals("All", ignoreCase = true)) {
                doctorList.add(data)
            } else {
                if (data!!.specialization.equals(mSpecialization, ignoreCase = true)) {
                    doctorList.add(data)
                }
            }
        }

        //Setup Doctors list
        val childList = ArrayList<Child>()
        // Flattens the children of each kept entry in order: entries Dental(a, b) and ENT(c)
        // filtered by "All" give a, b, c, and by "ENT" give only c.
        for (data in doctorList) {
            for (child in data!!.child!!) {
                childList.add(child!!)
            }
        }
        // A new adapter is built for each filter rather than updating the old one, so the list
        // always shows exactly the current childList.
        val homeDoctorListAdapter =
            HomeDoctorListAdapter(
                mActivity!!,
                childList
            )
        setUpHomeDoctorsList(homeDoctorListAdapter)
    }

    //Setup home slider
    private fun setUpHomeSlider(datum: List<Datum>?) {
        // Performs the same steps as setHomeSlider, attaching the adapter first and then the
        // indicator and auto-scroll.
        val sliderAdapter = HomeSliderAdapter(mActivity!!, datum)
        binding!!.autoScrollViewpager.adapter = sliderAdapter
        binding!!.pageIndicatorView.setViewPager(binding!!.autoScrollViewpager)
        binding!!.autoScrollViewpager.startAutoScroll()
    }

    //get home banners
    private fun setupHomeSlider() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)

                // Sends the banner request; the slider is shown only when the response carries at
                // least one banner.
                val apiName = Constants.Apis.ALL_BANNERS
                var param: StringEntity? = null
                var jsonObject: JSONObject

                try {
                    jsonObject = JSONObject()
                    jsonObject.put("vendor_id", vendorId)
                    param = StringEntity(jsonObject.toString())
                    Log.e(TAG, "setupHomeData: $jsonObject")
                } catch (e: Exception) {
                    Log.e(TAG, "setupHomeData: $e")
                    e.printStackTrace()
                }

                val communicator = Communicator()
                communicator.postWithJsonBody(
                    101,
                    mActivity!!,
                    apiName,
                    param!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            if (!response.isNullOrEmpty()) {
                                //Whole json response
                                val bannerResponse =
                                    Utils.getObject(response, HomeBannerResponse::class.java) as HomeBannerResponse
                                if (bannerResponse.status!!) {
                                    // An empty or null banner list with a true status shows the
                                    // server message and leaves the slider and placeholder
                                    // visibility as they were.
                                    if (bannerResponse.data.isNullOrEmpty()) {
                                        Utils.showToastPopup(
                                            mActivity!!,
                                            bannerResponse.message!!
                                        )
                                        Log.e(TAG, "onResponse: ${bannerResponse.message}")
                                    } else {
                                        // The slider container is shown and the no-banner
                                        // placeholder hidden before the pager is filled.
                                        binding!!.autoScrollLay.visibility = View.VISIBLE
                                        binding!!.noBannerImageLay.visibility = View.GONE
                                        //setup home banner
                                        setHomeSlider(bannerResponse.data)
                                    }
                                } else {
                                    Utils.showToastPopup(mActivity!!, bannerResponse.message!!)
                                    Log.e(TAG, "onResponse: ${bannerResponse.message}")
                                }
                            } else {
                                Utils.showToastPopup(
                                    mActivity!!,
                                    "Something went wrong, please try again"
                                )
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
        } catch (e: Exception) {
            Log.e(TAG, "setupHomeData: $e")
            e.printStackTrace()
        }
    }

    /**
     * A null or empty list hides the blog list; otherwise it is shown with a horizontal layout and
     * a new adapter for the given entries.
     */
    private fun setUpBlogsList(datum: List<com.lanrebex.activity.blogs.model.Datum>?) {
        if (!datum.isNullOrEmpty()) {
            binding!!.rvHomeBlogs.visibility = View.VISIBLE
            binding!!.rvHomeBlogs.layoutManager =
                LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            binding!!.rvHomeBlogs.adapter = HomeBlogsAdapter(mActivity!!, datum)
        } else {
            binding!!.rvHomeBlogs.visibility = View.GONE
        }
    }

    private fun setUpBlogs() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)

                // Sends the health-tip request whose entries fill the home blog list.
                val apiName = Constants.Apis.ALL_HEALTH_TIPS
                var param: StringEntity? = null
                var jsonObject: JSONObject

                try {
                    jsonObject = JSONObject()
                    jsonObject.put("vendor_id", vendorId)
                    param = StringEntity(jsonObject.toString())
                } catch (e: Exception) {
                    Log.e(TAG, "setupBlogs: $e")
                    e.printStackTrace()
                }

                val communicator = Communicator()
                communicator.postWithJsonBody(
                    101,
                    mActivity!!,
                    apiName,
                    param!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            if (!response.isNullOrEmpty()) {
                                //Whole json response
                                val blogResponse =
                                    Utils.getObject(response, BlogResponse::class.java) as BlogResponse
                                // A true status with no entries still goes through setUpBlogsList,
                                // which hides the list in that case.
                                if (blogResponse.status!!) {

                                    //setup home blogs
                                    setUpBlogsList(blogResponse.data)

                                } else {
                                    Utils.showToastPopup(mActivity!!, blogResponse.message!!)
                                    Log.e(TAG, "onResponse: ${blogResponse.message}")
                                }
                            } else {
                                Utils.showToastPopup(
                                    mActivity!!,
                                    "Something went wrong, please try again"
                                )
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
        } catch (e: Exception) {
            // The log tag here reads setUpMyAppointmentList although this is the blog request.
            Log.e(TAG, "setUpMyAppointmentList: $e")
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // Appointment, doctors and more cards replace the content through
        // HomeActivity.loadFragment, passing the host activity's class name as the first argument.
        when (v!!.id) {
            R.id.cv_appointment -> (mActivity!! as HomeActivity).loadFragment(
                mActivity!!::class.java.name,
                AppointmentFragment.newInstance()!!
            )

            R.id.cv_doctors -> (mActivity!! as HomeActivity).loadFragment(
                mActivity!!::class.java.name,
                DoctorsFragment.newInstance()!!
            )

            R.id.cv_more -> (mActivity!! as HomeActivity).loadFragment(
                mActivity!!::class.java.name,
                ProfileFragment.newInstance()!!
            )

            // The service image also opens the profile screen, but first selects the fourth bottom
            // icon and passes ProfileFragment's class name instead of the activity's.
            R.id.cv_service_image -> {
                (mActivity!! as HomeActivity).resetBottom("icon4")
                (mActivity!! as HomeActivity).loadFragment(
                    ProfileFragment::class.java.name,
                    ProfileFragment.newInstance()!!
                )
            }

            // Hands the balance from the last profile response to the wallet screen under
            // "wallet_balance", which is "0" if the profile has not loaded yet.
            R.id.cv_transction -> {
                val intent = Intent(mActivity!!, WalletActivity::class.java)
                intent.putExtra("wallet_balance", walletBalance)
                mActivity!!.startActivity(intent)
            }

            // Opens the notification screen through the shared Utils helper rather than through
            // HomeActivity.
            R.id.iv_notification -> Utils.startActivity(mActivity!!, NotificationActivity::class.java)
        }
    }
}
