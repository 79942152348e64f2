/*
 * Fetches a vendor's frequently asked questions from the server and shows them in a vertical list.
 * onCreate inflates the view binding and calls init, which stores the activity reference, wires
 * the back row, reads the stored vendor id and then calls setUpFaq. setUpFaq posts a JSON body
 * holding that id to the FAQ endpoint through Communicator. Its asynchronous listener either fills
 * the RecyclerView with a FaqAdapter or shows a toast. mActivity and binding are set during
 * onCreate, and the later methods dereference them with !!, so they must not be used before init
 * runs.
 */
package com.lanrebex.activity.help.activity

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrebex.R
import com.lanrebex.activity.help.adapter.FaqAdapter
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.ActivityFaqBinding
import com.lanrebex.doctor.activity.help.model.faq.FAQResponse
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

class FaqActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Set to this activity in init; the other methods and the network callbacks reach the activity
     * through it.
     */
    var mActivity: Activity? = null
    var binding: ActivityFaqBinding? = null
    private var preference: Preference? = null
    private val TAG: String = FaqActivity::class.java.getName()
    /**
     * Defaults to "0", and that value is sent to the server if no Preference instance is obtained
     * in init.
     */
    var vendorId: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        val view: View = binding!!.root
        setContentView(view)
        init()
    }

    /**
     * The super call finishes the activity first; overriding the pending transition afterwards
     * makes the exit use the slide animations instead of the default.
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
        // Must be assigned before the calls below, since setUpFaq, onClick and onBackPressed all
        // dereference it with !!.
        mActivity = this@FaqActivity

        // setup click listeners
        setUpClickListener()

        // getting the preference
        preference = Preference().getInstance(mActivity!!)
        if (null != preference) {
            // A missing vendor_id entry throws at the !!, so a stored value is expected by this
            // point; when present it replaces the default "0".
            vendorId = preference!!.getString("vendor_id")!!
        }

        Log.e("FaqActivity", "init: $vendorId")

        // setup faq
        setUpFaq()
    }

    /**
     * Functionality to set up click listeners
     */
    private fun setUpClickListener() {
        // Only the back row is wired; onClick routes its id, back_lay, to onBackPressed.
        binding!!.backLay.setOnClickListener(this)
    }

    /**
     * For setting up the faq data
     */
    private fun setUpFaq() {
        // Exceptions raised while the request is being prepared or dispatched are logged and
        // swallowed here; the listener callbacks run later and catch their own.
        try {
            // check for internet connection
            if (Utils.isNetworkAvailable(mActivity!!)) {

                Utils.hideKeyboard(mActivity!!)

                Utils.showProgressBar(mActivity!!)

                val url = Constants.Apis.FAQ

                var entity: StringEntity? = null

                val jsonObject = JSONObject()
                try {

                    // For example, a vendorId of "0" yields the request body {"vendor_id":"0"}.
                    jsonObject.put("vendor_id", vendorId)

                    entity = StringEntity(jsonObject.toString())

                } catch (e: Exception) {
                    Log.e(TAG, "setupPatientsData: " + e)
                    e.printStackTrace()
                }

                val comm = Communicator()

                // The request completes asynchronously, and both onResponse and onFailure hide the
                // progress indicator shown above before doing anything else.
                comm.postWithJsonBody(
                    101,
                    mActivity!!, url, entity!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {

                            Utils.hideProgressBar()

                            Log.e(TAG, "onResponse: $response")

                            try {
                                // There are four outcomes. An empty or null body shows the
                                // string-resource message. A false status shows the server
                                // message, or the fallback text when that message is empty. A true
                                // status with FAQ data fills the list. A true status with null
                                // faqData leaves the screen unchanged.
                                if (!response.isNullOrEmpty()) {
                                    val responseModel =
                                        Utils.getObject(response, FAQResponse::class.java) as FAQResponse

                                    if (responseModel.status!!) {
                                        if (responseModel.faqData != null) {
                                            // setting up list data

                                            binding!!.rvFaq.setLayoutManager(
                                                LinearLayoutManager(
                                                    mActivity!!,
                                                    LinearLayoutManager.VERTICAL,
                                                    false
                                                )
                                            )
                                            // The list is made visible only here, after data has
                                            // arrived.
                                            binding!!.rvFaq.setVisibility(View.VISIBLE)
                                            binding!!.rvFaq.setAdapter(FaqAdapter(mActivity!!, mActivity!!, responseModel.faqData!!))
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
                                // Parse errors are printed and a generic failure message is shown.
                                e.printStackTrace()
                                Utils.showToastPopup(mActivity!!, "Data Fetching Failed")
                            }
                        }

                        // A transport failure shows no toast; the error is only logged and
                        // printed.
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
     * Only back_lay is handled; any other id passes through the when with no effect.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.back_lay -> {
                onBackPressed()
            }
        }
    }
}
