/*
 * Shows the doctor's refund policy page. On creation it reads the stored doctor id, posts it to
 * the doctor CMS pages endpoint, and renders the refundPolicy HTML of the first returned entry in
 * the layout's WebView. init must run after the binding becomes the content view, because it wires
 * the back button and starts the request. mActivity is assigned at the start of init and later
 * steps dereference it with !!. Both the response callback and the failure callback dismiss the
 * progress bar before doing anything else.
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
import com.lanrebex.databinding.ActivityDoctorRefundPolicyBinding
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

class DoctorRefundPolicyActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set to this in init. onBackPressed, setUpData and both callbacks read it with !!, so none of
     * them may run before init.
     */
    var mActivity: Activity? = null
    var binding: ActivityDoctorRefundPolicyBinding? = null

    private val TAG: String = DoctorRefundPolicyActivity::class.java.name
    private var preference: Preference? = null
    /**
     * Defaults to "0" and is replaced in init by the stored doctor_id. It is sent as vendor_id, so
     * a stored "42" yields the body {"vendor_id":"42"}.
     */
    var doctorId: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorRefundPolicyBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        init()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The keyboard is hidden and the slide animation is applied after the default back
        // handling, so the transition is set for the closing screen.
        Utils.hideKeyboard(mActivity!!)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun init() {
        mActivity = this
        setUpClickListener()

        // This needs mActivity to be set first. The stored doctor_id must be non-null, because !!
        // would throw and onCreate would fail.
        preference = Preference().getInstance(mActivity!!)
        if (preference != null)
            doctorId = preference!!.getString("doctor_id")!!
        Log.e(TAG, "init: $doctorId")

        // The request is sent only after doctorId is read, so the body carries the stored id
        // rather than the default.
        setUpData()
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
    }

    private fun setUpData() {
        try {
            // Without a connection no request is made and only the internet error toast appears.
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
                    Log.e(TAG, "setupRefundPolicyData: $throwable")
                    throwable.printStackTrace()
                }

                val pc = Communicator()
                // Request code 101 is handed back to both callbacks, and neither of them reads it.
                pc.postWithJsonBodyDoctor(101,
                    mActivity!!,
                    ACTION_URL,
                    params!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, strResponse: String?) {
                            // The spinner is dismissed first so that it disappears whichever
                            // branch follows.
                            hideProgressBar()
                            Log.e(TAG, "onResponse: $strResponse")
                            try {
                                if (!strResponse.isNullOrEmpty()) {
                                    val objectResponse = getObject(
                                        strResponse,
                                        CMSResponse::class.java
                                    ) as CMSResponse

                                    // A null status throws and is caught below, as is any parse or
                                    // cast error, and the user sees "Data Fetching Failed".
                                    if (objectResponse.status!!) {
                                        if (objectResponse.data != null) {
                                            // Only the first entry is used, and an empty list
                                            // throws into the same catch. A successful status with
                                            // null data leaves the WebView blank and shows no
                                            // message.
                                            val data = objectResponse.data!!.get(0)!!
                                            val refundPolicyHtml = data.refundPolicy

                                            Log.e(TAG, "onResponse: $refundPolicyHtml")
                                            // JavaScript is enabled before loading so that scripts
                                            // in the returned HTML can run. The page is loaded
                                            // with no base URL and no history URL.
                                            binding!!.webView.settings.javaScriptEnabled = true
                                            binding!!.webView.loadDataWithBaseURL(
                                                null,
                                                refundPolicyHtml!!,
                                                "text/html",
                                                "UTF-8",
                                                null
                                            )
                                        }

                                    } else {
                                        // A non-empty server message is shown as is, and an empty
                                        // one falls back to the fixed text.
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
                            // A transport failure only hides the spinner and logs, and no toast is
                            // shown.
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
            Log.e(TAG, "setupRefundPolicyData: $throwable")
            throwable.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        // Only back_lay is handled, and clicks on any other view do nothing.
        when (view!!.id) {
            R.id.back_lay -> {
                onBackPressed()
            }
        }
    }
}
