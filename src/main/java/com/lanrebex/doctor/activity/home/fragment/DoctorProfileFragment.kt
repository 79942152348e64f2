/*
 * Shows the signed-in doctor's profile inside the doctor home screen and lets the doctor change
 * their availability, open help, notification and policy screens, or log out. Each init pass reads
 * doctor_id from Preference and posts it to the profile API. The response fills the binding's text
 * views, image and status switch, and records avalibilityStatus. Clicking the switch posts
 * doctor_id with that recorded status to the availability API and, on success, reloads the profile
 * so the switch and labels follow the server. init must set mActivity and binding before any
 * request or click handler runs, since every path dereferences them with !!.
 */
package com.lanrebex.doctor.activity.home.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.lanrebex.R
import com.lanrebex.activity.welcome.activity.WelcomeActivity
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentDoctorProfileBinding
import com.lanrebex.doctor.activity.help.activity.DoctorHelpActivity
import com.lanrebex.doctor.activity.help.activity.DoctorPrivacyPolicyActivity
import com.lanrebex.doctor.activity.help.activity.DoctorTermsAndConditionActivity
import com.lanrebex.doctor.activity.home.activity.DoctorHomeActivity
import com.lanrebex.doctor.activity.home.model.doctorprofile.DoctorProfileResponse
import com.lanrebex.doctor.activity.notification.activity.DoctorNotificationActivity
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import cz.msebera.android.httpclient.entity.StringEntity

import org.json.JSONObject

class DoctorProfileFragment : Fragment(), View.OnClickListener {

    private val TAG = DoctorProfileFragment::class.java.name
    var binding: FragmentDoctorProfileBinding? = null
    var rootView: View? = null
    var mActivity: Activity? = null
    private var preference: Preference? = null
    /**
     * Stays "0" until init reads doctor_id from Preference; both requests send this value as
     * doctor_id.
     */
    var doctorId: String = "0"
    /**
     * Empty before the first successful profile load, then "0" when that load reported Online in
     * any letter case and "1" for any other status. The update request sends it unchanged, and the
     * failure path uses it to restore the switch.
     */
    var avalibilityStatus = ""

    companion object{
        /**
         * Holds the last instance made by newInstance; onDestroy clears it.
         */
        var fragment: DoctorProfileFragment? = null

        fun newInstance(): DoctorProfileFragment? {
            fragment = DoctorProfileFragment()
            return fragment
        }

        /**
         * Returns the stored instance if there is one, otherwise a fresh fragment that is not
         * stored, so two calls with nothing stored give two different objects.
         */
        fun getInstance(): DoctorProfileFragment {
            return fragment ?: DoctorProfileFragment()
        }

    }

    override fun onDestroy() {
        // Clears the reference only when it points at this fragment, so destroying an older
        // instance does not drop a newer one made by newInstance.
        if (fragment === this) fragment = null
        super.onDestroy()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the passed one, without
        // attaching to container; the framework attaches the returned root.
        binding = FragmentDoctorProfileBinding.inflate(layoutInflater)
        rootView = binding!!.root
        init()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // init runs again on every resume, re-reading doctor_id and requesting the profile again,
        // so returning from the notification, help or policy screens refreshes the data. On first
        // display it runs here as well as in onCreateView. The cast below requires the host to be
        // DoctorHomeActivity.
        init()
        (mActivity as DoctorHomeActivity).resetBottom("icon3")
    }

    private fun init() {
        // Must come first: every later step dereferences mActivity with !!, which throws if the
        // fragment is not attached.
        mActivity = activity
        setUpClickListener()

        preference = Preference().getInstance(mActivity!!)
        if (preference != null){
            doctorId = preference!!.getString("doctor_id")!!
        }
        Log.e(TAG, "init: "+doctorId)

        setupProfileData()

        // Uses a click listener, not a checked-change listener, so the isChecked assignments in
        // the profile response never trigger an update. A click has already toggled the switch by
        // the time this runs.
        binding!!.btnStatusUpdate.setOnClickListener {
            updateAvailabilityStatus()
        }
    }

