/*
 * Shows a cancellation policy page: on creation it reads a vendor id from Preference, posts it as
 * a JSON body to the CMS pages endpoint, and renders the returned HTML in a WebView. onCreate
 * inflates the binding before init runs, because init wires the back button through binding and
 * the request callbacks write into binding.webView. A progress bar is shown before the request and
 * hidden in both callbacks. Problems end as toast messages or log entries. The back control and
 * the system back both go through onBackPressed, which adds a slide transition.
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
import com.lanrebex.databinding.ActivityCancellationPolicyBinding
import com.lanrebex.doctor.activity.help.model.cms_pages.CMSResponse
import com.lanrebex.doctor.activity.help.model.cms_pages.Data
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

class CancellationPolicyActivity : AppCompatActivity(), View.OnClickListener {
    private val TAG = this::class.java.name
    lateinit var mActivity: Activity
    private var preference: Preference? = null
    lateinit var binding: ActivityCancellationPolicyBinding
    /**
     * Holds "0" until init reads the stored value, and is sent unchanged when preference is null.
     */
    var vendorId = "0"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCancellationPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * The keyboard hide and transition run after super.onBackPressed has started finishing the
     * activity, so the slide animation applies to that finish; mActivity must already be set by
     * init.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Utils.hideKeyboard(mActivity)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * mActivity is assigned first because each Utils call and the Preference lookup below take it,
     * and the request is only sent once vendorId has been read.
     */
    private fun init() {
        mActivity = this
        setUpClickListener()
        preference = Preference().getInstance(mActivity)
        if (preference != null) {
             vendorId = preference!!.getString("vendor_id")!!
        }

        Log.e("PrivacyPolicyActivity","init: "+vendorId)

        setUpPrivacyPolicy()
    }

    private fun setUpClickListener() {
        binding.backLay.setOnClickListener(this)
    }

    /**
     * Sends {"vendor_id": vendorId} with request code 101. When no network is available, only the
     * internet_error toast appears and no request is made. The outer catch only logs what is
     * thrown while building or sending the request.
     */
    private fun setUpPrivacyPolicy() {
        try {
            if (Utils.isNetworkAvailable(mActivity)) {
                Utils.hideKeyboard(mActivity)
                Utils.showProgressBar(mActivity)

                val communicationUrl = Constants.Apis.CMS_PAGES
                var jsonBodyEntity: StringEntity? = null
                val jsonObject = JSONObject()


                try {
                    jsonObject.put("vendor_id",vendorId)
                    jsonBodyEntity = StringEntity(jsonObject.toString())
                } catch (e: Exception) {
                    Log.e(TAG, "setupPatientsData: $e")
                    e.printStackTrace()
                }

                val communicator = Communicator()
                communicator.postWithJsonBody(101, mActivity, communicationUrl, jsonBodyEntity!!, object : CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onResponse: $response")
                        try {
                            if (!response.isNullOrEmpty()) {
                                val responseModel: CMSResponse = Utils.getObject(response, CMSResponse::class.java) as CMSResponse
                                // When status is true but data is null, the WebView stays empty
                                // and no message is shown.
                                if (responseModel.status!!) {
                                    if (responseModel.data != null) {



                                        // Only the first entry of data is shown. An empty list
                                        // throws here, and the catch below shows a message to
                                        // the user.
                                        val data: Data = responseModel.data!![0]!!
                                        val cancellationPolicy = data.cancellationPolicy
                                        Log.e(TAG, "onResponse: " + cancellationPolicy)

                                        // JavaScript is enabled before loading so that scripts
                                        // inside the policy HTML can run, and the null base URL
                                        // loads the markup without a page address.
                                        binding.webView.settings.javaScriptEnabled = true
                                        binding.webView.loadDataWithBaseURL(null, cancellationPolicy!!, "text/html", "UTF-8", null)
                                    }

                                } else {
                                    // On a false status the server's message is shown, and the
                                    // fixed text is used only when that message is empty.
                                    val message: String = if (responseModel.message!!.isNotEmpty()) {
                                        responseModel.message!!
                                    } else {
                                        "Data Fetching Failed"
                                    }
                                    Utils.showToastPopup(mActivity, message)

                                }
                            } else {
                                Utils.showToastPopup(mActivity, getString(R.string.response_null_or_empty_validation))
                            }
                        } catch (e: Exception) {
                            // Any parse or missing-field error while handling the response lands
                            // here, so the user sees the same fallback text as a failed status.
                            e.printStackTrace()
                            Utils.showToastPopup(mActivity, "Data Fetching Failed")
                        }
                    }

                    // The progress bar is hidden and the error logged, but no message reaches the
                    // user here.
                    override fun onFailure(statusCode: Int, error: Throwable?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onFailure: $error")
                        error!!.printStackTrace()
                    }

                })
            } else {
                Utils.showToastPopup(mActivity, getString(R.string.internet_error))
            }
        } catch (e: Exception) {
            Log.e(TAG, "setupHomeData: $e")
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // Only back_lay is matched, so clicks from any other view that uses this listener do
        // nothing.
        when(v!!.id){
            R.id.back_lay -> onBackPressed()

        }
    }

}
