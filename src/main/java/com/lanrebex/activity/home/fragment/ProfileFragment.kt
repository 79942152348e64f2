/*
 * Shows the signed-in vendor's profile screen by reading the stored vendor id, posting it as a
 * JSON body to the vendor profile endpoint, and filling the name, email, wallet amount and image
 * from the first profile record returned. This load runs from both onCreateView and onResume, so
 * the screen is re-fetched every time it comes back into view. Taps on the layout rows go through
 * one onClick, which opens the logout dialog, the wallet, blogs, privacy or terms screens, or goes
 * back. The host must be HomeActivity, since several calls cast the activity to it. The companion
 * object holds one shared instance reference, which onDestroy clears.
 */
package com.lanrebex.activity.home.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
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

import androidx.fragment.app.Fragment

import com.lanrebex.R
import com.lanrebex.activity.blogs.activity.BlogsActivity
import com.lanrebex.activity.help.activity.PrivacyPolicyActivity
import com.lanrebex.activity.help.activity.TermsAndConditionActivity
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.home.model.profile.ProfileDataResponse
import com.lanrebex.activity.wallet.activity.WalletActivity
import com.lanrebex.activity.welcome.activity.WelcomeActivity
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentProfileBinding
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils

import cz.msebera.android.httpclient.entity.StringEntity

import org.json.JSONObject