    private fun setUpClickListener() {
        binding!!.apply {
            // Each of these views is routed to onClick, which dispatches on view id, so every view
            // added here needs a matching branch there.
            profileNexgenDoctorNotificationLay.setOnClickListener(this@DoctorProfileFragment)
            profileNexgenDoctorHelpLay.setOnClickListener(this@DoctorProfileFragment)
            profileNexgenDoctorLogoutLay.setOnClickListener(this@DoctorProfileFragment)
            backLay.setOnClickListener(this@DoctorProfileFragment)
            privacyLay.setOnClickListener(this@DoctorProfileFragment)
            termsAndConditionsLay.setOnClickListener(this@DoctorProfileFragment)
        }
    }

    fun setupProfileData() {
        try {
            // With no connection, only the internet error toast appears and no request or progress
            // bar is started.
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                // The progress bar shown here is hidden in both onResponse and onFailure.
                Utils.showProgressBar(mActivity!!)
                val apiUrl = Constants.Apis.DOCTOR_PROFILE
                var jsonEntity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("doctor_id", doctorId)
                    jsonEntity = StringEntity(jsonObject.toString())
                    Log.e(TAG, "setupDoctorProfileData: $jsonObject")
                } catch (e: Exception) {
                    Log.e(TAG, "setupDoctorProfileData: $e")
                    e.printStackTrace()
                }

                val communicator = Communicator()
                // The request code 101 is passed along, but the listener never checks it.
                communicator.postWithJsonBodyDoctor(
                    101,
                    mActivity!!,
                    apiUrl,
                    jsonEntity!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            if (!response.isNullOrEmpty()) {
                                val modelResponse = Utils.getObject(
                                    response,
                                    DoctorProfileResponse::class.java
                                ) as DoctorProfileResponse
                                // Only a true status with a non-empty data list fills the screen,
                                // and only the first entry of that list is used.
                                if (modelResponse.status!!) {
                                    if (!modelResponse.data.isNullOrEmpty()){
                                        val appointmentData = modelResponse.data!![0]!!
                                        // Example: "ONLINE" or "online" gives "0" and a checked
                                        // switch; "Offline" or any other value gives "1" and an
                                        // unchecked switch.
                                        if ("Online".equals(appointmentData.availabilityStatus, ignoreCase = true)){
                                            avalibilityStatus = "0"
                                            binding!!.btnStatusUpdate.isChecked = true
                                        }else{
                                            avalibilityStatus = "1"
                                            binding!!.btnStatusUpdate.isChecked = false
                                        }
                                        binding!!.apply {
                                            tvDoctorUsername.text = appointmentData.doctorName
                                            tvDoctorStatus.text = appointmentData.availabilityStatus
                                            tvDoctorMail.text = appointmentData.email
                                            tvDoctorQualification.text = appointmentData.qualification
                                            tvDoctorSpecialization.text = appointmentData.aboutDoctor
                                            tvDoctorMail.text = appointmentData.email
                                            Utils.clearGlide(mActivity!!,binding!!.ivProfileImage)
                                            Utils.setImageUsingGlide(mActivity!!,appointmentData.doctorImage,binding!!.ivProfileImage)
                                            // Sets the switch from the same case-insensitive
                                            // comparison used in the branch above, so its state
                                            // agrees with avalibilityStatus.
                                            binding!!.btnStatusUpdate.isChecked = appointmentData.availabilityStatus!!.equals("Online", ignoreCase = true)
                                        }
                                    }else{
                                        Utils.showToastPopup(mActivity!!, modelResponse.message!!)
                                        Log.e(TAG, "onResponse: ${modelResponse.message}")
                                    }
                                } else {
                                    Utils.showToastPopup(mActivity!!, modelResponse.message!!)
                                    Log.e(TAG, "onResponse: ${modelResponse.message}")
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
                    }
                )
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        } catch (e: Exception) {
            Log.e(TAG, "setupDoctorProfileData: $e")
            e.printStackTrace()
        }
    }

