/*
 * Fetches content pages for the stored vendor and shows the privacy policy text as HTML in a
 * WebView. onCreate inflates the binding and calls init, which sets the activity reference, wires
 * the back row, reads vendor_id from Preference and then calls setUpPrivacyPolicy. That method
 * posts a JSON body holding the vendor id to the CMS pages endpoint through Communicator. The
 * asynchronous listener reads the first entry of the returned data and loads its privacyPolicy
 * field, or shows a toast when the request is rejected or the body is empty. The flow matches the
 * FAQ screen except for the endpoint, model and view used.
 */
package com.lanrebex.activity.help.activity

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanrebex.R
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.ActivityPrivacyPolicyBinding
import com.lanrebex.doctor.activity.help.model.cms_pages.CMSResponse
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

class PrivacyPolicyActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Assigned in init and dereferenced with !! throughout, including inside the network
     * callbacks.
     */
    var mActivity: Activity? = null
    var binding: ActivityPrivacyPolicyBinding? = null
    private var preference: Preference? = null
    private val TAG: String = PrivacyPolicyActivity::class.java.getName()
    /**
     * Stays "0" when Preference().getInstance returns null, and that value is then sent in the
     * request.
     */
    var vendorId: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        val view: View = binding!!.root
        setContentView(view)
        init()
    }

    /**
     * The super call finishes the activity first, so the overridden transition applies to this
     * exit.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Utils.hideKeyboard(mActivity!!)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Initialization
     */
    private fun init() {
        // Assigned first because onClick, setUpPrivacyPolicy and onBackPressed all rely on it
        // being non-null.
        mActivity = this@PrivacyPolicyActivity

        // setup click listeners
        setUpClickListener()

        // getting the preference
        preference = Preference().getInstance(mActivity!!)
        if (null != preference) {
            // Throws at the !! if vendor_id is not stored, so a vendor is expected to have been
            // saved before this screen opens.
            vendorId = preference!!.getString("vendor_id")!!
        }

        Log.e("PrivacyPolicyActivity", "init: $vendorId")

        // setup privacy policy
        setUpPrivacyPolicy()
    }

    /**
     * Functionality to set up click listeners
     */
    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
    }

    /**
     * For setting up the privacyPolicy data
     */
    private fun setUpPrivacyPolicy() {
        // Exceptions raised while the request is being built or dispatched are logged and
        // swallowed; the callbacks below handle their own errors.
        try {
            // check for internet connection
            if (Utils.isNetworkAvailable(mActivity!!)) {

                Utils.hideKeyboard(mActivity!!)

                Utils.showProgressBar(mActivity!!)

                // The request body is the same vendor_id body the FAQ screen sends, for example
                // {"vendor_id":"0"}, but it goes to the CMS pages endpoint.
                val url = Constants.Apis.CMS_PAGES

                var entity: StringEntity? = null

                val jsonObject = JSONObject()
                try {

                    jsonObject.put("vendor_id", vendorId)

                    entity = StringEntity(jsonObject.toString())

                } catch (e: Exception) {
                    Log.e(TAG, "setupPatientsData: " + e)
                    e.printStackTrace()
                }

                val comm = Communicator()

                // The response arrives asynchronously, and each callback hides the progress
                // indicator first.
                comm.postWithJsonBody(
                    101,
                    mActivity!!, url, entity!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {

                            Utils.hideProgressBar()

                            Log.e(TAG, "onResponse: $response")

                            try {
                                if (!response.isNullOrEmpty()) {
                                    val responseModel =
                                        Utils.getObject(response, CMSResponse::class.java) as CMSResponse

                                    // A false status shows the server message, or the fallback
                                    // text when that message is empty. A true status with null
                                    // data leaves the WebView untouched.
                                    if (responseModel.status!!) {
                                        if (responseModel.data != null) {
                                            // setting up web view
                                            val webViewData: String? = responseModel.data!![0]!!.privacyPolicy
                                            Log.e(
                                                TAG,
                                                "onResponse: $webViewData"
                                            )
                                            // JavaScript is enabled before loading, so scripts
                                            // inside the returned HTML can run.
                                            binding!!.webView
                                                .getSettings()
                                                .setJavaScriptEnabled(true)

                                            // The HTML string is loaded directly with a null base
                                            // URL, which makes the WebView treat it as about:blank
                                            // content, and a null history URL.
                                            binding!!.webView.loadDataWithBaseURL(
                                                null,
                                                webViewData!!,
                                                "text/html",
                                                "UTF-8",
                                                null
                                            )
                                        }
                                    } else {
                                        if (responseModel.message!!.isNotEmpty()) {
                                            Utils.showToastPopup(mActivity!!, responseModel.message!!)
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
                                // Errors are printed and a failure message is shown.
                                e.printStackTrace()
                                Utils.showToastPopup(mActivity!!, "Data Fetching Failed")
                            }
                        }

                        // A transport failure shows no message to the user; the error is only
                        // logged and printed.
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
            Log.e(TAG, "setupHomeData: " + e)
            e.printStackTrace()
        }
    }

    /**
     * Only back_lay is handled; clicks from any other view are ignored.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.back_lay -> {
                onBackPressed()
            }
        }
    }
}
