/*
 * Builds a doctor's home screen with a greeting based on the time of day, the doctor's name and
 * photo, an auto-scrolling banner slider and a list of dashboard entries. Each time the view is
 * created, and on every resume, init reads the stored doctor id, wires the notification icon and
 * sends three separate POST requests through Communicator, each with the JSON body {"doctor_id":
 * id}. Each request has its own listener, which parses the reply into its response model. When
 * status is true and data is non-empty, the listener fills its part of the binding; otherwise it
 * shows a toast, the empty layouts, or both. binding, mActivity and doctorId are shared state:
 * they are set before the requests go out and read again inside the callbacks.
 */
package com.lanrebex.doctor.activity.home.fragment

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
import com.lanrebex.databinding.FragmentDoctorHomeBinding
import com.lanrebex.doctor.activity.home.activity.DoctorHomeActivity
import com.lanrebex.doctor.activity.home.adapter.DoctorHomeListAdapter
import com.lanrebex.doctor.activity.home.adapter.HomeDocSliderAdapter
import com.lanrebex.doctor.activity.home.model.doctorhome.DoctorHomeResponse
import com.lanrebex.doctor.activity.home.model.doctorhome.banner.Datum
import com.lanrebex.doctor.activity.home.model.doctorhome.banner.HomeBannerDocResponse
import com.lanrebex.doctor.activity.home.model.doctorprofile.DoctorProfileResponse
import com.lanrebex.doctor.activity.notification.activity.DoctorNotificationActivity
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils

import cz.msebera.android.httpclient.entity.StringEntity

import java.util.Calendar

import org.json.JSONObject

/**
 * The fragment is its own click listener, so onClick dispatches on view id.
 */
class DoctorHomeFragment : Fragment(), View.OnClickListener {

    companion object {
        /**
         * Set only by newInstance and cleared in onDestroy; read through instance.
         */
        var fragment: DoctorHomeFragment? = null

        // Returns the stored fragment, or a fresh one without storing it
        val instance: DoctorHomeFragment?
            get() = if (fragment == null) DoctorHomeFragment() else fragment

        /**
         * Replaces the stored reference on every call, so instance then returns this newest
         * fragment until it is destroyed.
         */
        fun newInstance(): DoctorHomeFragment? {
            fragment = DoctorHomeFragment()
            return fragment
        }

    }

    override fun onDestroy() {
        // The identity check stops an older instance from clearing the reference to a newer one
        // made by newInstance when the older one is destroyed.
        if (fragment === this) fragment = null
        super.onDestroy()
    }

    /**
     * Set in onCreateView and dereferenced with !! in every callback, so it must still be set when
     * a reply arrives.
     */
    var binding: FragmentDoctorHomeBinding? = null


    var mActivity: Activity? = null
    var mContext: Context? = null
    private val TAG = DoctorHomeFragment::class.java.simpleName
    private var preference: Preference? = null

    /**
     * Sent in request bodies when no Preference instance is available; otherwise init overwrites
     * it with the stored id.
     */
    private var doctorId = "0"

