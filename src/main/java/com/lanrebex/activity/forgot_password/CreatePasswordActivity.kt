/*
 * Screen where a new password is typed twice before moving on to login. Each of the two fields has
 * an eye icon that flips it between masked and plain text, tracked by its own flag. The activity
 * is its own click listener: onCreate inflates the binding, and init stores mActivity and then
 * registers the listeners. onClick routes by view id to one of the two toggles or to the submit
 * step, which opens LoginActivity.
 */
package com.lanrebex.activity.forgot_password

import android.app.Activity
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.lanrebex.R
import com.lanrebex.activity.login.activity.LoginActivity
import com.lanrebex.databinding.ActivityCreatePasswordBinding
import com.lanrebex.support.Utils

class CreatePasswordActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Each field keeps its own flag, so toggling one field leaves the other toggle's state alone.
     */
    var isPasswordVisible: Boolean = false
    private var isConfirmPasswordVisible: Boolean = false
    lateinit var binding: ActivityCreatePasswordBinding
    lateinit var mActivity: Activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        // mActivity must be set before the listeners go live, because onClick passes it to
        // Utils.startActivity.
        mActivity = this
        setUpClickListener()
    }

    private fun setUpClickListener() {
        binding.btnSubmit.setOnClickListener(this)
        binding.ivVisibleConfirmPassword.setOnClickListener(this)
        binding.ivVisibleCreateNewPassword.setOnClickListener(this)
    }

    /**
     * Flips the flag, swaps the icon and switches the transformation method. A null method shows
     * plain text, and PasswordTransformationMethod masks it again.
     */
    private fun showHideCreateNewPassword() {
        if (!isPasswordVisible) {
            isPasswordVisible = true
            binding.ivVisibleCreateNewPassword.setBackgroundResource(R.drawable.ic_password_visible)
            binding.etNewPassword.transformationMethod = null
            // After the transformation changes, the cursor is placed at the end of the text. For
            // example, with 8 characters typed, setSelection(8, 8) leaves the caret after the last
            // one.
            val pos: Int = binding.etNewPassword.text.toString().length
            binding.etNewPassword.setSelection(pos, pos)
        } else {
            isPasswordVisible = false
            binding.ivVisibleCreateNewPassword.setBackgroundResource(R.drawable.ic_password_hide)
            binding.etNewPassword.transformationMethod = PasswordTransformationMethod()
            val pos: Int = binding.etNewPassword.text.toString().length
            binding.etNewPassword.setSelection(pos, pos)
        }
    }

    /**
     * Same toggle for the confirm field, using its own isConfirmPasswordVisible flag.
     */
    private fun showHideConfirmPassword() {
        if (!isConfirmPasswordVisible) {
            isConfirmPasswordVisible = true
            binding.ivVisibleConfirmPassword.setBackgroundResource(R.drawable.ic_password_visible)
            binding.etConfirmPassword.transformationMethod = null
            val pos: Int = binding.etConfirmPassword.text.toString().length
            binding.etConfirmPassword.setSelection(pos, pos)
        } else {
            isConfirmPasswordVisible = false
            binding.ivVisibleConfirmPassword.setBackgroundResource(R.drawable.ic_password_hide)
            binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod()
            val pos: Int = binding.etConfirmPassword.text.toString().length
            binding.etConfirmPassword.setSelection(pos, pos)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Submit opens LoginActivity through Utils.startActivity. Neither password field is
            // read at this step.
            R.id.btn_submit -> {
                Utils.startActivity(mActivity, LoginActivity::class.java)
            }
            R.id.iv_visible_confirm_password -> {
                showHideConfirmPassword()
            }
            R.id.iv_visible_create_new_password -> {
                showHideCreateNewPassword()
            }
        }
    }
}
