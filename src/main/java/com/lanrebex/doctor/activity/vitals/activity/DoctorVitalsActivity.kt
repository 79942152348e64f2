/*
 * Shows one appointment's patient details with four tabs of fragments, and opens the video call
 * for that appointment. onCreate inflates the layout and calls init. init first wires the back and
 * join buttons, then copies the launching intent's string extras into the fields, and only then
 * builds the tab fragments from appointmentId and paitentId and fills the header views. The
 * fragments and the header read the fields at that moment, so getIntentData has to run before
 * them. Tapping join passes meetingId, doctorId and vendorId to
 * DoctorAppointmentVideoCallActivity.
 */
package com.lanrebex.doctor.activity.vitals.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.lanrebex.R
import com.lanrebex.databinding.ActivityDoctorVitalsBinding
import com.lanrebex.doctor.activity.agoravideocall.DoctorAppointmentVideoCallActivity
import com.lanrebex.doctor.activity.vitals.adapter.DoctorViewVitalsAdapter
import com.lanrebex.doctor.activity.vitals.fragment.DoctorVitalsConsultaionsFragment
import com.lanrebex.doctor.activity.vitals.fragment.DoctorVitalsHistoryFragment
import com.lanrebex.doctor.activity.vitals.fragment.DoctorVitalsPrescriptionFragment
import com.lanrebex.doctor.activity.vitals.fragment.DoctorVitalsReportFragment
import com.lanrebex.support.Utils
import com.google.android.material.tabs.TabLayout

class DoctorVitalsActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Set in onCreate before init runs; every later access asserts it non-null with !!.
     */
    var binding: ActivityDoctorVitalsBinding? = null
    var mActivity: Activity? = null
    private val TAG = DoctorVitalsActivity::class.java.name
    private var appointmentId = ""
    /**
     * Defaults to "0" rather than "", and is sent on as doctor_id unchanged when its extra is
     * absent.
     */
    private var doctorId = "0"
    private var meetingId = ""
    private var appointmentStatus = ""
    private var doctorName = ""
    private var doctorFee: String = ""
    private var patientName: String = ""
    private var appointmentDate: String = ""
    private var appointmentTime: String = ""
    private var gender: String = ""
    private var age: String = ""
    private var serviceImage: String = ""
    private var serviceName: String = ""
    private var paitentId: String = ""

    private var vendorId=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorVitalsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }

    private fun init() {
        // Must be assigned before setupViews, which passes mActivity!! to the image loader.
        mActivity = this@DoctorVitalsActivity
        setUpClickListener()
        // Runs before the fragments are built, because newInstance receives appointmentId and
        // paitentId at that moment; calling it later would give every tab the empty defaults.
        getIntentData()
        val adapter =
            DoctorViewVitalsAdapter(supportFragmentManager)
        val doctorVitalsReportFragment =
            DoctorVitalsReportFragment.newInstance(appointmentId)
        adapter.addFragment(doctorVitalsReportFragment!!, "Reports")
        val doctorVitalsHistoryFragment =
            DoctorVitalsHistoryFragment.newInstance(appointmentId)
        adapter.addFragment(doctorVitalsHistoryFragment!!, "Vitals History")
        val prescriptionFragment =
            DoctorVitalsPrescriptionFragment.newInstance(paitentId, appointmentId)
        // The tabs appear in addFragment order: Reports, Vitals History, Prescription, Consultation.
        adapter.addFragment(prescriptionFragment!!, "Prescription")
        adapter.addFragment(DoctorVitalsConsultaionsFragment.newInstance(appointmentId)!!, "Consultation")
        binding!!.viewPager.adapter = adapter
        binding!!.tabLay.setupWithViewPager(binding!!.viewPager)
        // Registers a listener so the selected tab follows the pager's page changes.
        binding!!.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding!!.tabLay))
        setupViews()
    }


    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
        binding!!.btnJoin.setOnClickListener(this)
    }

    private fun getIntentData() {
        if (intent != null) {
            // One try covers every extra. A missing extra keeps its default ("" and doctorId "0");
            // the other fields still take their values.
            try {
                appointmentId = intent.getStringExtra("appointmentId") ?: appointmentId
                meetingId = intent.getStringExtra("meetingId") ?: meetingId
                appointmentStatus = intent.getStringExtra("appointmentStatus") ?: appointmentStatus
                doctorName = intent.getStringExtra("doctorName") ?: doctorName
                doctorId = intent.getStringExtra("doctorId") ?: doctorId
                doctorFee = intent.getStringExtra("doctorFee") ?: doctorFee
                patientName = intent.getStringExtra("patientName") ?: patientName
                appointmentDate = intent.getStringExtra("appointmentDate") ?: appointmentDate
                appointmentTime = intent.getStringExtra("appointmentTime") ?: appointmentTime
                gender = intent.getStringExtra("gender") ?: gender
                age = intent.getStringExtra("age") ?: age
                serviceImage = intent.getStringExtra("serviceImage") ?: serviceImage
                serviceName = intent.getStringExtra("serviceName") ?: serviceName
                vendorId=intent.getStringExtra("vendorId") ?: vendorId
                paitentId=intent.getStringExtra("paitentId") ?: paitentId

            } catch (e: Exception) {
                // Logs and swallows the exception, so the activity still builds its tabs and
                // header. Fields read before the throw keep their values, and the rest stay at
                // their defaults.
                Log.e(TAG, "getIntentData: $e")
                e.printStackTrace()
            }
        }
    }

    private fun setupViews() {
        // Shows the raw intent strings, so a missing extra leaves its view empty.
        binding!!.tvPatientName.text=patientName
        binding!!.tvPatientAge.text=age
        binding!!.tvPatientGender.text=gender
        binding!!.tvAppointmentStatus.text=appointmentStatus
        binding!!.tvAppointmentTime.text=appointmentTime
        binding!!.tvServiceName.text=serviceName
        // Loads serviceImage into ivPatientImage through the Utils helper, passing the string as
        // it came from the intent.
        Utils.setImageUsingGlide(mActivity!!,serviceImage, binding!!.ivPatientImage)


    }

    override fun onClick(view: View?) {
        // Only back_lay and btn_join are registered with this listener; any other id falls through
        // the when and does nothing.
        when (view!!.id) {
            R.id.back_lay -> {
                // Leaves this screen the same way as the system back action.
                onBackPressed()
            }

            R.id.btn_join -> {
                val intent = Intent(
                    mActivity!!,
                    DoctorAppointmentVideoCallActivity::class.java
                )

                // The outgoing keys are snake_case, unlike the camelCase keys this activity reads,
                // so DoctorAppointmentVideoCallActivity gets these values under meeting_id,
                // doctor_id and vendor_id.
                intent.putExtra("meeting_id", meetingId)
                intent.putExtra("doctor_id", doctorId)
                // vendorId stays "" if its extra was missing.
                intent.putExtra("vendor_id", vendorId)

                // No appointment or patient data beyond these three extras goes to the call
                // screen.
                startActivity(intent)
            }
        }
    }


}
