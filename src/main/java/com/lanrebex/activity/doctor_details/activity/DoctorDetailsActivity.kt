/*
 * Shows a doctor's details taken from intent extras and hosts two tabs in a ViewPager, one for
 * existing patients and one for new patients. onCreate inflates the binding, then init reads the
 * extras, fills the header views, builds the pager adapter with AlreadyPatientFragment at index 0
 * and wires the back button. The doctor id from the extras is handed to AlreadyPatientFragment,
 * and loadAlreadyPatientFragment switches back to that first tab.
 */
package com.lanrebex.activity.doctor_details.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanrebex.R
import com.lanrebex.activity.doctor_details.fragment.AlreadyPatientFragment
import com.lanrebex.activity.doctor_details.fragment.NewPatientFragment
import com.lanrebex.activity.vitals.adapter.ViewVitalsAdapter
import com.lanrebex.databinding.ActivityDoctorDetailsBinding
import com.lanrebex.support.Utils
import com.google.android.material.tabs.TabLayout

class DoctorDetailsActivity : AppCompatActivity(), View.OnClickListener {
    var binding: ActivityDoctorDetailsBinding? = null

    var mActivity: Activity? = null

    /**
     * Stays "0" only when the activity has no intent; otherwise the doctor_id extra replaces it.
     */
    private var doctorId = "0"
    var alreadyPatientFragment: AlreadyPatientFragment? = null

    private var doctorName = ""
    private var doctorQualification = ""
    private var doctorFees = ""
    private var aboutDoctor = ""
    private var doctorImage = ""
    private var doctorSpecialization = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorDetailsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()

    }

    private fun init() {
        // Set first because setupDoctorData and loadAlreadyPatientFragment both read mActivity.
        mActivity = this


        if (intent != null) {
            // Every extra must be present, because getStringExtra returns null for a missing key
            // and the !! then throws NullPointerException.
            doctorName = intent.getStringExtra("doctor_name")!!
            doctorQualification = intent.getStringExtra("qualification")!!
            doctorFees = intent.getStringExtra("fees")!!
            aboutDoctor = intent.getStringExtra("about_doctor")!!
            doctorId = intent.getStringExtra("doctor_id")!!
            doctorImage = intent.getStringExtra("doctor_image")!!
            doctorSpecialization = intent.getStringExtra("doctor_specialization")!!
        }
        // Runs after the extras are read, so the views show the passed values rather than the
        // empty defaults.
        setupDoctorData()

        alreadyPatientFragment = AlreadyPatientFragment.newInstance(doctorId)
        val newPatientFragment = NewPatientFragment.newInstance()

        val adapter = ViewVitalsAdapter(supportFragmentManager)
        // Tab order follows addFragment order, so Already Patient becomes tab 0, which
        // loadAlreadyPatientFragment relies on.
        adapter.addFragment(alreadyPatientFragment!!, "Already Patient")
        adapter.addFragment(newPatientFragment!!, "New Patient")
        binding!!.viewPager.adapter = adapter
        binding!!.tabLay.setupWithViewPager(binding!!.viewPager)
        binding!!.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding!!.tabLay))

        setUpClickListener()
    }

    /**
     * Selects tab 0 to bring the Already Patient page forward; init must have run first so that
     * mActivity is set and the tab exists.
     */
    fun loadAlreadyPatientFragment() {
        val tabLayout: TabLayout = (mActivity as DoctorDetailsActivity).findViewById(R.id.tab_lay)

        //Specify the tab position you want to select
        val tab: TabLayout.Tab? = tabLayout.getTabAt(0)
        tab!!.select()
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
    }

    private fun setupDoctorData() {
        binding!!.tvDrName.text = doctorName
        // Prefixes the fee with the Indian rupee sign and a space.
        binding!!.tvDoctorFees.text = "\u20b9 $doctorFees"
        binding!!.tvQualification.text = doctorQualification
        binding!!.tvAboutDoctor.text = aboutDoctor
        binding!!.tvSpecialization.text = doctorSpecialization

        Utils.setProfileImageUsingGlide(mActivity,doctorImage,binding!!.ivDoctorImage)

    }

    override fun onClick(view: View?) {
        // Only back_lay is registered with this listener, so any other id matches no branch and
        // nothing happens.
        when (view!!.id) {
            R.id.back_lay -> onBackPressed()

        }
    }


}
