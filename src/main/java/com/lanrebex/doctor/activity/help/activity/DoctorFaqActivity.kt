/*
 * Fetches the doctor's FAQ list from the server and shows it in a list. onCreate inflates the view
 * binding and calls init, which stores the activity, wires the back button, reads doctor_id from
 * Preference and only then calls setUpFaq, because the request sends doctorId as vendor_id. The
 * response callback parses the JSON into FAQResponse. When status is true and faqData is present,
 * it attaches a vertical LinearLayoutManager and a DoctorFaqAdapter to rvFaq; otherwise it shows
 * the server message or a fallback toast.
 */
package com.lanrebex.doctor.activity.help.activity

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.ActivityDoctorFaqBinding
import com.lanrebex.doctor.activity.help.adapter.DoctorFaqAdapter
import com.lanrebex.doctor.activity.help.model.faq.FAQResponse
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

class DoctorFaqActivity : AppCompatActivity(), View.OnClickListener {

    var binding: ActivityDoctorFaqBinding? = null
    var mActivity: Activity? = null
    private var preference: Preference? = null
    private val TAG = DoctorFaqActivity::class.java.name
    /**
     * Stays "0" when no Preference instance is available; otherwise it is replaced by the stored
     * doctor_id before the request is built.
     */
    var doctorId = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorFaqBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, so the keyboard is hidden and the
        // slide-in-left/slide-out-right transition applies as this screen closes.
        Utils.hideKeyboard(mActivity!!)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun init() {
        // Set first, because the Preference lookup and setUpFaq dereference mActivity with !!.
        mActivity = this
        setUpClickListener()
        preference = Preference().getInstance(mActivity!!)
        if (preference != null) {
            doctorId = preference!!.getString("doctor_id")!!
        }
        Log.e(TAG, "init: $doctorId")
        setUpFaq()
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
    }

    private fun setUpFaq() {
        try {
            // With no network, no request is made and only the internet_error toast appears.
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                // The progress bar shown here is hidden at the start of both onResponse and
                // onFailure.
                Utils.showProgressBar(mActivity!!)
                val url = Constants.Apis.FAQ_DOCTOR

                var faqParams: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    // The body is a single-field JSON object, e.g. {"vendor_id":"0"} when no
                    // doctor id was stored.
                    jsonObject.put("vendor_id", doctorId)
                    faqParams = StringEntity(jsonObject.toString())
                } catch (e: java.lang.Exception) {
                    Log.e(TAG, "setupFaqData: $e")
                    e.printStackTrace()
                }

                Communicator().postWithJsonBodyDoctor(101, mActivity!!, url, faqParams!!, object : CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onResponse: $response")

                        try {
                            if (!response.isNullOrEmpty()) {
                                // A parse error, or a null status or message hit by !! below,
                                // lands in the catch and shows "Data Fetching Failed".
                                val faqResponse = Utils.getObject(response, FAQResponse::class.java) as FAQResponse
                                if (faqResponse.status!!) {
                                    if (faqResponse.faqData != null) {
                                        // Layout manager, visibility and adapter are all set again
                                        // on each successful response.
                                        binding!!.rvFaq.layoutManager = LinearLayoutManager(mActivity!!, RecyclerView.VERTICAL, false)
                                        binding!!.rvFaq.visibility = View.VISIBLE
                                        binding!!.rvFaq.adapter = DoctorFaqAdapter(mActivity!!, mActivity!!, faqResponse.faqData!!)
                                    }

                                } else {
                                    // A non-empty server message is shown; an empty one falls back
                                    // to the fixed text.
                                    if (faqResponse.message!!.isNotEmpty()) {
                                        Utils.showToastPopup(mActivity!!, faqResponse.message!!)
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

                    // Network failures only hide the progress bar and log; no toast is shown.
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
            // Errors raised while preparing or starting the request are only logged here; errors
            // during the response are handled inside onResponse.
            Log.e(TAG, "setupFaqData: $e")
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        // Only back_lay is registered in setUpClickListener, so it is the only id handled.
        when (view!!.id) {
            R.id.back_lay -> {
                onBackPressed()
            }
        }
    }
}
