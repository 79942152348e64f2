/*
 * Acts as a help menu that opens one of six information screens or closes itself. onCreate
 * inflates the view binding, then init stores the activity reference and registers this activity
 * as the click listener for seven rows. onClick maps each row's view id to a Utils.startActivity
 * call for the matching activity, while back_lay goes through onBackPressed. No data is loaded on
 * this screen.
 */
package com.lanrebex.activity.help.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanrebex.R
import com.lanrebex.databinding.ActivityHelpBinding
import com.lanrebex.support.Utils

class HelpActivity : AppCompatActivity(), View.OnClickListener {
    var mActivity: Activity? = null
    var binding: ActivityHelpBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        val view: View = binding!!.root
        setContentView(view)
        init()
    }

    /**
     * The transition is overridden after super finishes the activity, so leaving this screen uses
     * the slide animations.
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
        // Set before the listeners are attached, because onClick and onBackPressed dereference it
        // with !!.
        mActivity = this@HelpActivity

        // setup click listeners
        setUpClickListener()
    }

    /**
     * Functionality to set up click listeners
     */
    private fun setUpClickListener() {
        // The binding fields are the camel-case forms of the ids matched in onClick; for example,
        // helpFaqLay corresponds to help_faq_lay.
        binding!!.backLay.setOnClickListener(this)
        binding!!.helpTermsLay.setOnClickListener(this)
        binding!!.helpPolicyLay.setOnClickListener(this)
        binding!!.helpFaqLay.setOnClickListener(this)
        binding!!.refundPolicyLay.setOnClickListener(this)
        binding!!.cancellationPolicyLay.setOnClickListener(this)
        binding!!.helpContactLay.setOnClickListener(this)
    }

    /**
     * A row whose id matches no case does nothing; each of the seven registered rows has its own
     * case.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.back_lay -> {
                onBackPressed()
            }

            R.id.help_faq_lay -> {
                Utils.startActivity(
                    mActivity!!,
                    FaqActivity::class.java
                )
            }

            R.id.help_terms_lay -> {
                Utils.startActivity(
                    mActivity!!,
                    TermsAndConditionActivity::class.java
                )
            }

            R.id.help_policy_lay -> {
                Utils.startActivity(
                    mActivity!!,
                    PrivacyPolicyActivity::class.java
                )
            }

            R.id.refund_policy_lay -> {
                Utils.startActivity(
                    mActivity!!,
                    RefundPolicyActivity::class.java
                )
            }

            R.id.cancellation_policy_lay -> {
                Utils.startActivity(
                    mActivity!!,
                    CancellationPolicyActivity::class.java
                )
            }

            R.id.help_contact_lay -> {
                Utils.startActivity(
                    mActivity!!,
                    ContactUsActivity::class.java
                )
            }
        }
    }
}
