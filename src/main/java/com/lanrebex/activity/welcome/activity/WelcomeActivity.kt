/*
 * Shows a welcome screen whose two buttons lead to the doctor login or the e-clinic login.
 * onCreate inflates the view binding before init stores the activity and Preference references and
 * wires the click listener, so every later !! on these fields depends on that order. Either button
 * writes true under "is_first_time" and then hands off to Utils.startActivityFinish with the
 * chosen login class. Back press also hides the keyboard and swaps in a slide animation.
 */
package com.lanrebex.activity.welcome.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.lanrebex.R
import com.lanrebex.activity.login.activity.DoctorLoginActivity
import com.lanrebex.activity.login.activity.EclinicLoginActivity
import com.lanrebex.databinding.ActivityWelcomeBinding
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils

class WelcomeActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Null until init runs; onBackPressed and the click helpers dereference it with !!.
     */
    var mActivity: Activity? = null
    var preference: Preference? = null
    var binding: ActivityWelcomeBinding? = null

    // --------------------------------------------------------------------------------------------------
    // Lifecycle
    // --------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before init, because setUpClickListener reads binding with !!.
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        init()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Utils.hideKeyboard(mActivity!!)
        // Called after super.onBackPressed so this slide pair replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    // --------------------------------------------------------------------------------------------------
    // Initialization
    // --------------------------------------------------------------------------------------------------

    private fun init() {
        mActivity = this@WelcomeActivity
        // Kept so both login helpers can write the first-time flag without fetching it again.
        preference = Preference().getInstance(mActivity!!)
        setUpClickListener()
        setUpSlider()
    }

    private fun setUpClickListener() {
        binding!!.tvDoctorLogin.setOnClickListener(this)
        binding!!.tvEclinicLogin.setOnClickListener(this)
    }

    private fun setUpSlider() {

    }

    // --------------------------------------------------------------------------------------------------
    // Click
    // --------------------------------------------------------------------------------------------------

    private fun goToEclinicActivity() {
        // Both login paths store the same true value under the same key before leaving, so the
        // flag is set whichever button is pressed.
        preference!!.putBoolean("is_first_time", true)
        Utils.startActivityFinish(mActivity!!, EclinicLoginActivity::class.java)
    }

    private fun goToDoctorLoginActivity() {
        preference!!.putBoolean("is_first_time", true)
        Utils.startActivityFinish(mActivity!!, DoctorLoginActivity::class.java)
    }

    // --------------------------------------------------------------------------------------------------
    // Click View
    // --------------------------------------------------------------------------------------------------

    override fun onClick(view: View?) {
        // A null view throws here. Any id other than the two login buttons matches no branch and
        // does nothing.
        when (view!!.id) {
            R.id.tv_doctor_login -> {
                goToDoctorLoginActivity()
            }
            R.id.tv_eclinic_login -> {
                goToEclinicActivity()
            }
        }
    }
}
