/*
 * Fetches the doctor's privacy policy as HTML from the server and shows it in a WebView. init
 * stores the activity, wires the back button, reads doctor_id from Preference and then calls
 * setUpData, which POSTs the id as vendor_id to the CMS pages endpoint. On a successful
 * CMSResponse, the HTML is loaded into webView with JavaScript enabled. A false status shows the
 * server message or a fallback toast. Back navigation hides the keyboard and plays a slide-right
 * exit animation.
 */
package com.lanrebex.doctor.activity.help.activity

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanrebex.R
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.ActivityDoctorPrivacyPolicyBinding
import com.lanrebex.doctor.activity.help.model.cms_pages.CMSResponse
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

class DoctorPrivacyPolicyActivity : AppCompatActivity(), View.OnClickListener {

    var binding: ActivityDoctorPrivacyPolicyBinding? = null
    var mActivity: Activity? = null
    private var preference: Preference? = null
    private val TAG = DoctorPrivacyPolicyActivity::class.java.name
    /**
     * Defaults to "0" and is replaced only when Preference.getInstance returns non-null.
     */
    var doctorId = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Utils.hideKeyboard(mActivity!!)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun init() {
        mActivity = this
        setUpClickListener()
        preference = Preference().getInstance(mActivity!!)
        if (preference != null) {
            doctorId = preference!!.getString("doctor_id")!!
        }
        Log.e(TAG, "init: $doctorId")
        setUpData()
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
    }

    // Here Using CMS API
    private fun setUpData() {
        try {
            // Without a network connection, no request is sent and only the internet_error toast
            // is shown.
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                val url = Constants.Apis.CMS_PAGES_DOCTOR

                var faqParams: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    // The body is {"vendor_id": doctorId}, e.g. {"vendor_id":"0"} when no id was
                    // stored.
                    jsonObject.put("vendor_id", doctorId)
                    faqParams = StringEntity(jsonObject.toString())
                } catch (e: java.lang.Exception) {
                    Log.e(TAG, "setupPrivacyPolicyData: $e")
                    e.printStackTrace()
                }

                Communicator().postWithJsonBodyDoctor(101, mActivity!!, url, faqParams!!, object : CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        // Hidden first so the spinner clears whether the parsing below succeeds or
                        // throws.
                        Utils.hideProgressBar()
                        Log.e(TAG, "onResponse: $response")

                        try {
                            if (!response.isNullOrEmpty()) {
                                val cmsResponse = Utils.getObject(response, CMSResponse::class.java) as CMSResponse
                                // A null status or message throws under !! and is reported by the
                                // catch below as "Data Fetching Failed".
                                if (cmsResponse.status!!) {
                                    // With status true but null data, nothing is loaded and no
                                    // message appears.
                                    if (cmsResponse.data != null) {
                                        // Only privacyPolicy of the first element is read. An
                                        // empty list throws here, and the catch below shows a
                                        // failure message.
                                        val webData = cmsResponse.data!![0]!!.privacyPolicy
                                        Log.e(TAG, "onResponse: $webData")
                                        // JavaScript is enabled before loading so that scripts
                                        // inside the returned HTML can run.
                                        binding!!.webView.settings.javaScriptEnabled = true
                                        // With a null base URL, the HTML string is loaded as
                                        // text/html in UTF-8; a null privacyPolicy throws under !!
                                        // and reaches the catch.
                                        binding!!.webView.loadDataWithBaseURL(null, webData!!, "text/html", "UTF-8", null)
                                    }

                                } else {
                                    // A non-empty server message is shown; otherwise the fixed
                                    // fallback text is used.
                                    if (cmsResponse.message!!.isNotEmpty()) {
                                        Utils.showToastPopup(mActivity!!, cmsResponse.message!!)
                                    } else {
                                        Utils.showToastPopup(mActivity!!, "Data Fetching Failed")
                                    }
                                }
                            } else {
                                Utils.showToastPopup(mActivity!!, getString(R.string.response_null_or_empty_validation))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Utils.showToastPopup(mActivity!!, "Data Fetching Failed")
                        }
                    }

                    // Failures only hide the progress bar and log; the WebView is left untouched.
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
            // Errors raised while building or starting the request are only logged; errors during
            // the response are handled inside onResponse.
            Log.e(TAG, "setupPrivacyPolicyData: $e")
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        // Only back_lay has a listener, so it is the only id handled.
        when (view!!.id) {
            R.id.back_lay -> {
                onBackPressed()
            }
        }
    }
}
