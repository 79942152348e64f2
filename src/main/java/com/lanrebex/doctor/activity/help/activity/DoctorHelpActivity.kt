/*
 * Acts as the doctor help menu, where each tappable row opens a separate help screen. init stores
 * the activity reference and registers this activity as the click listener for the back button and
 * six rows. onClick maps each view id to the activity class passed to Utils.startActivity. Nothing
 * is loaded from the network here, and back navigation hides the keyboard and plays a slide-right
 * transition.
 */
package com.lanrebex.doctor.activity.help.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanrebex.R
import com.lanrebex.databinding.ActivityDoctorHelpBinding
import com.lanrebex.support.Utils

class DoctorHelpActivity : AppCompatActivity(), View.OnClickListener {

    var binding: ActivityDoctorHelpBinding? = null
    var mActivity: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorHelpBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Utils.hideKeyboard(mActivity!!)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun init() {
        // Needed before any click or back press, since onClick and onBackPressed dereference
        // mActivity with !!.
        mActivity = this
        setUpClickListener()
    }

    private fun setUpClickListener() {
        // Every row registered here needs a matching branch in onClick; a registered id without
        // one does nothing when tapped.
        binding!!.backLay.setOnClickListener(this)
        binding!!.helpTermsLay.setOnClickListener(this)
        binding!!.helpPolicyLay.setOnClickListener(this)
        binding!!.helpFaqLay.setOnClickListener(this)
        binding!!.refundPolicyLay.setOnClickListener(this)
        binding!!.cancellationPolicyLay.setOnClickListener(this)
        binding!!.helpContactLay.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Ids not listed below fall through the when without any action.
        when (view!!.id) {
            R.id.back_lay -> {
                onBackPressed()
            }
            R.id.help_terms_lay -> {
                Utils.startActivity(mActivity!!, DoctorTermsAndConditionActivity::class.java)
            }
            R.id.help_policy_lay -> {
                Utils.startActivity(mActivity!!, DoctorPrivacyPolicyActivity::class.java)
            }
            R.id.help_faq_lay -> {
                Utils.startActivity(mActivity!!, DoctorFaqActivity::class.java)
            }
            R.id.refund_policy_lay -> {
                Utils.startActivity(mActivity!!, DoctorRefundPolicyActivity::class.java)
            }
            R.id.cancellation_policy_lay -> {
                Utils.startActivity(mActivity!!, DoctorCancellationPolicyActivity::class.java)
            }
            R.id.help_contact_lay -> {
                Utils.startActivity(mActivity!!, DoctorContactUsActivity::class.java)
            }
        }
    }
}
