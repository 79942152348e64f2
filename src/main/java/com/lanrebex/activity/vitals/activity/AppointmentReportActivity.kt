/*
 * onCreate inflates the binding, then init loads the "report_url" extra into ivAppointmentReport
 * through Utils.setImageUsingGlide and makes the back button finish the screen.
 */
package com.lanrebex.activity.vitals.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.lanrebex.R
import com.lanrebex.databinding.ActivityAppointmentReportBinding
import com.lanrebex.support.Utils

/**
 * Shows one report image, the "report_url" extra, full size.
 */
class AppointmentReportActivity : AppCompatActivity(), View.OnClickListener {
    var binding: ActivityAppointmentReportBinding? = null
    var mActivity: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppointmentReportBinding.inflate(layoutInflater)
        // binding is assigned just above, so the !! here and in init cannot fail. init must run
        // after setContentView.
        setContentView(binding!!.root)
        init()
    }

    private fun init() {
        mActivity = this
        binding!!.ivBack.setOnClickListener(this)
        Utils.setImageUsingGlide(mActivity, intent.getStringExtra("report_url"), binding!!.ivAppointmentReport)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
        }
    }
}
