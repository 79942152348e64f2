/*
 * First step of password recovery: a screen whose send-OTP button leads to the OTP entry screen.
 * onCreate inflates the binding, then init stores mActivity and registers this activity as the
 * button's click listener.
 */
package com.lanrebex.activity.forgot_password

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.lanrebex.R
import com.lanrebex.databinding.ActivityForgotPasswordBinding
import com.lanrebex.support.Utils

class ForgotPasswordActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityForgotPasswordBinding
    lateinit var mActivity: Activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        mActivity = this
        setUpClickListener()
    }

    private fun setUpClickListener() {
        binding.btnSendOtp.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the send-OTP button has a listener, so this is the one id handled here. It
            // opens OtpForgotPasswordActivity.
            R.id.btn_send_otp -> {
                Utils.startActivity(mActivity, OtpForgotPasswordActivity::class.java)
            }
        }
    }
}
