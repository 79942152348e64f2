/*
 * Gathers the app's shared helpers as companion functions: network and keyboard checks, a single
 * progress spinner, message dialogs, Glide image loading, date, email and HTML text helpers,
 * Razorpay checkout, and storing login responses. The spinner's state lives in two companion
 * fields, so showProgressBar and hideProgressBar work as a pair across screens, and a show on a
 * new context first hides the old spinner. Login responses are turned into JSON with Gson and
 * stored in Preference under fixed keys. getSaveLoginUser reads the e-clinic one back into the
 * same class.
 */
package com.lanrebex.support

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lanrebex.R
import com.lanrebex.activity.login.model.LoginResponse
import com.lanrebex.activity.login.model.doctor_login.DoctorLoginResponse
import com.razorpay.Checkout
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class Utils {
    companion object {
        private val TAG = Utils::class.java.name

        /**
         * The Razorpay key is not part of the project; set the real key here for live payments.
         */
        private const val RAZORPAY_KEY_ID = "rzp_test_YOUR_KEY_ID"

        /**
         * Preference keys for the JSON written by saveLoginUser and saveDoctorLoginUser; the two
         * logins sit under separate keys, so saving one leaves the other in place.
         */
        private const val LOGIN_USER = "login_user"
        private const val DOCTOR_LOGIN_USER = "doctor_login_user"

        /**
         * One progress dialog at a time. Several requests may show and hide it, so hiding twice
         * or after its activity is gone does nothing.
         */
        private var progressDialog: Dialog? = null
        /**
         * The context the current spinner was shown on. showProgressBar compares it by reference
         * to tell a repeat show on the same screen from a show on a new one.
         */
        private var progressContext: Context? = null

        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network this is null, and the method returns false instead of
            // throwing.
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }

        fun hideKeyboard(activity: Activity) {
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With nothing focused, a fresh View is used so the call still has a target; that view
            // is not attached, so its window token is null.
            val view = activity.currentFocus ?: View(activity)
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Shows a spinner over the screen of context; it stays up if already shown there.
         */
        fun showProgressBar(context: Context?) {
            try {
                // A repeat show on the same screen returns here, so spinners do not stack. For
                // example, two requests started back to back from one activity share one dialog,
                // and the first hideProgressBar closes it for both.
                if (progressDialog != null && progressDialog!!.isShowing && progressContext == context) {
                    return
                }
                // A spinner still up on another context is dismissed first, so only one dialog is
                // ever tracked.
                hideProgressBar()
                // A null context throws here and is caught below, leaving no spinner and both
                // fields already cleared by the hideProgressBar above.
                val dialog = Dialog(context!!)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(ProgressBar(context))
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Only outside taps are blocked; the dialog stays cancelable. A spinner closed
                // that way reads as not showing on the next call, which then replaces it.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                progressDialog = dialog
                progressContext = context
            } catch (e: Exception) {
                Log.e(TAG, "showProgressBar: $e")
            }
        }

        fun hideProgressBar() {
            try {
                // Dismisses only a showing dialog; an exception from a window that is already gone
                // is logged, not thrown.
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            } catch (e: Exception) {
                Log.e(TAG, "hideProgressBar: $e")
            }
            // Both fields are cleared even when dismiss threw, so the next showProgressBar starts
            // fresh.
            progressDialog = null
            progressContext = null
        }

        /**
         * Shows message in the toast_popup dialog; OK closes it.
         */
        fun showToastPopup(context: Context, message: String) {
            try {
                // Each call builds a new dialog that nothing tracks, so several calls stack
                // several popups.
                val toastPopup = Dialog(context)
                toastPopup.requestWindowFeature(Window.FEATURE_NO_TITLE)
                toastPopup.setContentView(R.layout.toast_popup)
                toastPopup.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                toastPopup.setCanceledOnTouchOutside(false)

                val messageTv = toastPopup.findViewById<TextView>(R.id.message_tv)
                val okBtn = toastPopup.findViewById<TextView>(R.id.ok_btn)
                messageTv.text = message
                okBtn.setOnClickListener { toastPopup.dismiss() }
                toastPopup.show()
            } catch (e: Exception) {
                // A layout or window error prints its trace, and no popup is shown.
                e.printStackTrace()
            }
        }

        /**
         * Shows message in the dialog_appointment_book_successful dialog; OK closes it.
         */
        fun showToastAppointmentBook(activity: Activity, message: String) {
            try {
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_appointment_book_successful)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Unlike showToastPopup, a tap outside also closes this dialog.
                dialog.setCanceledOnTouchOutside(true)

                val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
                tvMessage.text = message
                val btnOk = dialog.findViewById<Button>(R.id.btn_ok)
                btnOk.setOnClickListener { dialog.dismiss() }
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Parses json into cls with Gson; callers cast the result.
         */
        fun getObject(json: String, cls: Class<*>): Any? {
            // Invalid JSON makes Gson throw, and nothing here catches it.
            return Gson().fromJson(json, cls)
        }

        fun startActivity(activity: Activity, cls: Class<*>) {
            activity.startActivity(Intent(activity, cls))
        }

        /** Starts [intent]; where no app can handle it, says so instead of crashing. */
        fun openIntent(activity: Activity, intent: Intent) {
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, "openIntent: $e")
                showToastPopup(activity, "No app found to handle this action")
            }
        }

        fun startActivityFinish(activity: Activity, cls: Class<*>) {
            activity.startActivity(Intent(activity, cls))
            // The caller is finished right after the start, so back does not return to it.
            activity.finish()
        }

        fun setImageUsingGlide(context: Context?, url: String?, iv: ImageView) {
            // A null context throws at the !!; a null url is passed to Glide as it is.
            Glide.with(context!!).load(url).into(iv)
        }

        /**
         * Like setImageUsingGlide, cropped to fill the view.
         */
        fun setProfileImageUsingGlide(context: Context?, url: String?, iv: ImageView) {
            Glide.with(context!!).load(url).centerCrop().into(iv)
        }

        fun clearGlide(context: Context, iv: ImageView) {
            // Cancels any pending load into iv and releases what Glide holds for it.
            Glide.with(context).clear(iv)
        }

        /**
         * "2024-01-31 14:05:00" becomes "31 Jan 02:05 PM"; a date that does not parse is returned
         * as it is.
         */
        fun getFormattedDate(date: String): String {
            return try {
                // Both formats use the device locale, so month names and the AM/PM marker follow
                // the device language. Text that does not match the input pattern throws and is
                // caught below.
                val fullDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                SimpleDateFormat("dd MMM hh:mm a", Locale.getDefault()).format(fullDate.parse(date)!!)
            } catch (e: Exception) {
                date
            }
        }

        fun isValidEmail(email: CharSequence): Boolean {
            // An empty value fails before the pattern runs.
            return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        fun setHtmlText(html: String, tv: TextView) {
            tv.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        /**
         * Opens Razorpay checkout for amount rupees (sent in paise). The result goes to activity,
         * which is the PaymentResultListener.
         */
        fun startPayment(activity: Activity?, amount: Int) {
            val checkout = Checkout()
            // The key is set before options are built, so it applies to the checkout opened below.
            checkout.setKeyID(RAZORPAY_KEY_ID)
            try {
                val options = JSONObject()
                // A null activity throws here, inside the try, so it is only logged and no
                // checkout opens.
                options.put("name", activity!!.getString(R.string.app_name))
                options.put("currency", "INR")
                // Razorpay takes paise. For example, an amount of 300 is sent as 30000.
                options.put("amount", amount * 100)
                checkout.open(activity, options)
            } catch (e: Exception) {
                Log.e(TAG, "startPayment: $e")
                e.printStackTrace()
            }
        }

        /**
         * Stores the e-clinic login response as JSON, read back by getSaveLoginUser.
         */
        fun saveLoginUser(context: Context, loginResponse: LoginResponse) {
            // Replaces any e-clinic login saved before.
            Preference().getInstance(context).putString(LOGIN_USER, Gson().toJson(loginResponse))
        }

        /**
         * Null when no e-clinic user is saved.
         */
        fun getSaveLoginUser(context: Context): LoginResponse? {
            val json = Preference().getInstance(context).getString(LOGIN_USER)
            // Preference.getString gives "" for a missing key, and this check turns that into null
            // before Gson sees it.
            if (json.isNullOrEmpty()) {
                return null
            }
            return Gson().fromJson(json, LoginResponse::class.java)
        }

        fun saveDoctorLoginUser(context: Context, doctorLoginResponse: DoctorLoginResponse) {
            Preference().getInstance(context).putString(DOCTOR_LOGIN_USER, Gson().toJson(doctorLoginResponse))
        }
    }
}
