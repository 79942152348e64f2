/*
 * Runs the clinic login screen. It inflates the view binding, starts an asynchronous fetch of the
 * Firebase messaging token, and routes four clickable views through onClick. The login button
 * checks that both fields are non-empty, then login() posts phone, password, Android ID and token
 * as JSON. A successful reply stores the user and login flags in Preference and opens
 * HomeActivity, closing every activity beneath it. The token is read when the request is built, so
 * a login sent before the token callback finishes carries an empty token.
 */
package com.lanrebex.activity.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.lanrebex.R
import com.lanrebex.activity.forgot_password.ForgotPasswordActivity
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.login.model.LoginResponse
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.ActivityEclinicLoginBinding
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import com.google.firebase.messaging.FirebaseMessaging
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

/**
 * Acts as the single click listener for its own views, so onClick tells taps apart by view id.
 */
class EclinicLoginActivity : AppCompatActivity(), View.OnClickListener {
    var binding: ActivityEclinicLoginBinding? = null
    var mActivity: Activity? = null
    /**
     * Starts empty and is replaced only when the token callback succeeds; a failed fetch keeps it
     * empty.
     */
    private var fcmToken = ""
    private val TAG=EclinicLoginActivity::class.java.name
    var preference: Preference? = null

    /**
     * True while the password field shows plain text; showHidePasswordEclinicLogin flips it on
     * each tap of the eye icon.
     */
    var isPasswordVisible = false


