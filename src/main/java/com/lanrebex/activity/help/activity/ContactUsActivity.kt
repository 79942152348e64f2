/*
 * Loads the vendor's contact details from the CMS pages endpoint and turns each contact row on the
 * screen into a tappable link, or hides it. onCreate inflates the binding, then init sets
 * mActivity, reads vendor_id from Preference and posts it as a JSON body through Communicator. The
 * reply arrives in the listener's onResponse, which parses it into CMSResponse and uses only the
 * first data entry. Each row either gets a click listener that builds an intent from its field, or
 * is set GONE when that field is null or empty. Errors show toast popups, and both back paths end
 * with the same slide animation.
 */
package com.lanrebex.activity.help.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanrebex.R
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.ActivityContactUsBinding
import com.lanrebex.doctor.activity.help.model.cms_pages.CMSResponse
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import com.nabinbhandari.android.permissions.Permissions
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

class ContactUsActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Set in onCreate before init runs; every later access uses !!, so nothing may touch it before
     * the inflate.
     */
    var binding: ActivityContactUsBinding? = null
    /**
     * Holds this activity; the Utils helpers and the response callbacks all reach the screen
     * through it.
     */
    var mActivity: Activity? = null
    private val TAG: String = ContactUsActivity::class.java.name

    private var preference: Preference? = null
    /**
     * Keeps "0" only when getInstance yields null; otherwise it is replaced by the stored
     * vendor_id and sent as the request's only field.
     */
    var vendorId: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Must come after setContentView, because init attaches listeners to the bound views.
        init()
    }

    override fun onBackPressed() {
        // super finishes the screen first, so the slide transition set below applies to its
        // closing.
        super.onBackPressed()
        Utils.hideKeyboard(mActivity!!)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun init() {
         // Assigned before the preference lookup and the request, which both pass mActivity!!.
         mActivity = this
        setUpClickListener()
        preference = Preference().getInstance(mActivity!!)
        preference?.let {
            vendorId = it.getString("vendor_id")!!
        }
        Log.e("PrivacyPolicyActivity", "init: "+vendorId)
        // The details are fetched once per creation of the screen; nothing re-sends the request.
        setUpPrivacyPolicy()
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
    }

    private fun setUpPrivacyPolicy() {
        try {
            // Offline, no request is made and only the internet_error toast appears.
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                // The progress bar shown here is hidden again in both onResponse and onFailure.
                Utils.showProgressBar(mActivity!!)
                val apiUrl = Constants.Apis.CMS_PAGES
                var stringEntity: StringEntity? = null

                // The body carries one string field, e.g. vendorId "12" gives {"vendor_id":"12"}.
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("vendor_id", vendorId)


                    stringEntity = StringEntity(jsonObject.toString())
                } catch (e: Exception) {
                    Log.e(TAG, "setupPatientsData: " + e)
                    e.printStackTrace()
                }

                val communicator = Communicator()
                // The request code 101 is passed along, but onResponse never checks it.
                communicator.postWithJsonBody(
                    101,
                    mActivity!!,
                    apiUrl,
                    stringEntity!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: " + response)
                            try {
                                // A null or blank reply skips parsing and shows the
                                // response_null_or_empty_validation message.
                                if (!response.isNullOrEmpty()) {
                                    val modelResponse: CMSResponse = Utils.getObject(
                                        response,
                                        CMSResponse::class.java
                                    ) as CMSResponse
                                    // A null status or message throws here and is caught at the end
                                    // of onResponse, which shows an error and leaves the rows as
                                    // inflated.
                                    if (modelResponse.status!!) {
                                        // Only data[0] is read; an empty list makes the index
                                        // throw, which the catch at the end turns into "Data
                                        // Fetching Failed".
                                        if (modelResponse.data != null) {
                                            // Each row keeps its inflated visibility and gains a
                                            // listener when its field has text; otherwise it is
                                            // hidden.
                                            if (!modelResponse.data!![0].email1.isNullOrEmpty()){
                                                // The listener reads modelResponse again at tap time
                                                // from the captured reply.
                                                binding!!.mailLay!!.setOnClickListener {
                                                    // Builds a mailto: URI from email1, with the app
                                                    // name as subject and "Hi" as body.
                                                    val intent = Intent(Intent.ACTION_VIEW,
                                                        Uri.parse("mailto:" + modelResponse.data!![0].email1));
                                                    intent.putExtra(
                                                        Intent.EXTRA_SUBJECT,
                                                        getString(R.string.app_name)
                                                    );
                                                    intent.putExtra(Intent.EXTRA_TEXT, "Hi");
                                                    Utils.openIntent(mActivity!!, intent)
                                                }
                                            }else{binding!!.mailLay.visibility = View.GONE}
                                            // phone2 feeds the call row, while phone1 feeds the
                                            // WhatsApp row further down.
                                            if (!modelResponse.data!![0].phone2.isNullOrEmpty()){
                                                // Tapping asks for CALL_PHONE first. The handler
                                                // opens the number whether or not it is granted.
                                                binding!!.callLay!!.setOnClickListener {
                                                    val permissions =
                                                        arrayOf(Manifest.permission.CALL_PHONE)
                                                    // The permission check runs on every tap, and the
                                                    // two null arguments leave the rationale and options
                                                    // unset.
                                                    Permissions.check(
                                                        mActivity,
                                                        permissions,
                                                        null,
                                                        null,
                                                        ContactUsCallPermissionHandler(
                                                            modelResponse,
                                                            this@ContactUsActivity
                                                        )
                                                    )

                                                }
                                            }else{binding!!.callLay.visibility = View.GONE}

                                            // The link is parsed as given, with no scheme added.
                                            if (!modelResponse.data!![0].twitterLink.isNullOrEmpty()){
                                                binding!!.twitterLay!!.setOnClickListener {
                                                    Utils.openIntent(mActivity!!,
                                                        Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(
                                                                modelResponse.data!![0].twitterLink
                                                            )
                                                        )
                                                    )
                                                }
                                            }else{binding!!.twitterLay.visibility = View.GONE}

                                            // The LinkedIn row follows the same pattern, using
                                            // linkdinLink.
                                            if (!modelResponse.data!![0].linkdinLink.isNullOrEmpty()) {
                                                binding!!.linkdinLay!!.setOnClickListener {
                                                    Utils.openIntent(mActivity!!,
                                                        Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(
                                                                modelResponse.data!![0].linkdinLink
                                                            )
                                                        )
                                                    )
                                                }
                                            }else{binding!!.linkdinLay.visibility = View.GONE}

                                            // The YouTube row follows the same pattern, using
                                            // youtubeLink.
                                            if (!modelResponse.data!![0].youtubeLink.isNullOrEmpty()) {
                                                binding!!.youtubeLay!!.setOnClickListener {
                                                    Utils.openIntent(mActivity!!,
                                                        Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(
                                                                modelResponse.data!![0].youtubeLink
                                                            )
                                                        )
                                                    )
                                                }
                                            }else{binding!!.youtubeLay.visibility = View.GONE}

                                            if (!modelResponse.data!![0].phone1.isNullOrEmpty()) {

                                                binding!!.whatsappLay!!.setOnClickListener {
                                                    val trimToNumner = modelResponse.data!![0].phone1

                                                    val intent =
                                                        Intent(Intent.ACTION_VIEW)
                                                    intent.data =
                                                        Uri.parse("https://wa.me/$trimToNumner/?text=")
                                                    Utils.openIntent(mActivity!!, intent)

                                                }
                                            }else{binding!!.whatsappLay.visibility = View.GONE}
                                        }

                                    } else {
                                        // With a false status, no row gets a listener, though all
                                        // rows stay visible.
                                        if (modelResponse.message!!.isNotEmpty()) {
                                            Utils.showToastPopup(
                                                mActivity!!,
                                                modelResponse.message!!
                                            )
                                        } else {
                                            Utils.showToastPopup(
                                                mActivity!!,
                                                "Data Fetching Failed"
                                            )
                                        }
                                    }
                                } else {
                                    val string =
                                        getString(R.string.response_null_or_empty_validation)
                                    Utils.showToastPopup(mActivity!!, string)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Utils.showToastPopup(mActivity!!, "Data Fetching Failed")
                            }
                        }

                        // A failed request only hides the progress bar and logs the error, so no
                        // message reaches the user.
                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: " + error)
                            error!!.printStackTrace()
                        }
                    })
            } else {
                val string = getString(R.string.internet_error)
                Utils.showToastPopup(mActivity!!, string)
            }
        } catch (e: Exception) {
            // Catches exceptions raised while building or sending the request; these are only
            // logged.
            Log.e(TAG, "setupHomeData: " + e)
            e.printStackTrace()
        }
    }

    /**
     * Only backLay is registered with this listener, so tapping it takes the same path as the
     * system back key.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.back_lay -> onBackPressed()
        }
    }
}