class ProfileFragment : Fragment(),
    View.OnClickListener {
    private val TAG = ProfileFragment::class.java.name
    var rootView: View? = null
    var mContext: Context? = null
    var mActivity: Activity? = null
    var preference: Preference? = null
    /**
     * Holds "0" until init replaces it with the stored "vendor_id" value; because of the !! there,
     * a missing key throws.
     */
    private var vendorId: String = "0"
    /**
     * Cached from the last successful profile response and passed to the wallet screen; it stays
     * "0" until a response arrives, and a null or empty amount also maps to "0".
     */
    private var walletBalance: String = "0"
    var binding: FragmentProfileBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no container, so the root is
        // unattached until the framework adds the returned view.
        binding = FragmentProfileBinding.inflate(layoutInflater)
        rootView = binding!!.root
        // init runs here and again in onResume, so on first display the listeners are set twice
        // and the profile request is sent twice.
        init()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Re-running init on each resume fetches the profile again, so values changed on another
        // screen show up on return.
        init()
        (mActivity as HomeActivity).resetBottom("icon4")
    }

    private fun init() {
        mActivity = activity
        mContext = context
        preference = Preference().getInstance(mActivity!!)
        vendorId = preference!!.getString("vendor_id")!!
        setUpClickListener()
        setupProfileData()
    }

    private fun setUpClickListener() {
        binding!!.profileLogoutLay.setOnClickListener(this)
        binding!!.profileWalletLay.setOnClickListener(this)
        binding!!.healthTipsLay.setOnClickListener(this)
        binding!!.privacyLay.setOnClickListener(this)
        binding!!.termsAndConditionsLay.setOnClickListener(this)
        binding!!.backLay.setOnClickListener(this)
    }

    /**
     * Shows the progress bar before posting, and each callback path hides it again; the response
     * fills the views, while failures only log or toast and leave earlier values in place.
     */
    private fun setupProfileData() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                val url: String = Constants.Apis.VENDOR_PROFILE

                // A JSON or encoding exception makes this null, and the entity!! in the call below
                // then throws into the outer catch.
                val entity: StringEntity? = try {
                    val json = JSONObject()
                    json.put("vendor_id", vendorId)
                    val entity: StringEntity = StringEntity(json.toString())
                    Log.e(TAG, "setupHomeData: $json")
                    entity
                } catch (ex: Exception) {
                    Log.e(TAG, "setupHomeData: $ex")
                    ex.printStackTrace()
                    null
                }
                val communicator = Communicator()
                // The request code 101 is passed through to the listener as requestCode, but
                // neither callback reads it.
                communicator.postWithJsonBody(101,
                    mActivity!!,
                    url,
                    entity!!,
                    object : CustomResponseListener {
                        override fun onResponse(
                            requestCode: Int,
                            response: String?
                        ) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            // A null or empty body skips parsing and shows the generic retry
                            // toast.
                            if (!response.isNullOrEmpty()) {
                                val response = Utils.getObject(
                                    response,
                                    ProfileDataResponse::class.java
                                ) as ProfileDataResponse

                                // A true status alone is not enough: the list must also be
                                // non-empty, or the server message is shown instead.
                                if (response.status!!) {
                                    val profileDataList = response.profileData
                                    if (!profileDataList.isNullOrEmpty()) {

                                        // Only the first record is used; any further entries are
                                        // ignored.
                                        binding!!.tvProfileUsername.text = profileDataList[0]!!.serviceName
                                        binding!!.tvEmail.text = profileDataList[0]!!.email

                                        val walletAmount = profileDataList[0]!!.walletAmount
                                        // For example, a walletAmount of "" stores "0" and
                                        // displays the currency sign followed by " 0", while "250"
                                        // displays it followed by " 250".
                                        walletBalance = if (walletAmount.isNullOrEmpty()){
                                            "0"
                                        }else{
                                            walletAmount
                                        }
                                        binding!!.tvWalletAmount.text = "\u20b9 $walletBalance"
                                        // Called on every successful response, just before the new
                                        // image is loaded into the same view.
                                        Utils.clearGlide(mActivity!!, binding!!.ivProfileImage)

                                        Utils.setImageUsingGlide(
                                            mActivity!!,
                                            profileDataList[0]!!.serviceImage,
                                            binding!!.ivProfileImage
                                        )
                                    } else {
                                        Utils.showToastPopup(mActivity!!,response.message!!)
                                        Log.e(TAG, "onResponse: ${response.message}")
                                    }
                                } else {
                                    Utils.showToastPopup(mActivity!!,response.message!!)
                                    Log.e(TAG, "onResponse: ${response.message}")
                                }
                            } else {
                                Utils.showToastPopup(mActivity!!,"Something went wrong, please try again")
                            }
                        }

                        override fun onFailure(
                            statusCode: Int,
                            error: Throwable?
                        ) {
                            // Only hides the progress bar and logs; no toast is shown, and the
                            // fields keep their previous values.
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error")
                            error!!.printStackTrace()
                        }
                    })

            } else {
                // Without a network, no request is made and only the internet error toast appears.
                val msgId = R.string.internet_error
                Utils.showToastPopup(mActivity!!,getString(msgId))
            }
        } catch (ex: Exception) {
            Log.e(TAG, "setupHomeData: $ex")
            ex.printStackTrace()
        }
    }

    /**
     * Cancel or a touch outside dismisses the dialog with no other effect; confirm ends the
     * session.
     */
    fun logoutPopup() {
        try {
            val dialog = Dialog(mActivity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_doctor_logout)
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)
            val tvMessage: TextView = dialog.findViewById(R.id.tv_logout_massage)
            tvMessage.text = getString(R.string.logout_message)
            val btnLogoutCancel: Button =
                dialog.findViewById(R.id.btn_nexgen_doctor_logout_cancel)
            val btnLogout: Button = dialog.findViewById(R.id.btn_nexgen_doctor_logout)
            btnLogoutCancel.setOnClickListener { dialog.dismiss() }
            btnLogout.setOnClickListener {
                // Clearing preferences comes first, so the stored vendor id is gone before the
                // welcome screen starts.
                preference!!.clearPreference()
                Utils.hideKeyboard(mActivity!!)
                (mActivity as HomeActivity).finishAffinity()
                startActivity(Intent(mActivity!!, WelcomeActivity::class.java))
                dialog.dismiss()
            }
            dialog.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        // Ids not listed here fall through and do nothing.
        when (view!!.id) {
            R.id.profile_logout_lay -> {
                logoutPopup()
            }
            R.id.profile_wallet_lay -> {
                val intent = Intent(mActivity!!, WalletActivity::class.java)
                // The extra carries the cached balance, which is "0" if the profile has not loaded
                // yet.
                intent.putExtra("wallet_balance", walletBalance)
                mActivity!!.startActivity(intent)
            }
            R.id.health_tips_lay -> {
                Utils.startActivity(mActivity!!, BlogsActivity::class.java)
            }
            R.id.privacy_lay -> {
                Utils.startActivity(mActivity!!, PrivacyPolicyActivity::class.java)
            }
            R.id.terms_and_conditions_lay -> {
                Utils.startActivity(mActivity!!, TermsAndConditionActivity::class.java)
            }
            R.id.back_lay -> {
                (mActivity as HomeActivity).onBack()
            }
        }
    }

    override fun onDestroy() {
        // Clears the shared reference only when it points to this instance, so destroying some
        // other instance keeps the current one.
        if (fragment === this) fragment = null
        super.onDestroy()
    }

    companion object {
        var fragment: ProfileFragment? = null
        /**
         * When the field is null this returns a fresh instance without storing it, so repeated
         * calls each return a different object until newInstance sets the field.
         */
        fun getInstance(): ProfileFragment? {
            return if (fragment == null) {
                ProfileFragment()
            } else fragment
        }

        /**
         * Always replaces the shared reference with a new instance, even when one already exists.
         */
        fun newInstance(): ProfileFragment? {
            fragment = ProfileFragment()
            return fragment
        }

    }
}
