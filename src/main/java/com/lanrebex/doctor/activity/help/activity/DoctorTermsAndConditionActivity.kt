/*
 * Shows the doctor's terms and conditions page. At startup it takes the saved doctor id, posts it
 * as vendor_id to the same doctor CMS pages endpoint, and displays the termsConditions HTML from
 * the first entry of the reply in a WebView. onCreate inflates the binding and sets it as content
 * before init, since init attaches the back-button listener and launches the request. init assigns
 * mActivity at its start, and every later lifecycle step and callback depends on it. On every
 * reply or failure the progress bar is hidden before anything else happens.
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
import com.lanrebex.databinding.ActivityDoctorTermsAndConditionBinding
import com.lanrebex.doctor.activity.help.model.cms_pages.CMSResponse
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import com.lanrebex.support.Utils.Companion.getObject
import com.lanrebex.support.Utils.Companion.hideKeyboard
import com.lanrebex.support.Utils.Companion.hideProgressBar
import com.lanrebex.support.Utils.Companion.isNetworkAvailable
import com.lanrebex.support.Utils.Companion.showProgressBar
import com.lanrebex.support.Utils.Companion.showToastPopup
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

class DoctorTermsAndConditionActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in init. onBackPressed, setUpData and both callbacks use it with !!, so it must be
     * set before any of them run.
     */
    var mActivity: Activity? = null
    var binding: ActivityDoctorTermsAndConditionBinding? = null

    private val TAG: String = DoctorTermsAndConditionActivity::class.java.name
    private var preference: Preference? = null
    /**
     * Stays "0" unless init finds a Preference instance. For a stored id of "7", the request body
     * becomes {"vendor_id":"7"}.
     */
    var doctorId: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorTermsAndConditionBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        init()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The keyboard is hidden and the reverse slide transition is set after super.onBackPressed
        // has started closing the screen.
        Utils.hideKeyboard(mActivity!!)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun init() {
        mActivity = this
        setUpClickListener()

        // This depends on mActivity being assigned on the line before. A missing doctor_id makes
        // !! throw during onCreate.
        preference = Preference().getInstance(mActivity!!)
        if (preference != null)
            doctorId = preference!!.getString("doctor_id")!!
        Log.e(TAG, "init: $doctorId")

        // This runs last so that the request uses the id just read.
        setUpData()
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
    }

    private fun setUpData() {
        try {
            // When the network is unavailable no request is sent and only the internet error toast
            // is shown.
            if (isNetworkAvailable(mActivity!!)) {
                hideKeyboard(mActivity!!)
                showProgressBar(mActivity!!)

                val ACTION_URL = Constants.Apis.CMS_PAGES_DOCTOR

                var params: StringEntity? = null
                val jsonObject = JSONObject()
                try {

                    jsonObject.put("vendor_id", doctorId)

                    params = StringEntity(jsonObject.toString())

                } catch (throwable: Exception) {
                    Log.e(TAG, "setupTermsAndConditionData: $throwable")
                    throwable.printStackTrace()
                }

                val pc = Communicator()
                // The 101 request code returns to both callbacks unused.
                pc.postWithJsonBodyDoctor(101,
                    mActivity!!,
                    ACTION_URL,
                    params!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, strResponse: String?) {
                            // The spinner is hidden before parsing so that it goes away on every
                            // outcome.
                            hideProgressBar()
                            Log.e(TAG, "onResponse: $strResponse")
                            try {
                                if (!strResponse.isNullOrEmpty()) {
                                    val objectResponse = getObject(
                                        strResponse,
                                        CMSResponse::class.java
                                    ) as CMSResponse

                                    // A missing status or a failed parse or cast throws into the
                                    // catch below, which shows "Data Fetching Failed".
                                    if (objectResponse.status!!) {
                                        if (objectResponse.data != null) {
                                            // Only the first list entry is rendered, and an empty
                                            // list throws into the same catch. A successful status
                                            // with null data leaves the page empty and shows no
                                            // toast.
                                            val data = objectResponse.data!!.get(0)!!
                                            val termsAndConditionHtml = data.termsConditions

                                            Log.e(TAG, "onResponse: $termsAndConditionHtml")
                                            // Scripts in the fetched HTML can run because
                                            // JavaScript is enabled before the load. The HTML is
                                            // loaded without a base URL or a history URL.
                                            binding!!.webView.settings.javaScriptEnabled = true
                                            binding!!.webView.loadDataWithBaseURL(
                                                null,
                                                termsAndConditionHtml!!,
                                                "text/html",
                                                "UTF-8",
                                                null
                                            )
                                        }

                                    } else {
                                        // The server's own message is shown when it is non-empty,
                                        // and otherwise the fixed fallback text is shown.
                                        if (objectResponse.message!!.length > 0) {
                                            showToastPopup(mActivity!!, objectResponse.message!!)
                                        } else {
                                            showToastPopup(mActivity!!, "Data Fetching Failed")
                                        }
                                    }
                                } else {
                                    val string = getString(R.string.response_null_or_empty_validation)
                                    showToastPopup(mActivity!!, string)
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                showToastPopup(mActivity!!, "Data Fetching Failed")
                            }
                        }

                        override fun onFailure(requestCode: Int, throwable: Throwable?) {
                            // On a transport failure the spinner is hidden and the error is only
                            // logged, with no toast for the user.
                            hideProgressBar()
                            Log.e(TAG, "onFailure: $throwable")
                            throwable!!.printStackTrace()
                        }
                    })
            } else {
                val string = getString(R.string.internet_error)
                showToastPopup(mActivity!!, string)
            }
        } catch (throwable: Exception) {
            Log.e(TAG, "setupTermsAndConditionData: $throwable")
            throwable.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        // Only the back_lay id triggers back navigation, and any other clicked view is ignored.
        when (view!!.id) {
            R.id.back_lay -> {
                onBackPressed()
            }
        }
    }
}
