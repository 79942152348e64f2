/*
 * Hosts a screen with four bottom tabs that swap fragments in and out of one container. On start
 * it checks a list of runtime permissions chosen by API level, and it closes itself if any of them
 * is refused. onCreate inflates the binding, then init reads vendor_id from Preference, wires the
 * tabs and loads the first fragment, and only then are permissions checked. A tab click runs
 * resetBottom and then loadFragment. The first load adds its fragment, and each later load
 * replaces it and pushes a back-stack entry. Back presses pop that stack, or show an exit dialog
 * when it is empty.
 */
package com.lanrebex.activity.home.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.lanrebex.R
import com.lanrebex.activity.home.fragment.AppointmentFragment
import com.lanrebex.activity.home.fragment.HomeFragment
import com.lanrebex.activity.home.fragment.PatientManagementFragment
import com.lanrebex.activity.home.fragment.ProfileFragment
import com.lanrebex.activity.login.activity.LoginActivity
import com.lanrebex.databinding.ActivityHomeBinding
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils

class HomeActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set in onCreate and always dereferenced with !!, so nothing may touch it before onCreate has
     * run.
     */
    var binding: ActivityHomeBinding? = null
    private val TAG = HomeActivity::class.simpleName
    /**
     * Assigned to this in init; the dialogs and onClick dereference it with !!, so they depend on
     * init having run first.
     */
    var mActivity: Activity? = null
    /**
     * Holds the tag given to the most recent loadFragment call; the shown code only writes it.
     */
    private var tag = ""
    /**
     * Stays true until the first fragment is committed, and it decides between add and replace and
     * whether a back-stack entry is pushed. init clears it when the container already holds a
     * fragment, so later loads replace that fragment.
     */
    private var isFirstTime = true
    /**
     * Keeps "0" when Preference.getInstance returns null, because the stored vendor_id is read
     * only when preference is non-null.
     */
    var vendorId = "0"
    private var preference: Preference? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()


        // Each check requests the whole list when its permission is missing, and the && chain
        // stops at the first false. For example, if CAMERA is missing, index 0 passes, index 1
        // requests all six and returns false, and indices 2 to 5 are not checked, so only one
        // request is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if(checkSelfPermissionApi33(ALL_REQUESTED_PERMISSIONS_FOR_API_33[0], PERMISSION_REQUEST_ID)
            && checkSelfPermissionApi33(ALL_REQUESTED_PERMISSIONS_FOR_API_33[1], PERMISSION_REQUEST_ID)
            && checkSelfPermissionApi33(ALL_REQUESTED_PERMISSIONS_FOR_API_33[2], PERMISSION_REQUEST_ID)
            && checkSelfPermissionApi33(ALL_REQUESTED_PERMISSIONS_FOR_API_33[3], PERMISSION_REQUEST_ID)
            && checkSelfPermissionApi33(ALL_REQUESTED_PERMISSIONS_FOR_API_33[4], PERMISSION_REQUEST_ID)
            && checkSelfPermissionApi33(ALL_REQUESTED_PERMISSIONS_FOR_API_33[5], PERMISSION_REQUEST_ID))
            Log.e(TAG, "onCreate: API 33 Permissions granted")

    }else if(checkSelfPermission(ALL_REQUESTED_PERMISSIONS[0], PERMISSION_REQUEST_ID)
            && checkSelfPermission(ALL_REQUESTED_PERMISSIONS[1], PERMISSION_REQUEST_ID)
            && checkSelfPermission(ALL_REQUESTED_PERMISSIONS[2], PERMISSION_REQUEST_ID)
            && checkSelfPermission(ALL_REQUESTED_PERMISSIONS[3], PERMISSION_REQUEST_ID)
            && checkSelfPermission(ALL_REQUESTED_PERMISSIONS[4], PERMISSION_REQUEST_ID))
            Log.e(TAG, "onCreate: Below API 33 Permissions granted")

    }

    /**
     * The first fragment is never put on the back stack, so a count of zero means the base
     * fragment is showing and back offers to exit. Otherwise back pops one level. Exceptions are
     * logged and not rethrown.
     */
    fun onBack() {
        try {
            if (supportFragmentManager.backStackEntryCount == 0) {
                exitAppPopup()
            } else {
                supportFragmentManager.popBackStack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("HomeActivity", "onBack: $e" )
        }
    }
    override fun onBackPressed() {
        onBack()
    }

    private fun init() {
        mActivity = this
        // The stored vendor_id must be non-null, or the !! throws during onCreate.
        preference = Preference().getInstance(mActivity!!)
        if (preference != null) {
            vendorId = preference!!.getString("vendor_id")!!
        }

        Log.e("HomeActivity", "init: $vendorId" )

        setUpClickListener()

        // A fragment already in the container is kept rather than loaded again, and isFirstTime is
        // cleared so the next tab load replaces it.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) {
            isFirstTime = false
        } else if (intent!=null){
            // The "fragment" extra must be present, or !! throws. "appointment" in any letter case
            // opens AppointmentFragment and any other value opens HomeFragment; both loads pass
            // the HomeFragment class name as the tag.
            val fragment = intent.getStringExtra("fragment")!!
            if (fragment.equals("appointment",ignoreCase = true)){
                loadFragment(HomeFragment::class.java.name, AppointmentFragment.newInstance()!!)
            } else{
                loadFragment(HomeFragment::class.java.name, HomeFragment.newInstance(vendorId)!!)
            }
        }else{
            loadFragment(HomeFragment::class.java.name, HomeFragment.newInstance(vendorId)!!)
        }

    }

    /**
     * All four tabs share this activity as their listener, and onClick tells them apart by view
     * id.
     */
    private fun setUpClickListener() {
        binding!!.bottomLay1.setOnClickListener(this)
        binding!!.bottomLay2.setOnClickListener(this)
        binding!!.bottomLay3.setOnClickListener(this)
        binding!!.bottomLay4.setOnClickListener(this)
    }

    /**
     * One request code serves both lists, so onRequestPermissionsResult handles either request.
     */
    private val PERMISSION_REQUEST_ID = 7
    /**
     * The order of this array fixes grantResults indices 0 to 4 for the below-33 branch of
     * onRequestPermissionsResult.
     */
    private val ALL_REQUESTED_PERMISSIONS = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Six entries, so on API 33 and above grantResults indices 0 to 5 follow this order.
     */
    private val ALL_REQUESTED_PERMISSIONS_FOR_API_33 = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO
    )

    /**Checks Already Has Permission */
    private fun checkSelfPermission(permission: String, requestId: Int): Boolean {
        // When the permission is missing it requests the full list rather than only this one, and
        // it returns false so the caller's chain stops.
        if (ContextCompat.checkSelfPermission(
                this@HomeActivity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            ActivityCompat.requestPermissions(this@HomeActivity, ALL_REQUESTED_PERMISSIONS, requestId)
            return false
        }
        return true
    }

    /**
     * Does the same as checkSelfPermission, but requests the API 33 list.
     */
    private fun checkSelfPermissionApi33(permission: String, requestId: Int): Boolean {
        if (ContextCompat.checkSelfPermission(
                this@HomeActivity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            ActivityCompat.requestPermissions(this@HomeActivity, ALL_REQUESTED_PERMISSIONS_FOR_API_33, requestId)
            return false
        }
        return true
    }
    /** Called With The Result Of The Permission Request  */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request returns empty results, and then nothing happens.
        if (requestCode == PERMISSION_REQUEST_ID && grantResults.isNotEmpty()) {

            // The indices read here must match the length of the list requested for this API
            // level: six from API 33 on and five below it. Any denial shows a toast and finishes
            // the activity. For example, if the user denies READ_PHONE_STATE, grantResults[2] is
            // denied and the screen closes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (grantResults[0] != PackageManager.PERMISSION_GRANTED
                    || grantResults[1] != PackageManager.PERMISSION_GRANTED
                    || grantResults[2] != PackageManager.PERMISSION_GRANTED
                    || grantResults[3] != PackageManager.PERMISSION_GRANTED
                    || grantResults[4] != PackageManager.PERMISSION_GRANTED
                    || grantResults[5] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        applicationContext,
                        "Permissions needed, You can grant permissions from phone settings",
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                }
            }else if (grantResults[0] != PackageManager.PERMISSION_GRANTED
                    || grantResults[1] != PackageManager.PERMISSION_GRANTED
                    || grantResults[2] != PackageManager.PERMISSION_GRANTED
                    || grantResults[3] != PackageManager.PERMISSION_GRANTED
                    || grantResults[4] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        applicationContext,
                        "Permissions needed, You can grant permissions from phone settings",
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                }
            }
        }

    fun loadFragment(tag: String, fragment: Fragment) {
        fragment.arguments=null

        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val fPrevious: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fPrevious != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }

        // The first load adds into the empty container; every later load replaces whatever the
        // container holds.
        if (isFirstTime) transaction.add(R.id.fragment_container, fragment) else transaction.replace(
            R.id.fragment_container,
            fragment
        )

        // Only loads after the first push a back-stack entry, which keeps the first fragment as
        // the base. For example: Home is added with a count of 0, tapping tab 2 makes the count 1,
        // back pops to Home, and back again opens the exit dialog.
        if (!isFirstTime) {
            this.tag = tag
            transaction.addToBackStack(tag)
        } else {
            this.tag = tag
            isFirstTime = false
        }

        transaction.commit()
        // Runs the commit at once, so the new fragment and backStackEntryCount are up to date
        // before this method returns.
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Shows a dialog with no title and a transparent window background, which a tap outside
     * cancels. Confirming closes every activity in the task, and cancelling only dismisses the
     * dialog.
     */
    fun exitAppPopup() {
        try {
            val dialog: Dialog = Dialog(mActivity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_exit)
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)
            val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)

            tvMessage.text = getString(R.string.exit_message)
            val noBtn = dialog.findViewById<Button>(R.id.btn_cancel_exit)
            val yesBtn = dialog.findViewById<Button>(R.id.btn_yes_exit)

            noBtn.setOnClickListener { dialog.dismiss() }

            yesBtn.setOnClickListener {
                Utils.hideKeyboard(mActivity!!)
                finishAffinity()
                // Sets the slide animation for the activity being finished by finishAffinity.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                dialog.dismiss()
            }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirming closes the task's activities, clears stored preferences and then starts
     * LoginActivity. Cancelling or tapping outside only dismisses the dialog.
     */
    fun logoutPopup() {
        try {
            val dialog: Dialog = Dialog(mActivity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_logout)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)
            val tvMessage = dialog.findViewById<TextView>(R.id.tv_logout_massage)
            tvMessage.text = getString(R.string.logout_message)
            val noBtn = dialog.findViewById<Button>(R.id.btn_logout_cancel)
            val yesBtn = dialog.findViewById<Button>(R.id.btn_logout)

            noBtn.setOnClickListener { dialog.dismiss() }

            yesBtn.setOnClickListener {
                Utils.hideKeyboard(mActivity!!)
                finishAffinity()
                // Preferences are cleared before LoginActivity starts, so the login screen opens
                // after the stored values are wiped.
                preference!!.clearPreference()
                startActivity(Intent(mActivity!!, LoginActivity::class.java))
                dialog.dismiss()
            }

            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends plain text through a chooser. Any failure, including no app to handle it, is logged
     * and not rethrown.
     */
    fun shareIntent() {
        try {

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, " Telehealth")
            var shareMessage = "\nLet me recommend you this application\n\n"
            // trimIndent drops the raw string's empty first line and its whitespace-only last line
            // around the recommendation text and store link.
            shareMessage = """
                ${shareMessage}https://play.google.com/store/apps/details?id=com.lanrebex
                
                
                """.trimIndent()
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
            Log.e(TAG, "shareIntent: $e")
            e.printStackTrace()
        }
    }

    /**
     * Tries the market: scheme first. If no app handles it, ActivityNotFoundException falls back
     * to the web store page. An exception from the fallback is not caught.
     */
    fun rateApp() {
        try {
            var rateIntent = rateIntentForUrl("market://details")
            startActivity(rateIntent)
        } catch (e: ActivityNotFoundException) {
            var rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details")
            startActivity(rateIntent)
        }
    }

    private fun rateIntentForUrl(url: String): Intent? {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(String.format("%s?id=%s", url, packageName))
        )
        var flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from Lollipop, so older versions use
        // CLEAR_WHEN_TASK_RESET.
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        } else {
            flags or Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
        }
        intent.addFlags(flags)
        return intent
    }

     /**
      * Shows only the chosen tab's label and hides the other three. A value other than "icon1" to
      * "icon4" changes nothing.
      */
     fun resetBottom(type: String) {


            when (type) {
                "icon1" -> {
                    binding!!.tvBottom1.visibility=View.VISIBLE
                    binding!!.tvBottom2.visibility=View.GONE
                    binding!!.tvBottom3.visibility=View.GONE
                    binding!!.tvBottom4.visibility=View.GONE
                }
                "icon2" -> {
                    binding!!.tvBottom1.visibility=View.GONE
                    binding!!.tvBottom2.visibility=View.VISIBLE
                    binding!!.tvBottom3.visibility=View.GONE
                    binding!!.tvBottom4.visibility=View.GONE
                }
                "icon3" -> {
                    binding!!.tvBottom1.visibility=View.GONE
                    binding!!.tvBottom2.visibility=View.GONE
                    binding!!.tvBottom3.visibility=View.VISIBLE
                    binding!!.tvBottom4.visibility=View.GONE
                }
                "icon4" -> {
                    binding!!.tvBottom1.visibility=View.GONE
                    binding!!.tvBottom2.visibility=View.GONE
                    binding!!.tvBottom3.visibility=View.GONE
                    binding!!.tvBottom4.visibility=View.VISIBLE
                }

            }
    }

    /**
     * Every tap, even on the current tab, builds a new fragment instance and, after the first
     * load, pushes another back-stack entry. All four tabs pass the activity's own class name as
     * the tag.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.bottom_lay_1 -> {
                resetBottom("icon1")
                loadFragment(mActivity!!::class.java.name, HomeFragment.newInstance(vendorId)!!)
            }
            R.id.bottom_lay_2 -> {
                resetBottom("icon2")
                loadFragment(mActivity!!::class.java.name, AppointmentFragment.newInstance()!!)
            }
            R.id.bottom_lay_3 -> {
                resetBottom("icon3")
                loadFragment(mActivity!!::class.java.name, PatientManagementFragment.newInstance()!!)
            }
            R.id.bottom_lay_4 -> {
                resetBottom("icon4")
                loadFragment(mActivity!!::class.java.name, ProfileFragment.newInstance()!!)
            }
        }
    }
}
