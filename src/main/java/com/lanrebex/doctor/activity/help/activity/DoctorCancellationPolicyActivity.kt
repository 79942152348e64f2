/*
 * Shows the doctor's cancellation policy as HTML inside a WebView. onCreate inflates the binding,
 * then init stores the activity reference, wires the back button, reads the doctor id from
 * Preference and calls setUpData. setUpData posts a JSON body with that id to the doctor CMS pages
 * endpoint through Communicator. The callback parses a CMSResponse and loads the first entry's
 * cancellation policy into the WebView, or shows a toast. init must run before setUpData,
 * onBackPressed and onClick, because each of them dereferences mActivity with !!.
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
import com.lanrebex.databinding.ActivityDoctorCancellationPolicyBinding
import com.lanrebex.doctor.activity.help.model.cms_pages.CMSResponse
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

class DoctorCancellationPolicyActivity : AppCompatActivity(), View.OnClickListener {

    var binding: ActivityDoctorCancellationPolicyBinding? = null
    private val TAG = DoctorCancellationPolicyActivity::class.java.name
    var mActivity: Activity? = null
    private var preference: Preference? = null
    /**
     * Stays "0" when no Preference instance is available, so the request then sends "0" as
     * vendor_id.
     */
    var doctorId: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before init, because setUpClickListener and the response
        // callback dereference it with !!.
        binding = ActivityDoctorCancellationPolicyBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Utils.hideKeyboard(mActivity!!)
        // Plays a slide-out-to-the-right animation when the screen closes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun init() {
        mActivity = this
        setUpClickListener()
        preference = Preference().getInstance(mActivity!!)
        if (preference != null) {
            // The !! requires Preference to return a non-null value for "doctor_id".
            doctorId = preference!!.getString("doctor_id")!!
        }
        Log.e(TAG, "init: $doctorId")
        setUpData()
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
    }

    private fun setUpData() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                // Both callbacks hide this progress bar, so it is dismissed on either success or
                // failure.
                Utils.showProgressBar(mActivity!!)
                val url_com = Constants.Apis.CMS_PAGES_DOCTOR
                var entity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    // With no stored id the body is {"vendor_id":"0"}.
                    jsonObject.put("vendor_id", doctorId)
                    entity = StringEntity(jsonObject.toString())
                } catch (ex: Exception) {
                    Log.e(TAG, "setupCancellationPolicyData: $ex")
                    ex.printStackTrace()
                }
                val communicator = Communicator()
                // Request code 101 is passed back to the listener as requestCode.
                communicator.postWithJsonBodyDoctor(101, mActivity!!, url_com, entity!!, object :
                    CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onResponse: $response")
                        try {
                            if (!response.isNullOrEmpty()) {
                                val object1 = Utils.getObject(
                                    response,
                                    CMSResponse::class.java
                                ) as CMSResponse
                                // A true status loads the page. A false status shows the server
                                // message, or a generic text when that message is empty.
                                if (object1.status!!) {
                                    if (object1.data != null) {
                                        val cancellationPolicy =
                                            object1.data!![0]!!.cancellationPolicy
                                        Log.e(TAG, "onResponse: $cancellationPolicy")
                                        // JavaScript is enabled before loading so that scripts
                                        // inside the returned HTML can run.
                                        binding!!.webView.settings.javaScriptEnabled = true
                                        // The HTML is loaded as UTF-8 text with no base URL and no
                                        // history URL.
                                        binding!!.webView.loadDataWithBaseURL(
                                            null,
                                            cancellationPolicy!!,
                                            "text/html",
                                            "UTF-8",
                                            null
                                        )
                                    }
                                } else {
                                    if (object1.message!!.isNotEmpty()) {
                                        Utils.showToastPopup(mActivity!!, object1.message!!)
                                    } else {
                                        Utils.showToastPopup(mActivity!!, "Data Fetching Failed")
                                    }
                                }
                            } else {
                                Utils.showToastPopup(
                                    mActivity!!,
                                    getString(R.string.response_null_or_empty_validation)
                                )
                            }
                        } catch (ex: Exception) {
                            // Any parse failure or failed !! check inside the callback ends in the
                            // generic failure toast.
                            ex.printStackTrace()
                            Utils.showToastPopup(mActivity!!, "Data Fetching Failed")
                        }
                    }

                    override fun onFailure(statusCode: Int, error: Throwable?) {
                        // On network failure the progress bar is hidden and the error is logged,
                        // but no toast is shown.
                        Utils.hideProgressBar()
                        Log.e(TAG, "onFailure: $error")
                        error!!.printStackTrace()
                    }

                })
            } else {
                Utils.showToastPopup(
                    mActivity!!,
                    getString(R.string.internet_error)
                )
            }
        } catch (ex: Exception) {
            // This catch covers errors raised while building or sending the request, and only logs
            // them.
            Log.e(TAG, "setupCancellationPolicyData: $ex")
            ex.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // Routing back_lay through onBackPressed gives the same keyboard hiding and slide
        // animation as the system back action.
        if (v!!.id == R.id.back_lay) {
            onBackPressed()
        }
    }
}