    var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater and the one-argument inflate, which does not
        // attach the view to container; the returned root is handed back for the fragment manager
        // to add.
        binding = FragmentDoctorHomeBinding.inflate(layoutInflater)
        rootView = binding!!.getRoot()
        // onResume calls init too, so a first display sends each of the three requests from here
        // and again from onResume.
        init()
        return rootView
    }

    override fun onResume() {
        super.onResume()


        // Re-reads the stored id and reissues all three requests each time the fragment resumes,
        // so the profile, banners and list reflect the server's replies at that moment.
        init()
        (mActivity as DoctorHomeActivity).resetBottom("icon2")
        wish()
    }

    private fun init() {

        // Captured here rather than on attach; every later use dereferences mActivity with !!, so
        // init must run while the fragment is attached.
        mActivity = activity
        mContext = context
        preference = Preference().getInstance(mActivity!!)
        if (preference != null) {
            // The !! means a missing doctor_id entry throws here, before any request is made.
            doctorId = preference!!.getString("doctor_id")!!
        }
        setUpClickListener()
        // The three requests are independent; each reply updates only its own views, so the order
        // of these calls does not decide what ends up on screen.
        setUpDoctorList()
        setupProfileData()
        setupDoctorSlider()
    }

    private fun setUpClickListener() {
        binding!!.ivNotification.setOnClickListener(this)
    }

    private fun wish() {
        val time: Int
        val c = Calendar.getInstance()
        // Indexing a Calendar with a field constant calls get(HOUR_OF_DAY), which returns a value
        // from 0 to 23.
        time = c[Calendar.HOUR_OF_DAY]
        // Hours come from the device's local clock: 0–11 gives morning, 12–15 afternoon, 16–23
        // evening.
        if (time < 12) {
            binding!!.tvWish.text = "Good Morning!!"
        } else if (time < 16) {
            binding!!.tvWish.text = "Good Afternoon!!"
        } else if (time < 21) {
            binding!!.tvWish.text = "Good Evening!!"
        } else {
            binding!!.tvWish.text = "Good Evening!!"
        }
    }

    private fun setHomeSlider(dataBeanList: List<Datum>) {
        // Each call builds a new adapter over the given list, replacing any earlier one.
        binding!!.autoScrollViewpager.adapter = HomeDocSliderAdapter(mActivity!!, dataBeanList)
        // The adapter is assigned before setViewPager so the indicator is bound to this list's pages.
        binding!!.pageIndicatorView.setViewPager(binding!!.autoScrollViewpager)
        // Scrolling starts only once the adapter and indicator are in place; a later banner reply
        // starts it again over the new adapter.
        binding!!.autoScrollViewpager.startAutoScroll()
    }

    private fun setupProfileData() {

        try {
            // With no network the request is skipped and only a toast is shown, so the name and
            // image already on screen stay as they are.
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                // Each of the three requests shows the progress bar and hides it again in its own
                // callbacks.
                Utils.showProgressBar(mActivity!!)
                val URL = Constants.Apis.DOCTOR_PROFILE
                var entity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("doctor_id", doctorId)
                    // If building the body throws, entity stays null and the entity!! below throws
                    // into the outer catch.
                    entity = StringEntity(jsonObject.toString())
                    Log.e(TAG, "setupDoctorProfileData: $jsonObject")
                } catch (e: Exception) {
                    Log.e(TAG, "setupDoctorProfileData: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                // All three calls pass request code 101; each passes its own listener, and
                // onResponse ignores requestCode.
                communicator.postWithJsonBodyDoctor(
                    101,
                    mActivity!!,
                    URL,
                    entity!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            // A null or empty body counts as a failure and is not parsed.
                            if (response == null || response.isEmpty()) {
                                Utils.showToastPopup(
                                    mActivity!!,
                                    "Something went wrong, please try again"
                                )
                            } else {
                                // A null result from getObject makes this cast throw.
                                val doctorProfileResponse = Utils.getObject(
                                    response, DoctorProfileResponse::class.java
                                ) as DoctorProfileResponse


                                // status!! throws if the field is absent; false sends the server's
                                // message to a toast.
                                if (doctorProfileResponse.status!!) {
                                    if (doctorProfileResponse.data == null || doctorProfileResponse.data!!.isEmpty()) {

                                        Utils.showToastPopup(
                                            mActivity!!, doctorProfileResponse.message!!
                                        )
                                        Log.e(
                                            TAG, "onResponse: " + doctorProfileResponse.message
                                        )
                                    } else {
                                        // Only the first profile entry is used; any later entries
                                        // are ignored.
                                        binding!!.tvDoctorName.text =
                                            doctorProfileResponse.data!![0]!!.doctorName
                                        // Clears the image view before the first entry's image is
                                        // loaded into it.
                                        Utils.clearGlide(mActivity!!, binding!!.ivDoctorImage)
                                        Utils.setImageUsingGlide(
                                            mActivity!!,
                                            doctorProfileResponse.data!![0]!!.doctorImage,
                                            binding!!.ivDoctorImage
                                        )
                                    }
                                } else {
                                    Utils.showToastPopup(
                                        mActivity!!, doctorProfileResponse.message!!
                                    )
                                    Log.e(TAG, "onResponse: " + doctorProfileResponse.message)
                                }
                            }
                        }

                        // Hides the progress bar and logs the error, with no toast; the views keep
                        // their earlier content, and error!! throws if the callback passes null.
                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error")
                            error!!.printStackTrace()
                        }
                    },
                )
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }

        } catch (e: Exception) {
            Log.e(TAG, "setupDoctorProfileData: $e")
            e.printStackTrace()
        }
    }

    //get doctors all dashboard list
    private fun setUpDoctorList() {
        // Every reply and failure path sets the two layouts so exactly one of appointmentListLay
        // and noAppointmentsLay is visible; the no-network branch leaves both unchanged.
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                val URL = Constants.Apis.DOCTOR_DASHBOARD
                var entity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("doctor_id", doctorId)
                    entity = StringEntity(jsonObject.toString())
                    Log.e(TAG, "setupDoctorHomeData: $jsonObject")
                } catch (e: Exception) {
                    Log.e(TAG, "setupDoctorHomeData: $e")
                    e.printStackTrace()
                }

                val communicator = Communicator()
                communicator.postWithJsonBodyDoctor(
                    101,
                    mActivity!!,
                    URL,
                    entity!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            if (response == null || response.isEmpty()) {
                                binding!!.appointmentListLay.visibility=View.GONE
                                binding!!.noAppointmentsLay.visibility=View.VISIBLE
                                Utils.showToastPopup(
                                    mActivity!!,
                                    "Something went wrong, please try again"
                                )
                            } else {
                                val doctorHomeResponse =
                                    Utils.getObject(
                                        response,
                                        DoctorHomeResponse::class.java
                                    ) as DoctorHomeResponse


                                if (doctorHomeResponse.status!!) {
                                    // A successful reply with no entries shows the empty layout
                                    // without a toast, unlike a reply whose status is false.
                                    if (doctorHomeResponse.data == null || doctorHomeResponse.data!!.isEmpty()) {
                                        binding!!.appointmentListLay.visibility=View.GONE
                                        binding!!.noAppointmentsLay.visibility=View.VISIBLE
                                        Log.e(
                                            TAG,
                                            "onResponse: " + doctorHomeResponse.message,
                                        )
                                    } else {

                                        // A new layout manager and adapter are set on every
                                        // successful reply, so the new data replaces the previous
                                        // list rather than being appended to it.
                                        binding!!.recyclerNexgenDoctorAppointmentList.layoutManager =
                                            LinearLayoutManager(
                                                context,
                                                LinearLayoutManager.VERTICAL,
                                                false
                                            )
                                        binding!!.recyclerNexgenDoctorAppointmentList.adapter =
                                            DoctorHomeListAdapter(
                                                mActivity!!,
                                                doctorHomeResponse.data
                                            )
                                        // The layouts switch only after the adapter is set, so the
                                        // list container appears already filled.
                                        binding!!.appointmentListLay.visibility=View.VISIBLE
                                        binding!!.noAppointmentsLay.visibility=View.GONE




                                    }
                                } else {

                                    binding!!.appointmentListLay.visibility=View.GONE
                                    binding!!.noAppointmentsLay.visibility=View.VISIBLE
                                    Utils.showToastPopup(
                                        mActivity!!,
                                        doctorHomeResponse.message!!,
                                    )
                                    Log.e(TAG, "onResponse: " + doctorHomeResponse.message)
                                }
                            }
                        }

                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            // A failed request shows the same empty layout as a reply with no
                            // entries.
                            binding!!.appointmentListLay.visibility=View.GONE
                            binding!!.noAppointmentsLay.visibility=View.VISIBLE
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error")
                            error!!.printStackTrace()
                        }
                    },
                )
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }

        } catch (e: Exception) {
            Log.e(TAG, "setUpDoctorList: $e")
            e.printStackTrace()
        }
    }

    private fun setupDoctorSlider() {


        // Only a non-empty banner list changes visibility, showing autoScrollLay and hiding
        // noBannerImageLay; an empty list or a false status only shows a toast.
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                val URL = Constants.Apis.ALL_BANNERS_DOCTOR
                var entity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("doctor_id", doctorId)
                    entity = StringEntity(jsonObject.toString())
                    Log.e(TAG, "setupHomeBannerDoctor: $jsonObject")
                } catch (e: Exception) {
                    Log.e(TAG, "setupHomeBannerDoctor: $e")
                    e.printStackTrace()
                }

                val communicator = Communicator()
                communicator.postWithJsonBodyDoctor(
                    101,
                    mActivity!!,
                    URL,
                    entity!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            if (response == null || response.isEmpty()) {
                                Utils.showToastPopup(
                                    mActivity!!,
                                    "Something went wrong, please try again"
                                )
                            } else {
                                val homeBannerDocResponse = Utils.getObject(
                                    response, HomeBannerDocResponse::class.java
                                ) as HomeBannerDocResponse

                                if (homeBannerDocResponse.status!!) {

                                    if (homeBannerDocResponse.data == null || homeBannerDocResponse.data!!.isEmpty()) {
                                        Utils.showToastPopup(
                                            mActivity!!, homeBannerDocResponse.message!!
                                        )
                                        Log.e(
                                            TAG,
                                            "onResponse: " + homeBannerDocResponse.message
                                        )
                                    } else {
                                        // Visibility switches before the slider is built;
                                        // setHomeSlider then sets the adapter and starts
                                        // scrolling.
                                        binding!!.autoScrollLay.visibility = View.VISIBLE
                                        binding!!.noBannerImageLay.visibility = View.GONE
                                        setHomeSlider(homeBannerDocResponse.data!!)

                                    }
                                } else {
                                    Utils.showToastPopup(
                                        mActivity!!, homeBannerDocResponse.message!!
                                    )
                                    Log.e(TAG, "onResponse: " + homeBannerDocResponse.message)
                                }
                            }
                        }

                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error")
                            error!!.printStackTrace()
                        }
                    },
                )
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }

        } catch (e: java.lang.Exception) {
            // On the JVM, java.lang.Exception is the same class as Kotlin's Exception, so this
            // handler catches what the other two methods' handlers catch.
            Log.e(TAG, "setupHomeBannerDoctor: $e")
            e.printStackTrace()
        }
    }


    override fun onClick(v: View?) {

        // v!! throws on a null view; any id other than iv_notification falls through the when and
        // does nothing.
        when (v!!.id) {
            R.id.iv_notification -> Utils.startActivity(
                mActivity!!, DoctorNotificationActivity::class.java
            )
        }
    }
}
