/*
 * Shows one appointment's screen. It reads doctor, patient and appointment details from the
 * launching Intent into string fields, fills a doctor header from them, and builds a four-tab
 * pager of fragments keyed by the appointment or patient id. It then posts the appointment id to a
 * prescription endpoint. When the reply carries a prescription URL, a button appears that opens
 * PdfViewActivity with that URL. getIntentData must run before setupViews and before the fragments
 * are built, because both read the fields it fills.
 */
package com.lanrebex.activity.vitals.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lanrebex.R
import com.lanrebex.activity.vitals.adapter.ViewVitalsAdapter
import com.lanrebex.activity.vitals.fragment.VitalsConsultaionsFragment
import com.lanrebex.activity.vitals.fragment.VitalsHistoryFragment
import com.lanrebex.activity.vitals.fragment.VitalsPrescriptionFragment
import com.lanrebex.activity.vitals.fragment.VitalsReportFragment
import com.lanrebex.activity.vitals.model.view_prescription.PrescriptionResponse
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.ActivityVitalsBinding
import com.lanrebex.support.Utils
import com.google.android.material.tabs.TabLayout
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

/**
 * Implements View.OnClickListener so that clicks on the back layout are routed to onClick below.
 */
class VitalsActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set at the start of init; reading it earlier throws, because it is lateinit.
     */
    lateinit var mActivity: Activity
    private val TAG = VitalsActivity::class.java.name
    lateinit var binding: ActivityVitalsBinding
    /**
     * Every field defaults to an empty string, and setupViews treats empty as "hide this view", so
     * a missing extra hides its row instead of showing blank text.
     */
    private var appointmentId: String = ""
    private var doctorName: String = ""
    private var doctorFee: String = ""
    private var doctorQualification: String = ""
    private var doctorSpecialization: String = ""
    private var aboutDoctor: String = ""
    private var doctorImage: String = ""
    private var doctorAvailability: String = ""
    private var patientId: String = ""
    private var patientName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before init, because every later step reads views through it.
        binding = ActivityVitalsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Order matters here. getIntentData fills the fields before setupViews shows them and before
     * the newInstance calls copy them. Swapping these steps would give the header and the
     * fragments empty ids and names.
     */
    private fun init() {
        mActivity = this@VitalsActivity
        setUpClickListener()
        getIntentData()
        setupViews()
        // Tab and page order follows the addFragment order: page 0 is "Old Reports", page 1
        // "Patient Vitals", page 2 "Prescription" and page 3 "Consultation".
        val viewVitalsAdapter = ViewVitalsAdapter(supportFragmentManager)
        // The !! means a null from newInstance throws a NullPointerException here, and onCreate
        // does not finish.
        viewVitalsAdapter.addFragment(
            VitalsReportFragment.newInstance(
                appointmentId, doctorFee, doctorName, doctorImage, doctorSpecialization,
                doctorQualification, doctorAvailability, aboutDoctor, patientId, patientName
            )!!, "Old Reports"
        )
        viewVitalsAdapter.addFragment(
            VitalsHistoryFragment.newInstance(appointmentId)!!,
            "Patient Vitals"
        )
        // Unlike the other tabs, the Prescription tab is keyed by patientId rather than
        // appointmentId.
        viewVitalsAdapter.addFragment(VitalsPrescriptionFragment.newInstance(patientId)!!, "Prescription")
        viewVitalsAdapter.addFragment(VitalsConsultaionsFragment.newInstance(appointmentId)!!, "Consultation")
        binding.viewPager.adapter = viewVitalsAdapter
        binding.tabLay.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLay
            )
        )
        // Runs last, once the views are bound and appointmentId has been read from the Intent.
        getPrescription()
    }

    private fun setupViews() {
        // Each block below follows the same rule: a non-empty value is shown, and an empty one
        // sets the view to GONE so it takes no space.
        if (doctorName.isNotEmpty()) {
            binding.tvDoctorName.text = doctorName
            binding.tvDoctorName.visibility = View.VISIBLE
        } else {
            binding.tvDoctorName.visibility = View.GONE
        }

        if (doctorFee.isNotEmpty()) {
            // For example, a doctorFee of "500" is shown as "₹ 500".
            binding.tvDoctorFees.text = "₹ $doctorFee"
            binding.tvDoctorFees.visibility = View.VISIBLE
        } else {
            binding.tvDoctorFees.visibility = View.GONE
        }

        if (doctorQualification.isNotEmpty()) {
            binding.tvDoctorQualification.text = doctorQualification
            binding.tvDoctorQualification.visibility = View.VISIBLE
        } else {
            binding.tvDoctorQualification.visibility = View.GONE
        }

        if (doctorSpecialization.isNotEmpty()) {
            binding.tvDoctorSpecialists.text = doctorSpecialization
            binding.tvDoctorSpecialists.visibility = View.VISIBLE
        } else {
            binding.tvDoctorSpecialists.visibility = View.GONE
            // Only for specialization, the surrounding layout is hidden too, not just the text
            // view.
            binding.doctorSpecialistsLay.visibility = View.GONE
        }

        if (doctorAvailability.isNotEmpty()) {
            binding.tvDoctorAvailability.text = doctorAvailability
            binding.tvDoctorAvailability.visibility = View.VISIBLE
        } else {
            binding.tvDoctorAvailability.visibility = View.GONE
        }

        // The match ignores case, so "online" or "ONLINE" gives the colorPrimary tint. Any other
        // value, including an empty one, gives red.
        if (doctorAvailability.equals("Online", true)) {
            binding.ivStatusImage.backgroundTintList =
                ContextCompat.getColorStateList(mActivity, R.color.colorPrimary)
        } else {
            binding.ivStatusImage.backgroundTintList =
                ContextCompat.getColorStateList(mActivity, R.color.red)
        }
        Utils.setImageUsingGlide(mActivity, doctorImage, binding.ivDoctorImage)
    }

    private fun getIntentData() {
        try {
            // If intent were null, every field would keep its empty default.
            if (intent != null) {
                // A missing extra keeps its default; the other fields still take their values.
                appointmentId = intent.getStringExtra("appointmentId") ?: appointmentId
                doctorName = intent.getStringExtra("doctorName") ?: doctorName
                doctorFee = intent.getStringExtra("doctorFee") ?: doctorFee
                doctorQualification = intent.getStringExtra("doctorQualification") ?: doctorQualification
                doctorSpecialization = intent.getStringExtra("doctorSpecialization") ?: doctorSpecialization
                aboutDoctor = intent.getStringExtra("aboutDoctor") ?: aboutDoctor
                doctorImage = intent.getStringExtra("doctorImage") ?: doctorImage
                doctorAvailability = intent.getStringExtra("doctorAvailability") ?: doctorAvailability
                patientId = intent.getStringExtra("patientId") ?: patientId
                patientName = intent.getStringExtra("patientName") ?: patientName
            }
        } catch (e: Exception) {
            // A failure part-way through leaves the fields read before it set and the rest empty;
            // the screen still builds.
            Log.e(TAG, "getIntentData: $e")
            e.printStackTrace()
        }
    }

    private fun setUpClickListener() {
        binding.backLay.setOnClickListener(this)
    }

    private fun getPrescription() {
        try {
            // Without a network connection, only a toast is shown and no request is sent.
            if (Utils.isNetworkAvailable(mActivity)) {
                Utils.hideKeyboard(mActivity)
                // The progress bar shown here is hidden again in both onResponse and onFailure.
                Utils.showProgressBar(mActivity)
                var param: StringEntity? = null
                val url: String = Constants.Apis.APPOINTMENT_PRESCRIPTION
                val jsonObject = JSONObject()
                try {
                    // For example, an appointmentId of "42" gives the body
                    // {"appointment_id":"42"}.
                    jsonObject.put("appointment_id", appointmentId)
                    param = StringEntity(jsonObject.toString())
                    Log.e(TAG, "getPrescription: $jsonObject")
                } catch (e: java.lang.Exception) {
                    Log.e(TAG, "getPrescription: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                // Request code 101 is passed in, but neither callback checks it.
                communicator.postWithJsonBody(
                    101,
                    mActivity,
                    url,
                    param!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            // A null or empty body shows the generic toast, and the button's
                            // visibility is left unchanged.
                            if (!response.isNullOrEmpty()) {
                                val modelResponse: PrescriptionResponse =
                                    Utils.getObject(response, PrescriptionResponse::class.java) as PrescriptionResponse
                                // A false status shows the server's message as a toast.
                                if (modelResponse.status!!) {
                                    // A non-empty URL reveals the button. The click listener reads
                                    // modelResponse.data again each time it is clicked.
                                    if (!modelResponse.data!!.prescriptionUrl.isNullOrEmpty()) {
                                        binding.btnViewPrescription.visibility = View.VISIBLE
                                        binding.btnViewPrescription.setOnClickListener {
                                            val intent = Intent(
                                                mActivity,
                                                PdfViewActivity::class.java
                                            )
                                            // The URL is passed to PdfViewActivity under the key
                                            // "webUrl".
                                            intent.putExtra(
                                                "webUrl",
                                                modelResponse.data!!.prescriptionUrl
                                            )
                                            mActivity.startActivity(intent)
                                        }
                                    } else {
                                        // A successful reply without a URL hides the button and
                                        // only logs the message; the user sees no toast.
                                        binding.btnViewPrescription.visibility = View.GONE
                                        Log.e(TAG, "onResponse: ${modelResponse.message}")
                                    }
                                } else {
                                    Utils.showToastPopup(mActivity, modelResponse.message!!)
                                    Log.e(TAG, "onResponse: ${modelResponse.message}")
                                }
                            } else {
                                Utils.showToastPopup(
                                    mActivity,
                                    "Something went wrong, please try again"
                                )
                            }
                        }

                        // On failure the progress bar is hidden and the error is logged, but no
                        // message is shown to the user.
                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error")
                            error!!.printStackTrace()
                        }
                    }
                )
            } else {
                Utils.showToastPopup(mActivity, getString(R.string.internet_error))
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "getPrescription: $e")
            e.printStackTrace()
        }
    }

    override fun onClick(view: View) {
        // Only back_lay is handled; clicks from any other view id do nothing.
        when (view.id) {
            R.id.back_lay -> {
                onBackPressed()
            }
        }

    }
}
