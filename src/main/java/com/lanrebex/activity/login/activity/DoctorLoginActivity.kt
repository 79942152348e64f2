/*
 * Signs a doctor in with a phone number and password and, on success, stores the session in
 * Preference and opens DoctorHomeActivity. onCreate inflates the view binding and then calls init,
 * which starts an asynchronous Firebase messaging token fetch, wires the clicks and registers a
 * result launcher. A login tap checks both fields, then doctorLogin posts them as a JSON body and
 * shows a progress bar. Both network callbacks hide that bar before handling the outcome. The
 * binding is set before init runs because every later step reads it with a non-null assertion.
 */
package com.lanrebex.activity.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.lanrebex.R
import com.lanrebex.activity.forgot_password.ForgotPasswordActivity
import com.lanrebex.activity.login.model.doctor_login.DoctorLoginResponse
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.ActivityDoctorLoginBinding
import com.lanrebex.doctor.activity.home.activity.DoctorHomeActivity
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import com.google.firebase.messaging.FirebaseMessaging

import cz.msebera.android.httpclient.entity.StringEntity

import org.json.JSONObject

class DoctorLoginActivity : AppCompatActivity(), View.OnClickListener {
    var binding: ActivityDoctorLoginBinding? = null
    var mActivity: Activity? = null
    var preference: Preference? = null
    /**
     * False while the password field is masked; each tap on the eye icon flips it.
     */
    var isPasswordVisible = false
    var loginActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    private val TAG = DoctorLoginActivity::class.java.name
    /**
     * Stays empty until the Firebase token task completes, and is reset to empty if that task
     * fails.
     */
    private var fcmToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorLoginBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }

    private fun init() {
        mActivity = this
        preference = Preference().getInstance(mActivity!!)
        // The token arrives on a later callback, not during init, so fcmToken can still be empty
        // when the user first taps login.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.e(TAG, "init: Token " + task.result)
                fcmToken = task.result
                Log.e(TAG, "init: Token " + fcmToken)
            } else {
                fcmToken = ""
            }
        }
        setUpClickListener()
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why this runs from onCreate through init.
        onActivityResultLauncher()
    }

    private fun setUpClickListener() {
        binding!!.ivVisiblePasswordLogin.setOnClickListener(this)
        binding!!.btnLoginDoctor.setOnClickListener(this)
        binding!!.tvHealthcareLogin.setOnClickListener(this)
        binding!!.tvForgotPasswordEclinicLogin.setOnClickListener(this)
    }

    private fun onActivityResultLauncher() {
        // Only a RESULT_OK result carrying an Intent does anything: its "message" extra is shown
        // as a short toast. Any other result code, or a null Intent, is ignored.
        loginActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                if (result.data != null) {
                    val data: Intent = result.data!!
                    val message = data.getStringExtra("message")
                    Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Changing transformationMethod can move the caret, so both branches put the selection back at
     * the end of the text. For a 6-character password that is setSelection(6, 6).
     */
    private fun showHidePasswordDoctorLogin() {
        if (!isPasswordVisible) {
            isPasswordVisible = true
            binding!!.ivVisiblePasswordLogin.setBackgroundResource(R.drawable.ic_password_visible)
            // A null transformation shows the characters as typed.
            binding!!.etPasswordLogin.transformationMethod = null
            val textLength = binding!!.etPasswordLogin.text.toString().length
            binding!!.etPasswordLogin.setSelection(textLength, textLength)
        } else {
            isPasswordVisible = false
            binding!!.ivVisiblePasswordLogin.setBackgroundResource(R.drawable.ic_password_hide)
            binding!!.etPasswordLogin.transformationMethod =
                PasswordTransformationMethod()
            val textLength = binding!!.etPasswordLogin.text.toString().length
            binding!!.etPasswordLogin.setSelection(textLength, textLength)
        }
    }

    /**
     * Works only when a network is available. It hides the keyboard, shows a progress bar and
     * sends one JSON POST. The result is handled entirely in the listener below.
     */
    private fun doctorLogin() {
        try {
            if (Utils.isNetworkAvailable(this)) {
                Utils.hideKeyboard(this)
                Utils.showProgressBar(this)
                val doctorLoginUrl = Constants.Apis.DOCTOR_LOGIN
                var jsonParams: StringEntity? = null

                val jsonObject = JSONObject()
                try {
                    // Leading and trailing whitespace is trimmed before sending, so " 12345 " is
                    // sent as "12345".
                    jsonObject.put("phone", binding!!.etPhoneNumberDoctorLogin.text!!.trim())
                    jsonObject.put("password", binding!!.etPasswordLogin.text!!.trim())
                    // The JSON text is wrapped as a UTF-8 request body.
                    jsonParams = StringEntity(jsonObject.toString(), "UTF-8")
                } catch (e: Exception) {
                    Log.e(TAG, "login: $e")
                    e.printStackTrace()
                }

                val communicator = Communicator()
                communicator.postWithJsonBodyDoctor(
                    101,
                    this,
                    doctorLoginUrl,
                    jsonParams!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            // The progress bar is hidden first in both callbacks, so the spinner
                            // shown before the request ends whatever the outcome.
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            // A null or empty body gets a generic retry message instead of being
                            // parsed.
                            if (response != null && response.isNotEmpty()) {
                                val modelResponse = Utils.getObject(
                                    response,
                                    DoctorLoginResponse::class.java
                                ) as DoctorLoginResponse
                                // A true status starts the session. A false status shows the
                                // server's own message to the user.
                                if (modelResponse.status!!) {
                                    val data = modelResponse.doctorData
                                    Utils.saveDoctorLoginUser(this@DoctorLoginActivity, modelResponse)
                                    // These four keys record that a doctor is logged in, along
                                    // with the doctor's name and id from the response's
                                    // doctorData.
                                    preference!!.putString(
                                        "is_login", "yes"
                                    )
                                    preference!!.putString(
                                        "login_type", "doctor"
                                    )
                                    preference!!.putString(
                                        "username", data!!.doctorName
                                    )
                                    preference!!.putString(
                                        "doctor_id", data.id
                                    )

                                    val intent = Intent(mActivity!!, DoctorHomeActivity::class.java)
                                    startActivity(intent)
                                    // finishAffinity closes this activity and the ones below it in
                                    // the task, so pressing back from the home screen does not
                                    // return to login.
                                    finishAffinity()

                                } else {
                                    Utils.showToastPopup(
                                        this@DoctorLoginActivity, modelResponse.message!!
                                    )
                                    Log.e(TAG, "onResponse: " + modelResponse.message)
                                }
                            } else {
                                Utils.showToastPopup(
                                    this@DoctorLoginActivity, "Something went wrong, please try again"
                                )
                            }
                        }

                        // A transport failure hides the progress bar and logs the error; no
                        // message is shown to the user.
                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error")
                            error!!.printStackTrace()
                        }
                    })

            } else {
                Utils.showToastPopup(
                    this, getString(R.string.internet_error)
                )
            }
        } catch (e: Exception) {
            // Any exception raised while checking the network, building the body or sending the
            // request ends up here and is only logged.
            Log.e(TAG, "loginCatchError: $e")
        }
    }

    override fun onClick(view: View?) {
        // Dispatches on the clicked view's id. Ids not listed here are ignored.
        when (view!!.id) {
            R.id.btn_login_doctor -> {
                // The fields are checked in order, phone first, so only the first empty field is
                // reported. The request is sent only when both have at least one character.
                if (binding!!.etPhoneNumberDoctorLogin.text!!.length == 0) {
                    Utils.showToastPopup(
                        this, "Please enter Phone number"
                    )
                } else if (binding!!.etPasswordLogin.text!!.length == 0) {
                    Utils.showToastPopup(
                        this, "Please enter password"
                    )
                } else {
                    doctorLogin()
                }

            }
            R.id.iv_visible_password_login -> {
                showHidePasswordDoctorLogin()
            }

            R.id.tv_forgot_password_eclinic_login -> {
                // Opens the password-recovery screen.
                Utils.startActivity(mActivity!!, ForgotPasswordActivity::class.java)
            }

            R.id.tv_healthcare_login -> {
                // Opens the EclinicLoginActivity screen from the healthcare link.
                Utils.startActivity(mActivity!!, EclinicLoginActivity::class.java)
            }
        }
    }
}
