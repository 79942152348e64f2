/*
 * Shows a contact screen for the signed-in doctor, filled from a server request made once when the
 * screen is created. init reads the doctor id from preferences, and setUpData posts it as
 * vendor_id to a CMS pages endpoint. The response handler then wires each contact row (mail, call,
 * Twitter, LinkedIn, YouTube, WhatsApp) to open an intent built from the first record of the
 * response, hiding rows whose value is null or empty. The binding must be inflated before init
 * runs, and mActivity must be set before anything that force-unwraps it.
 */
package com.lanrebex.doctor.activity.help.activity

import android.Manifest
import android.app.Activity
import android.content.Context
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
import com.lanrebex.databinding.ActivityDoctorContactUsBinding
import com.lanrebex.doctor.activity.help.model.cms_pages.CMSResponse
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

class DoctorContactUsActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate and force-unwrapped everywhere, so any use before onCreate throws.
     */
    var binding: ActivityDoctorContactUsBinding? = null
    /**
     * Set to this at the start of init; helpers and callbacks below take it as their Activity or
     * Context.
     */
    var mActivity: Activity? = null
    private var preference: Preference? = null
    private val TAG: String = DoctorContactUsActivity::class.java.name
    /**
     * Stays "0" only when the preference helper is null, and is then sent as the vendor_id.
     */
    var doctorId = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorContactUsBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentView(view)
        init()
    }

    /**
     * The parent call finishes the screen first, then the keyboard is hidden and the slide-out
     * transition replaces the default exit animation; the back row routes here too.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Utils.hideKeyboard(mActivity!!)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * mActivity is assigned before the preference lookup and setUpData, because both pass it with
     * !!.
     */
    private fun init() {
        mActivity = this

        setUpClickListener()
        preference = Preference().getInstance(mActivity!!)

        // getString is force-unwrapped, so a missing key that yields null throws here, outside any
        // try block.
        if (preference != null) {
            doctorId = preference!!.getString("doctor_id")!!
        }
        Log.e(TAG, "init: ${doctorId}")
        setUpData()
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
    }

    /**
     * Does nothing but show a toast when offline, leaving the rows without click listeners.
     * Otherwise it shows the progress bar and posts the request, and the rows are configured later
     * in onResponse.
     */
    private fun setUpData() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                var stringEntity: StringEntity? = null
                val path = Constants.Apis.CMS_PAGES_DOCTOR
                val `object` = JSONObject()
                // Builds the JSON body; for doctorId "42" the entity holds {"vendor_id":"42"}.
                try {
                    `object`.put("vendor_id", doctorId)
                    stringEntity = StringEntity(`object`.toString())
                } catch (e: Exception) {
                    Log.e(TAG, "setupContactUsData: $e", )
                    e.printStackTrace()
                }
                val communicator = Communicator()

                // The 101 request code is echoed back as requestCode in the listener but is not
                // checked below.
                communicator.postWithJsonBodyDoctor(
                    101,
                    mActivity!!,
                    path,
                    stringEntity!!
                ,object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            // Hidden first so the progress bar clears on every branch, including
                            // the catch.
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            try {
                                if (!response.isNullOrEmpty()) {
                                    val modelResponse = Utils.getObject(response, CMSResponse::class.java) as CMSResponse
                                    // A null status throws at the !!, and the catch below hides
                                    // all rows.
                                    if (modelResponse.status!!) {
                                        // With a null data list nothing is hidden and no listeners
                                        // are set, so the rows stay as inflated.
                                        if (modelResponse.data != null) {
                                            // Only the first record is read; an empty list throws
                                            // IndexOutOfBoundsException, which the catch turns
                                            // into all rows hidden plus the failure toast.
                                            if (!modelResponse.data!![0]!!.email1.isNullOrEmpty()) {
                                                // The click lambda captures modelResponse and reads
                                                // the email again when tapped, not when wired.
                                                binding!!.mailLay.setOnClickListener {
                                                    val intent = Intent(
                                                        Intent.ACTION_VIEW, Uri.parse(
                                                            "mailto:${modelResponse.data!![0]!!.email1}",
                                                        )
                                                    ).apply {
                                                        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                                                        putExtra(Intent.EXTRA_TEXT, "Hi")
                                                    }
                                                    Utils.openIntent(mActivity!!, intent)
                                                }
                                            } else {
                                                binding!!.mailLay.visibility = View.GONE

                                            }

                                            // The call row uses phone2, while WhatsApp below uses
                                            // phone1.
                                            if (!modelResponse.data!![0]!!.phone2.isNullOrEmpty()) {
                                                binding!!.callLay.setOnClickListener {
                                                    val permission =
                                                        arrayOf(Manifest.permission.CALL_PHONE)

                                                    // The dialer opens whether or not CALL_PHONE is granted;
                                                    // on denial the library's default handling runs first.
                                                    Permissions.check(
                                                        mActivity,
                                                        permission,
                                                        null,
                                                        null,
                                                        object : PermissionHandler() {
                                                            override fun onGranted() {
                                                                val intent =
                                                                    Intent(Intent.ACTION_DIAL)
                                                                // ACTION_DIAL only opens the dialer with the number
                                                                // filled in; the user still places the call.
                                                                intent.data =
                                                                    Uri.parse("tel:${modelResponse.data!![0]!!.phone2}")
                                                                Utils.openIntent(mActivity!!, intent)
                                                            }

                                                            override fun onDenied(
                                                                context: Context,
                                                                deniedPermissions: ArrayList<String>
                                                            ) {
                                                                super.onDenied(
                                                                    context,
                                                                    deniedPermissions
                                                                )
                                                                onGranted()
                                                            }
                                                        })
                                                }
                                            } else {
                                                binding!!.callLay.visibility = View.GONE

                                            }

                                            // The link is parsed exactly as sent, so a value
                                            // without a scheme gives a Uri that a browser may not
                                            // resolve.
                                            if (!modelResponse.data!![0]!!.twitterLink.isNullOrEmpty()) {
                                                binding!!.twitterLay.setOnClickListener {
                                                    val uri = Uri.parse(modelResponse.data!![0]!!.twitterLink)
                                                    Utils.openIntent(mActivity!!, Intent(Intent.ACTION_VIEW, uri))
                                                }
                                            } else {
                                                binding!!.twitterLay.visibility = View.GONE

                                            }

                                            // Same pattern as Twitter, reading linkdinLink.
                                            if (!modelResponse.data!![0]!!.linkdinLink.isNullOrEmpty()) {
                                                binding!!.linkdinLay.setOnClickListener {
                                                    val uri = Uri.parse(modelResponse.data!![0]!!.linkdinLink)
                                                    Utils.openIntent(mActivity!!, Intent(Intent.ACTION_VIEW, uri))
                                                }
                                            } else {
                                                binding!!.linkdinLay.visibility = View.GONE

                                            }
                                            // Same pattern, reading youtubeLink.
                                            if (!modelResponse.data!![0]!!.youtubeLink.isNullOrEmpty()) {
                                                binding!!.youtubeLay.setOnClickListener {
                                                    val uri = Uri.parse(modelResponse.data!![0]!!.youtubeLink)
                                                    Utils.openIntent(mActivity!!, Intent(Intent.ACTION_VIEW, uri))
                                                }
                                            } else {
                                                binding!!.youtubeLay.visibility = View.GONE

                                            }
                                            if (!modelResponse.data!![0]!!.phone1.isNullOrEmpty()) {
                                                binding!!.whatsappLay.setOnClickListener {
                                                    val phone =
                                                        modelResponse.data!![0]!!.phone1
                                                    val intent =
                                                        Intent(Intent.ACTION_VIEW).setData(
                                                            Uri.parse(
                                                                "https://wa.me/" + phone + "/?text="
                                                            )
                                                        )
                                                    Utils.openIntent(mActivity!!, intent)
                                                }
                                            } else {
                                                binding!!.whatsappLay.visibility = View.GONE

                                            }
                                        }
                                    } else {
                                        // A null message throws here and is handled by the catch
                                        // below, which shows the fallback toast.
                                        val message = modelResponse.message!!
                                        // A non-empty server message is shown as is; an empty one
                                        // falls back to the generic failure text.
                                        if (message.isNotEmpty()) {
                                            Utils.showToastPopup(
                                                mActivity!!,
                                                message
                                            )
                                        } else {
                                            Utils.showToastPopup(
                                                mActivity!!,
                                                "Data Fetching Failed"
                                            )
                                        }
                                    }
                                } else {
                                    // A null or empty body leaves the rows untouched and only
                                    // shows the validation toast.
                                    Utils.showToastPopup(
                                        mActivity!!,
                                        getString(R.string.response_null_or_empty_validation)
                                    )
                                }

                            } catch (e: java.lang.Exception) {
                                // Reached on parse failures, null status, null message or an empty
                                // data list. All six rows are hidden so none stays without a
                                // listener.
                                e.printStackTrace()
                                binding!!.mailLay.visibility = View.GONE
                                binding!!.callLay.visibility = View.GONE
                                binding!!.twitterLay.visibility = View.GONE
                                binding!!.linkdinLay.visibility = View.GONE
                                binding!!.youtubeLay.visibility = View.GONE
                                binding!!.whatsappLay.visibility = View.GONE
                                Utils.showToastPopup(
                                    mActivity!!,
                                    "Data Fetching Failed"
                                )
                            }
                        }

                        // On transport failure only the progress bar is cleared and the error
                        // logged; no toast is shown, and the rows keep their inflated state with
                        // no listeners.
                        override fun onFailure(statusCode: Int, error: Throwable?) {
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
        } catch (e: java.lang.Exception) {
            // Catches exceptions thrown while building and sending the request, including the
            // stringEntity!! when the body could not be built.
            Log.e(TAG, "setupContactUsData: $e")
            e.printStackTrace()
        }
    }

    /**
     * Only the back row is registered with this listener, so only back_lay is handled; a null view
     * throws at v!!.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.back_lay -> {
                onBackPressed()
            }
        }
    }

}
