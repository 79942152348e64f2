/*
 * Runs the splash screen: it asks Google Play for update information, may start an in-app update,
 * and then routes the user onward from stored preferences. checkUpdate in onCreate creates the
 * AppUpdateManager that onResume later dereferences, so onCreate must run first. Both update flows
 * report back through onActivityResult, which then calls init; when no flow starts, checkUpdate
 * calls init itself. init opens the next activity after a two-second delay and closes the splash.
 */
package com.lanrebex.activity.splash

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanrebex.R
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.welcome.activity.WelcomeActivity
import com.lanrebex.databinding.ActivitySplashBinding
import com.lanrebex.doctor.activity.home.activity.DoctorHomeActivity
import com.lanrebex.support.Preference
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class SplashActivity : AppCompatActivity() {

    /**
     * Request code passed to both update flows and matched in onActivityResult to recognise their
     * result.
     */
    private val REQ_CODE_VERSION_UPDATE = 530
    private var appUpdateManager: AppUpdateManager? = null

    /**
     * Kept as a field so the same instance registered in checkUpdate can later be unregistered.
     */
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    var mActivity: Activity? = null
    var preference: Preference? = null
    var binding: ActivitySplashBinding? = null

    interface OnVersionFound {
        fun onVersionFound(version: String)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        checkUpdate()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, to pick up a finished
        // download or an immediate update left in progress.
        checkNewAppVersionState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed update drops the listener; either way the app moves on from the
        // splash.
        if (requestCode == REQ_CODE_VERSION_UPDATE) {
            if (resultCode != RESULT_OK) {
                Log.e("Splash", "Update flow failed! Result code: $resultCode")
                unregisterInstallStateUpdListener()
            }
            init()
        }
    }

    override fun onDestroy() {
        unregisterInstallStateUpdListener()
        super.onDestroy()
    }

    /* checks if app is updated or not from google play store */
    private fun checkUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        installStateUpdatedListener =
            InstallStateUpdatedListener { installState ->
                if (installState.installStatus() == InstallStatus.DOWNLOADED)
                    popupSnackbarForCompleteUpdateAndUnregister()
            }

        // Decision example: an available update that allows FLEXIBLE starts the flexible flow; one
        // that allows only IMMEDIATE starts the immediate flow; an available update allowing
        // neither, no update at all, or a failed query goes straight to init.
        appUpdateInfoTask.addOnSuccessListener {
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // Registered before the flow starts so the DOWNLOADED state is not missed.
                    appUpdateManager!!.registerListener(installStateUpdatedListener!!)
                    startAppUpdateFlexible(it)
                } else if (it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    startAppUpdateImmediate(it)
                } else {
                    init()
                }
            } else {
                init()
            }
        }.addOnFailureListener {
            init()
        }
    }

    private fun startAppUpdateImmediate(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager!!.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                this,
                REQ_CODE_VERSION_UPDATE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    private fun startAppUpdateFlexible(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager!!.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                this,
                REQ_CODE_VERSION_UPDATE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            // If the flow cannot be launched, the listener registered in checkUpdate is removed.
            unregisterInstallStateUpdListener()
        }
    }

    /*Displays the snackbar notification and call to action.*/
    private fun popupSnackbarForCompleteUpdateAndUnregister() {
        // LENGTH_INDEFINITE keeps the snackbar up until the user acts; the restart action asks the
        // manager to install the downloaded update.
        val snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.update_downloaded), Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.restart) { appUpdateManager!!.completeUpdate() }
        snackbar.setActionTextColor(this.resources.getColor(R.color.colorAccent))
        snackbar.show()
        // Removing the listener stops further DOWNLOADED events from showing another snackbar,
        // though the onResume check can still show one.
        unregisterInstallStateUpdListener()
    }

    /* Checks that the update is not stalled during 'onResume()'. */
    private fun checkNewAppVersionState() {
        // The manager is non-null here because checkUpdate runs in onCreate, before any onResume.
        appUpdateManager!!.appUpdateInfo.addOnSuccessListener {
            //FLEXIBLE:
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdateAndUnregister()
            }
            //IMMEDIATE:
            if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // An immediate update that was interrupted is started again with the same request
                // code.
                startAppUpdateImmediate(it)
            }
        }

    }

    private fun unregisterInstallStateUpdListener() {
        // Does nothing if either the manager or the listener is null, so onDestroy and the failure
        // paths can call it regardless of setup.
        if (appUpdateManager != null && installStateUpdatedListener != null)
            appUpdateManager!!.unregisterListener(installStateUpdatedListener!!)
    }

    /* Creates and shows the Dialog of new update. */
    fun showUpdateDialog() {
        val builder = Dialog(this)
        builder.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(R.layout.toast_popup_update)
        // The dialog is shown only while this activity's window has focus; the click handler below
        // is attached either way.
        if (hasWindowFocus()) builder.show()

        val tvUpdate = builder.findViewById<View>(R.id.tv_update) as TextView


        tvUpdate.setOnClickListener {
            val appLink = "https://play.google.com/store/apps/details?id=$packageName"
            // Opens the Play Store listing for this app's own package; if starting it throws, the
            // error is logged and the dialog stays open.
            val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(appLink))
            try {
                startActivity(viewIntent)
            } catch (e: Exception) {
                Log.e("error", "failed to do action !")
            }
        }
    }

    fun init() {
        mActivity = this
        preference = Preference().getInstance(mActivity!!)

        val mainIntent: Intent
        // Routing example: is_first_time false opens WelcomeActivity; otherwise is_login equal to
        // "yes" in any letter case, together with login_type "eclinic", opens HomeActivity on its
        // home fragment, any other login_type opens DoctorHomeActivity, and any other is_login
        // opens WelcomeActivity.
        if (!preference!!.getBoolean("is_first_time")) {
            mainIntent = Intent(this, WelcomeActivity::class.java)
        } else {
            val type = preference!!.getString("is_login")
            if (type!!.equals("yes", ignoreCase = true)) {
                val loginType = preference!!.getString("login_type")
                if (loginType!!.equals("eclinic", ignoreCase = true)) {
                    mainIntent = Intent(mActivity, HomeActivity::class.java)
                    mainIntent.putExtra("fragment", "home")
                } else mainIntent = Intent(this, DoctorHomeActivity::class.java)
            } else {
                mainIntent = Intent(this, WelcomeActivity::class.java)
            }
        }

        val runnable = Runnable {
            startActivity(mainIntent)
            finish()
        }

        // The Handler uses the calling thread's looper; after 2000 ms the chosen activity starts
        // and the splash finishes, so Back does not return to it.
        Handler().postDelayed(runnable, 2000L)
    }
}
