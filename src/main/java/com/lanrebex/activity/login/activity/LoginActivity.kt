/*
 * Runs a two-tab sign-in screen: an e-clinic tab and a doctor tab, each with its own email and
 * password fields, password visibility toggle and login button. `onCreate` inflates the binding
 * and then calls `init`, which starts the asynchronous Firebase token fetch, wires every clickable
 * view to the single `onClick` dispatcher and registers the result launcher. A login button builds
 * a JSON body from the fields of its tab and posts it through `Communicator`. The response
 * callback hides the progress bar and parses the reply. On success it stores the user and
 * preference keys, opens the matching home screen and clears the task. Only the e-clinic request
 * carries the device id and the Firebase token; the doctor request sends just email and password.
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
import androidx.core.content.ContextCompat

import com.lanrebex.R
import com.lanrebex.activity.forgot_password.ForgotPasswordActivity
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.login.model.LoginResponse
import com.lanrebex.activity.login.model.doctor_login.DoctorLoginResponse
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.ActivityLoginBinding
import com.lanrebex.doctor.activity.home.activity.DoctorHomeActivity
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import com.google.firebase.messaging.FirebaseMessaging

import cz.msebera.android.httpclient.entity.StringEntity

import org.json.JSONObject

/**
 * All click handling for this screen goes through `onClick`, which branches on the clicked view's
 * id; the activity registers itself as the listener for each view.
 */
class LoginActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityLoginBinding
    /**
     * Set to this activity in `init`. Later code uses it with `!!` as a context, so it must not be
     * read before `init` runs.
     */
    var mActivity: Activity? = null
    /**
     * Both password toggles write this one flag, so it holds the state set by whichever toggle ran
     * last, not the state of either field.
     */
    var isPasswordVisible: Boolean = false
     /**
      * Filled in `init`. Both success callbacks write the login keys through it.
      */
     var preference: Preference? = null
    /**
     * Registered in `init`. When a launched activity returns RESULT_OK with data, its "message"
     * extra is shown as a toast.
     */
    var loginActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Starts empty and is replaced once the token task completes. A login sent before that sends
     * the empty string as firebase_token.
     */
    private var fcmToken : String = ""
    private val TAG = LoginActivity::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before `init`, since the listener setup and every handler reach
        // views through it.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
    private fun init() {
        mActivity = this@LoginActivity
        preference = Preference().getInstance(mActivity!!)
        // The FCM token is sent along with the e-clinic login request
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // A failed token task leaves the e-clinic request with an empty firebase_token
                // instead of blocking login.
                fcmToken = ""
            } else {
                Log.e(TAG, "init: Token ${task.result}" )
                fcmToken = task.result
                Log.e(TAG, "init: Token $fcmToken" )
            }
        }
        // Listeners are attached here, so no button responds before the binding and `preference`
        // are set up.
        setUpClickListener()
        onActivityResultLauncher()
    }
    private fun onActivityResultLauncher() {
        // Registering from `init`, which runs in `onCreate`, meets the rule that
        // `registerForActivityResult` is called before the activity is started.
        loginActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent: Intent? = result.data
                    if (intent != null) {
                        val message: String? = intent.getStringExtra("message")
                        Toast.makeText(mActivity!!, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
    }
    private fun setUpClickListener() {
        binding.ivVisiblePasswordDoctorLogin.setOnClickListener(this)
        binding.ivVisiblePasswordEclinicLogin.setOnClickListener(this)
        binding.eclinicLoginPageBtnLay.setOnClickListener(this)
        binding.doctorLoginPageBtnLay.setOnClickListener(this)
        binding.btnLoginDoctorLogin.setOnClickListener(this)
        binding.btnLoginEclinicLogin.setOnClickListener(this)
        binding.tvForgotPasswordDoctorLogin.setOnClickListener(this)
    }
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_visible_password_eclinic_login -> {
                showHidePasswordEclinicLogin()
            }
            R.id.iv_visible_password_doctor_login -> {
                showHidePasswordDoctorLogin()
            }
            // Unlike the e-clinic button, this goes straight to the request with no local checks
            // on the fields.
            R.id.btn_login_doctor_login -> {
                doctorLogin()
            }
            R.id.doctor_login_page_btn_lay -> {
                doctorLoginTabSelect()
            }
            // This only shows the e-clinic tab; the request itself is sent from the e-clinic login
            // button below.
            R.id.eclinic_login_page_btn_lay -> {
                eclinicLogin()
            }
            R.id.btn_login_eclinic_login -> {
                // Checks run in order and stop at the first failure. For example, with both fields
                // empty only "Please enter email" is shown. A login request is sent only when all
                // three checks pass.
                if (binding.etEmailEclinicLogin.text!!.isEmpty()) {
                    Utils.showToastPopup(this, "Please enter email")
                } else if (!Utils.isValidEmail(binding.etEmailEclinicLogin.text.toString())){
                    Utils.showToastPopup(this, "Please enter a valid email")
                }
                else if (binding.etPasswordEclinicLogin.text!!.isEmpty()) {
                    Utils.showToastPopup(this, "Please enter password")
                } else {
                    login()
                }
            }
            R.id.tv_forgot_password_doctor_login->{
               Utils.startActivity(mActivity!!, ForgotPasswordActivity::class.java)
            }
        }
    }
    /**
     * A masked field becomes plain text and the icon becomes the "visible" drawable; otherwise the
     * mask and the "hide" icon are restored.
     */
    private fun showHidePasswordDoctorLogin() {
        // The branch follows this field's own transformation, so each tab toggles on its own.
        if (binding.etPasswordDoctorLogin.transformationMethod is PasswordTransformationMethod) {
            isPasswordVisible = true
            binding.ivVisiblePasswordDoctorLogin.setBackgroundResource(R.drawable.ic_password_visible)
            binding.etPasswordDoctorLogin.transformationMethod = null
            // Changing the transformation method can move the cursor, so it is placed back at the
            // end of the current text.
            binding.etPasswordDoctorLogin.setSelection(binding.etPasswordDoctorLogin.text.toString().length)
        } else {
            isPasswordVisible = false
            binding.ivVisiblePasswordDoctorLogin.setBackgroundResource(R.drawable.ic_password_hide)
            binding.etPasswordDoctorLogin.transformationMethod = PasswordTransformationMethod()
            binding.etPasswordDoctorLogin.setSelection(binding.etPasswordDoctorLogin.text.toString().length)
        }
    }
    /**
     * Same toggle as the doctor tab, applied to the e-clinic password field and icon.
     */
    private fun showHidePasswordEclinicLogin() {
        if (binding.etPasswordEclinicLogin.transformationMethod is PasswordTransformationMethod) {
            isPasswordVisible = true
            binding.ivVisiblePasswordEclinicLogin.setBackgroundResource(R.drawable.ic_password_visible)
            binding.etPasswordEclinicLogin.transformationMethod = null
            binding.etPasswordEclinicLogin.setSelection(binding.etPasswordEclinicLogin.text.toString().length)
        } else {
            isPasswordVisible = false
            binding.ivVisiblePasswordEclinicLogin.setBackgroundResource(R.drawable.ic_password_hide)
            binding.etPasswordEclinicLogin.transformationMethod = PasswordTransformationMethod()
            binding.etPasswordEclinicLogin.setSelection(binding.etPasswordEclinicLogin.text.toString().length)
        }
    }
    /**
     * Shows the doctor form and its underline, hides the e-clinic ones and gives the doctor label
     * the accent color. `eclinicLogin` is the exact mirror.
     */
    private fun doctorLoginTabSelect(){
        binding.doctorLoginLay.visibility = View.VISIBLE
        binding.viewDoctorLoginSelect.visibility = View.VISIBLE
        binding.viewEclinicLoginSelect.visibility = View.GONE
        binding.eclinicLoginLay.visibility =  View.GONE
        binding.tvEclinicLoginSelect.setTextColor(ContextCompat.getColor(applicationContext, R.color.primary_text_color))
        binding.tvDoctorLoginSelect.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))

    }
    private fun eclinicLogin(){
        binding.doctorLoginLay.visibility = View.GONE
        binding.viewDoctorLoginSelect.visibility = View.GONE
        binding.viewEclinicLoginSelect.visibility = View.VISIBLE
        binding.eclinicLoginLay.visibility =  View.VISIBLE
        binding.tvEclinicLoginSelect.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
        binding.tvDoctorLoginSelect.setTextColor(ContextCompat.getColor(applicationContext, R.color.primary_text_color))
    }
    /**
     * Sends the e-clinic login. Without a network connection it only shows the internet error
     * toast and sends nothing.
     */
    private fun login() {
        try {
            if (Utils.isNetworkAvailable(this@LoginActivity)) {
                Utils.hideKeyboard(this@LoginActivity)
                // The progress bar shown here is hidden as the first step of both `onResponse` and
                // `onFailure`.
                Utils.showProgressBar(this@LoginActivity)
                val apis: String = Constants.Apis.LOGIN
                var stringEntity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("email", binding.etEmailEclinicLogin.text!!.trim())
                    jsonObject.put("password", binding.etPasswordEclinicLogin.text!!.trim())
                    // ANDROID_ID identifies the device to the server alongside the Firebase token.
                    jsonObject.put("device_id",
                        Settings.Secure.getString(mActivity!!.contentResolver, Settings.Secure.ANDROID_ID))
                    jsonObject.put("firebase_token", fcmToken)
                    // The body is encoded as UTF-8 so non-ASCII input survives the request.
                    stringEntity = StringEntity(jsonObject.toString(), "UTF-8")
                    Log.e(TAG, "login: request prepared")
                } catch (ex: java.lang.Exception) {
                    Log.e(TAG, "login: $ex")
                    ex.printStackTrace()
                }
                // Request code 101 is passed through, but neither callback branches on it.
                Communicator().postWithJsonBody(
                    101, this@LoginActivity, apis, stringEntity!!, object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response" )
                            // A null or empty body gets the generic retry toast, the same as a
                            // transport failure.
                            if (response != null && response.isNotEmpty())  {
                                val modelResponse: LoginResponse =
                                    Utils.getObject(response, LoginResponse::class.java) as LoginResponse
                                // The server's `status` decides success; when it is false, the
                                // server's `message` is shown.
                                if (modelResponse.status!!) {
                                    val vendorData = modelResponse.vendorData

                                    // The parsed response is saved first, then the preference
                                    // keys: is_login "yes", login_type "eclinic", the owner name
                                    // as username, and vendor_id.
                                    Utils.saveLoginUser(this@LoginActivity,modelResponse)

                                    preference!!.putString("is_login", "yes")
                                    preference!!.putString("login_type", "eclinic")
                                    preference!!.putString("username", vendorData!!.ownerName)
                                    preference!!.putString("vendor_id", vendorData.id)

                                    val intent = Intent(mActivity!!, HomeActivity::class.java)
                                    // The "home" extra is read by `HomeActivity` to pick its
                                    // starting content.
                                    intent.putExtra("fragment", "home")
                                    startActivity(intent)
                                    // `finishAffinity` closes this activity and those below it in
                                    // the task, so Back from the home screen does not return to
                                    // login.
                                    finishAffinity()
                                } else {
                                    Utils.showToastPopup(this@LoginActivity, modelResponse.message!!)
                                    Log.e(TAG, "onResponse: "+ modelResponse.message)
                                }
                            } else {
                                Utils.showToastPopup(this@LoginActivity , "Something went wrong, please try again")
                            }
                        }

                        // A transport failure hides the progress bar, logs the error and shows the
                        // same generic toast as an empty reply.
                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error" )
                            error?.printStackTrace()
                            Utils.showToastPopup(this@LoginActivity , "Something went wrong, please try again")
                        }
                    })
            } else {
                Utils.showToastPopup(this@LoginActivity, getString(R.string.internet_error))
            }
        } catch (ex: java.lang.Exception) {
            // Exceptions thrown while preparing or sending the request are only logged; the user
            // sees no message from this branch.
            Log.e(TAG, "loginCatchError: $ex")
        }
    }

    /**
     * Mirrors `login` with these differences: it uses DOCTOR_LOGIN with `postWithJsonBodyDoctor`,
     * sends only email and password, parses a `DoctorLoginResponse`, and opens
     * `DoctorHomeActivity` with no extra.
     */
    private fun doctorLogin() {
        try {
            if (Utils.isNetworkAvailable(this@LoginActivity)) {
                Utils.hideKeyboard(this@LoginActivity)
                Utils.showProgressBar(this@LoginActivity)
                val apis: String = Constants.Apis.DOCTOR_LOGIN
                var stringEntity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    // Trimmed the same way as the e-clinic fields; no device id or Firebase token
                    // is added for doctors.
                    jsonObject.put("email", binding.etEmailDoctorLogin.text!!.trim())
                    jsonObject.put("password", binding.etPasswordDoctorLogin.text!!.trim())
                    stringEntity = StringEntity(jsonObject.toString(), "UTF-8")
                } catch (ex: java.lang.Exception) {
                    Log.e(TAG, "login: $ex")
                    ex.printStackTrace()
                }
                Communicator().postWithJsonBodyDoctor(
                    101, this@LoginActivity, apis, stringEntity!!, object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response" )
                            if (response != null && response.isNotEmpty()) {
                                val modelResponse: DoctorLoginResponse =
                                    Utils.getObject(response, DoctorLoginResponse::class.java) as DoctorLoginResponse
                                if (modelResponse.status!!) {
                                    val doctorData = modelResponse.doctorData

                                    // The saved keys differ from the e-clinic path: login_type
                                    // "doctor", the doctor name as username, and doctor_id instead
                                    // of vendor_id.
                                    Utils.saveDoctorLoginUser(this@LoginActivity,modelResponse)

                                    preference!!.putString("is_login", "yes")
                                    preference!!.putString("login_type", "doctor")
                                    preference!!.putString("username", doctorData!!.doctorName)
                                    preference!!.putString("doctor_id", doctorData.id)

                                    val intent = Intent(mActivity!!, DoctorHomeActivity::class.java)
                                    startActivity(intent)
                                    // Clears the task so the doctor home screen becomes the root.
                                    finishAffinity()
                                } else {
                                    Utils.showToastPopup(this@LoginActivity, modelResponse.message!!)
                                    Log.e(TAG, "onResponse: "+ modelResponse.message)
                                }
                            } else {
                                Utils.showToastPopup(this@LoginActivity , "Something went wrong, please try again")
                            }
                        }

                        // Handled the same way as an e-clinic transport failure.
                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error" )
                            error?.printStackTrace()
                            Utils.showToastPopup(this@LoginActivity , "Something went wrong, please try again")
                        }
                    })
            } else {
                Utils.showToastPopup(this@LoginActivity, getString(R.string.internet_error))
            }
        } catch (ex: java.lang.Exception) {
            Log.e(TAG, "loginCatchError: $ex")
        }
    }
}
