/*
 * Loads the vendor's terms and conditions HTML from the CMS pages endpoint into a WebView. init
 * runs after the binding is inflated. It keeps the activity reference, attaches the back click
 * handler, takes vendor_id from Preference and calls setUpTermsAndConditions. That method posts
 * {"vendor_id": ...} through Communicator with a progress bar showing. On a successful reply, the
 * termsConditions field of the first CMSResponse data entry is rendered; other outcomes show a
 * toast or are just logged. Leaving by either back path hides the keyboard and slides out.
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
import com.lanrebex.databinding.ActivityTermsAndConditionBinding
import com.lanrebex.doctor.activity.help.model.cms_pages.CMSResponse
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

class TermsAndConditionActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Inflated in onCreate; the !! accesses in init and the callbacks depend on that having
     * happened first.
     */
    var binding: ActivityTermsAndConditionBinding? = null
    var mActivity: Activity? = null
    private val TAG: String = TermsAndConditionActivity::class.java.name
    private var preference: Preference? = null
    /**
     * Falls back to "0" in the request body only if no Preference instance is obtained.
     */
    var vendorId: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsAndConditionBinding.inflate(layoutInflater)
        // Content view is in place before init, which attaches listeners to views in this binding.
        setContentView(binding!!.root)

        init()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super has finished the activity; the pending transition then sets the exit
        // animation.
        Utils.hideKeyboard(mActivity!!)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun init() {
        // Set before the other calls because each of them uses mActivity!!.
        mActivity = this
        setUpClickListener()
        preference =  Preference().getInstance(mActivity!!)
        if (preference != null) {
            // A missing stored value makes the !! throw here, so the page request never starts.
            vendorId =  preference!!.getString("vendor_id")!!

        }
        Log.e("T&CActivity", "init: "+ vendorId )
        setUpTermsAndConditions()
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
    }

    private fun setUpTermsAndConditions() {
        try {
            // Without a network, only the internet error toast is shown and nothing is posted.
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)

                val url = Constants.Apis.CMS_PAGES
                var jsonObjectRequest: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("vendor_id", vendorId)
                    jsonObjectRequest = StringEntity(jsonObject.toString())
                } catch (e: Exception) {
                    Log.e(TAG, "setupPatientsData: $e")
                    e.printStackTrace()
                }

                val communicator = Communicator()
                // The 101 passed here is returned as requestCode in onResponse and not checked.
                communicator.postWithJsonBody(101, mActivity!!,url, jsonObjectRequest!!, object : CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onResponse: $response")
                        // Parse errors, a null status, or an empty data list throw here and are
                        // caught, and a failure toast is shown.
                        try {
                            if (!response.isNullOrEmpty()) {
                                val modelResponse = Utils.getObject(response, CMSResponse::class.java) as CMSResponse
                                if (modelResponse.status!!) {
                                    // If data is null, nothing is loaded and no toast appears;
                                    // only the first element is used.
                                    if (modelResponse.data != null){
                                        val webViewData = modelResponse.data!![0]!!.termsConditions

                                        Log.e(TAG, "onResponse: ${webViewData}" )

                                        // Enabled before loading so any script in the returned
                                        // HTML runs.
                                        binding!!.webView.settings.javaScriptEnabled = true
                                        binding!!.webView.loadDataWithBaseURL(null,webViewData!!,"text/html",  "UTF-8", null)
                                    }


                                } else {
                                    // A null message throws and is caught below, which shows the
                                    // generic failure text.
                                    if (modelResponse.message!!.isNotEmpty())
                                        Utils.showToastPopup(mActivity!!, modelResponse.message!!)
                                    else
                                        Utils.showToastPopup(mActivity!!, "Data Fetching Failed")
                                }

                            } else {
                                Utils.showToastPopup(mActivity!!, getString(R.string.response_null_or_empty_validation))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Utils.showToastPopup(mActivity!!, "Data Fetching Failed")
                        }
                    }

                    override fun onFailure(statusCode: Int, error: Throwable?) {
                        // The progress bar is hidden and the error logged, with no toast; a null
                        // error makes the !! throw.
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

    override fun onClick(view: View?) {
        // The listener is only set on backLay, so every other id is ignored.
        when (view!!.id) {
            R.id.back_lay -> onBackPressed()
        }
    }
}