    private fun updateAvailabilityStatus() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                val apiUrl = Constants.Apis.UPDATE_AVAILABILITY_STATUS
                var jsonEntity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("doctor_id", doctorId)
                    // Sends the status recorded by the last profile load, not the switch's new
                    // checked state.
                    jsonObject.put("status", avalibilityStatus)
                    jsonEntity = StringEntity(jsonObject.toString())
                    Log.e(TAG, "setupDoctorProfileData: $jsonObject")
                } catch (e: Exception) {
                    Log.e(TAG, "setupDoctorProfileData: $e")
                    e.printStackTrace()
                }

                val communicator = Communicator()
                communicator.postWithJsonBodyDoctor(
                    101,
                    mActivity!!,
                    apiUrl,
                    jsonEntity!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            if (!response.isNullOrEmpty()) {
                                val jsonObjectResponse = JSONObject(response)
                                // optBoolean gives false when "status" is missing, so such a body
                                // takes the error branch. optString gives an empty string for a
                                // missing message.
                                val status = jsonObjectResponse.optBoolean("status")
                                val responseMessage = jsonObjectResponse.optString("message")
                                jsonObjectResponse.optJSONObject("data")
                                if (status) {
                                    Toast.makeText(mActivity!!,"Availability Status Updated.",Toast.LENGTH_SHORT).show()
                                    // Reloading the profile derives avalibilityStatus and the
                                    // switch again from the server's answer.
                                    setupProfileData()
                                } else {
                                    Utils.showToastPopup(mActivity!!, responseMessage!!)
                                    Log.e(TAG, "onResponse: $responseMessage")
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
                            // Restores the switch to the last loaded state, checked only when that
                            // load reported Online. Example: loaded as Online ("0"), the user
                            // unchecks, the request fails, and the switch is checked again.
                            binding?.btnStatusUpdate?.isChecked = avalibilityStatus == "0"
                            Log.e(TAG, "onFailure: $error")
                            error!!.printStackTrace()
                        }
                    }
                )
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        } catch (e: Exception) {
            Log.e(TAG, "setupDoctorProfileData: $e")
            e.printStackTrace()
        }
    }

    fun logoutPopup() {
        try {
            val dialog = Dialog(mActivity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_doctor_logout)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A tap outside the dialog closes it the same way as the cancel button, with nothing
            // cleared.
            dialog.setCanceledOnTouchOutside(true)
            val tvMessageLogout = dialog.findViewById<TextView>(R.id.tv_logout_massage)
            tvMessageLogout.text = getString(R.string.logout_message)
            val btnLogoutCancel: Button = dialog.findViewById(R.id.btn_nexgen_doctor_logout_cancel)
            val btnLogout: Button = dialog.findViewById(R.id.btn_nexgen_doctor_logout)
            btnLogoutCancel.setOnClickListener { dialog.dismiss() }
            btnLogout.setOnClickListener {
                // Clears the stored preferences, including doctor_id, before the task is closed
                // and the welcome screen is started.
                preference!!.clearPreference()
                Utils.hideKeyboard(mActivity!!)
                (mActivity as DoctorHomeActivity).finishAffinity()
                // finishAffinity on the host has closed it and the activities below it in this
                // task, so WelcomeActivity becomes the screen the user sees.
                startActivity(Intent(mActivity!!, WelcomeActivity::class.java))
                dialog.dismiss()
            }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // Ids with no branch fall through to the empty else. The status switch never reaches this
        // method because it has its own lambda listener.
        when (v!!.id) {
            R.id.profile_nexgen_doctor_notification_lay -> {
                Utils.startActivity(mActivity!!, DoctorNotificationActivity::class.java)
            }
            R.id.privacy_lay -> {
                Utils.startActivity(mActivity!!, DoctorPrivacyPolicyActivity::class.java)
            }
            R.id.profile_nexgen_doctor_help_lay -> {
                Utils.startActivity(mActivity!!, DoctorHelpActivity::class.java)
            }
            R.id.terms_and_conditions_lay -> {
                Utils.startActivity(mActivity!!, DoctorTermsAndConditionActivity::class.java)
            }
            R.id.profile_nexgen_doctor_logout_lay -> logoutPopup()
            // Back is delegated to the host's onBack, which again requires the host to be
            // DoctorHomeActivity.
            R.id.back_lay -> (mActivity as DoctorHomeActivity).onBack()
            else -> {}
        }
    }



}
