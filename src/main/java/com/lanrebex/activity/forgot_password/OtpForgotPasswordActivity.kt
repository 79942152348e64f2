/*
 * Middle step of password recovery: OTP entry, whose submit text leads to CreatePasswordActivity.
 * The binding is inflated in onCreate, and init then stores mActivity before registering this
 * activity as the click listener.
 */
package com.lanrebex.activity.forgot_password

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.lanrebex.R
import com.lanrebex.databinding.ActivityOtpForgotPasswordBinding
import com.lanrebex.support.Utils

class OtpForgotPasswordActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityOtpForgotPasswordBinding
    lateinit var mActivity: Activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        mActivity = this
        setUpClickListener()
    }

    private fun setUpClickListener() {
        binding.tvOtpSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // tv_otp_submit is the only registered view, so it is the only id handled. Nothing
            // typed on this screen is read before moving on.
            R.id.tv_otp_submit -> {
                Utils.startActivity(mActivity, CreatePasswordActivity::class.java)
            }
        }
    }
}