    /**
     * Filled by onActivityResultLauncher during init; registerForActivityResult has to be called
     * before the activity is started, which calling it from onCreate meets.
     */
    var loginActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEclinicLoginBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }

    private fun init(){
        mActivity=this
        // Must run before any click can reach login(), because the success path writes through
        // this preference without a null check.
        preference= Preference().getInstance(mActivity!!)

        // The listener fires later on completion, so init goes on to set click listeners without
        // waiting for the token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                fcmToken = ""

            } else {
                Log.e(TAG, "init: Token "+it.result )
                // Get new FCM registration token
                fcmToken = it.result

                Log.e(TAG, "init: Token "+fcmToken )
            }

        }
        setUpClickListener()
        onActivityResultLauncher()
    }
    private fun setUpClickListener(){
        binding!!.ivVisiblePasswordEclinicLogin.setOnClickListener(this)
        binding!!.btnLoginEclinicLogin.setOnClickListener(this)
        binding!!.tvDoctorLogin.setOnClickListener(this)
        binding!!.tvForgotPasswordEclinicLogin.setOnClickListener(this)
    }
    private fun onActivityResultLauncher() {
        // The callback shows the returned "message" extra as a toast only when the result code is
        // RESULT_OK and an Intent came back; any other result is ignored.
        loginActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                if (result.data != null) {
                    val msg = result.data!!.getStringExtra("message")
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Toggles between plain and masked text by clearing or setting the transformation method and
     * swapping the eye icon; each branch then moves the cursor to the end of the current text.
     */
    private fun showHidePasswordEclinicLogin() {
        if (!isPasswordVisible) {
            isPasswordVisible=true
            binding!!.ivVisiblePasswordEclinicLogin.setBackgroundResource(R.drawable.ic_password_visible)
            binding!!.etPasswordEclinicLogin.transformationMethod=null
            val length = binding!!.etPasswordEclinicLogin.getText().toString().length
            binding!!.etPasswordEclinicLogin.setSelection(length, length)

        } else {
            isPasswordVisible=false
            binding!!.ivVisiblePasswordEclinicLogin.setBackgroundResource(R.drawable.ic_password_hide)
            binding!!.etPasswordEclinicLogin.transformationMethod= PasswordTransformationMethod();
            val length = binding!!.etPasswordEclinicLogin.getText().toString().length
            binding!!.etPasswordEclinicLogin.setSelection(length, length)

        }
    }
    private fun login() {
        try {
            // With no network the request is skipped and only the internet error popup is shown,
            // leaving the progress bar untouched.
            if (Utils.isNetworkAvailable(this)) {
                Utils.hideKeyboard(this)
                Utils.showProgressBar(this)
                var url: String = Constants.Apis.LOGIN
                var jsonBody: StringEntity? = null
                val postParams = JSONObject()
                try {
                    // Both fields are trimmed before sending, so " 98765 " is sent as "98765".
                    postParams.put("phone", binding!!.etEmailEclinicLogin.text!!.trim())
                    postParams.put("password", binding!!.etPasswordEclinicLogin.text!!.trim())
                    // The Android ID identifies the device to the server alongside the Firebase
                    // token.
                    postParams.put("device_id", Settings.Secure.getString(mActivity!!.contentResolver, Settings.Secure.ANDROID_ID))
                    postParams.put("firebase_token", fcmToken)
                    jsonBody = StringEntity(postParams.toString(), "UTF-8")
                    // Only the field names are logged so the password stays out of the log
                    Log.e(TAG, "login: ${postParams.names()}")
                } catch (error: Exception) {
                    Log.e(TAG, "login: $error")
                    error.printStackTrace()
                }
                // The progress bar shown above is hidden again in both onResponse and onFailure.
                Communicator().postWithJsonBody(101,
                    this@EclinicLoginActivity,
                    url,jsonBody!!, object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()

                            Log.e(TAG, "onResponse: $response")
                            // A null or empty body shows a generic popup and returns before any
                            // parsing is tried.
                            if (response == null || response.isEmpty()) {
                                Utils.showToastPopup(
                                    this@EclinicLoginActivity,
                                    "Something went wrong, please try again"
                                )
                                return
                            }
                            val responseModel = Utils.getObject(
                                response!!, LoginResponse::class.java
                            ) as LoginResponse?
                            if (responseModel!!.status!!) {
                                val data=responseModel.vendorData
                                Utils.saveLoginUser(this@EclinicLoginActivity, responseModel)

                                // Sets is_login, login_type "eclinic", the owner name and the
                                // vendor id, so later screens can read the session from
                                // Preference.
                                preference!!.putString(
                                    "is_login",
                                    "yes"
                                )
                                preference!!.putString("login_type","eclinic")
                                preference!!.putString("username", data!!.ownerName)
                                preference!!.putString("vendor_id", data.id)

                                val intent = Intent(mActivity!!, HomeActivity::class.java)
                                intent.putExtra("fragment", "home")
                                startActivity(intent)
                                // finishAffinity closes this activity and those below it in the
                                // task, so Back from HomeActivity does not return to login.
                                finishAffinity()
                            } else {
                                Utils.showToastPopup(
                                    this@EclinicLoginActivity, responseModel.message!!
                                )
                                Log.e(TAG, "onResponse: " + responseModel.message)
                            }
                        }
                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            // A failed request hides the progress bar and logs the error; no
                            // message is shown to the user.
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error")
                            error!!.printStackTrace()
                        }
                    })
            } else {
                Utils.showToastPopup(this, getString(R.string.internet_error))
            }
        } catch (error: Exception) {
            // Exceptions thrown while the request is built or sent are only logged, so the user
            // sees no feedback for them.
            Log.e(TAG, "loginCatchError: $error")
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.iv_visible_password_eclinic_login ->{
                showHidePasswordEclinicLogin()
            }
            R.id.btn_login_eclinic_login ->{
                // Checks only for empty text; a phone or password of spaces passes here and is
                // sent as an empty string after trimming in login().
                if (binding!!.etEmailEclinicLogin.text!!.length==0) {
                    Utils.showToastPopup(this,"Please enter Phone number")
                } else if (binding!!.etPasswordEclinicLogin.text!!.length==0) {
                    Utils.showToastPopup(this,"Please enter password")
                }else {
                        login()
                }
            }
            R.id.tv_doctor_login ->{
                // The doctor login and forgot-password links each open another screen through
                // Utils.startActivity, leaving this one on the back stack.
                Utils.startActivity(mActivity!!, DoctorLoginActivity::class.java)
            }
            R.id.tv_forgot_password_eclinic_login ->{
                Utils.startActivity(mActivity!!, ForgotPasswordActivity::class.java)
            }
        }
    }


}
