/*
 * Runs a video call in a Agora RTC channel whose name comes from the launching intent, and shows
 * the screen over the lock screen. onCreate asks the server for an app id and certificate. On
 * success, createChannel builds a publisher token from them. On an error status, an empty
 * response, a request failure or an exception, a token is built from string resources and
 * joinWithFallbackCredentials is used instead. Both paths then check permissions before
 * initAndJoinChannel creates the engine, sets up video and joins. Engine callbacks report the join
 * to the server, attach the remote view and close the screen, while endCall and onDestroy tear the
 * call down.
 */
package com.lanrebex.doctor.activity.agoravideocall

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.lanrebex.R
import com.lanrebex.activity.incomingcall.service.HeadsUpNotificationService
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.ActivityDoctorAppointmentVideoCallBinding
import com.lanrebex.doctor.activity.agoravideocall.model.AgoraDataResponse
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import com.loopj.android.http.RequestParams

import cz.msebera.android.httpclient.entity.StringEntity

import io.agora.media.RtcTokenBuilder
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration

import org.json.JSONObject

/**
 * Holds the call state shared by the network callbacks, the engine event handler and the button
 * listeners; nearly every member runs on the UI thread.
 */
class DoctorAppointmentVideoCallActivity : AppCompatActivity() {
    private val TAG = DoctorAppointmentVideoCallActivity::class.java.name
    private val PERMISSION_REQUEST_ID = 7
    /**
     * Set either from the server response or, in joinWithFallbackCredentials, from the bundled
     * string resource; initRtcEngine creates the engine with it, so it must match the app id the
     * token was built with.
     */
    var appId: String = ""
    /**
     * Used only to sign the token in createChannel; the fallback paths read the certificate
     * straight from resources.
     */
    var appCertificate: String = ""
    private val ALL_REQUESTED_PERMISSIONS = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE)
    /**
     * Kept only when the intent has no meeting_id; it serves as both the Agora channel name and
     * the meeting_id sent to the server.
     */
    private var channel = "testChannel"
    /**
     * Sent unchanged as doctor_id in the server request bodies, just like vendorId.
     */
    private var doctorId = "0"
    private var vendorId = "0"
    /**
     * Every token is built for uid 0, which matches the 0 that joinChannel passes to the engine.
     */
    var uid: Int = 0
    var expirationTimeInSeconds = 3600
    var tokenBuilder = RtcTokenBuilder()
    /**
     * Absolute expiry in epoch seconds, computed once when the activity object is constructed and
     * not at join time; for example, 1000 s now plus 3600 gives 4600, so each token built later
     * shares that single deadline.
     */
    var timestamp = (System.currentTimeMillis() / 1000 + expirationTimeInSeconds).toInt()
    /**
     * Stays empty until one of the token-building paths sets it; joinChannel sends whatever value
     * it holds at that moment.
     */
    var token: String = ""

    /**
     * Both surfaces are created during setup and set back to null by the remove methods, so a
     * second teardown finds nothing left to remove.
     */
    private var localView: SurfaceView? = null
    private var remoteView: SurfaceView? = null
    private lateinit var rtcEngine: RtcEngine
    private var mMuted: Boolean = false
    /**
     * Set by the end-call button so onDestroy does not leave the channel a second time.
     */
    private var mEndCall: Boolean = false
    /**
     * Must be assigned before getAgoraCredentials runs, because the network helpers and the toasts
     * use it as their context.
     */
    private lateinit var mActivity: Activity
    private var preference: Preference? = null
    private lateinit var binding: ActivityDoctorAppointmentVideoCallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 27 and later use the activity methods and ask for the keyguard to be dismissed;
        // older versions get the same effect through window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }

        binding = ActivityDoctorAppointmentVideoCallBinding.inflate(layoutInflater)
        // Stops HeadsUpNotificationService as soon as this screen is created.
        applicationContext.stopService(Intent(applicationContext, HeadsUpNotificationService::class.java))
        setContentView(binding.root)

        mActivity = this@DoctorAppointmentVideoCallActivity
        preference = Preference().getInstance(mActivity)

        // All three extras are read only when meeting_id is present; the !! calls then require
        // doctor_id and vendor_id to be present too, or onCreate throws.
        if (intent != null && intent.hasExtra("meeting_id")) {
            channel = intent.getStringExtra("meeting_id")!!
            doctorId = intent.getStringExtra("doctor_id")!!
            vendorId = intent.getStringExtra("vendor_id")!!
        }

        // Starts the asynchronous chain that eventually joins the call; the listeners below are
        // attached right away, before the engine exists.
        getAgoraCredentials()

        // endCall already closes the screen through super.onBackPressed, so the flag and icon
        // changes only affect a screen that is finishing.
        binding.buttonCall.setOnClickListener {
            endCall()
            mEndCall = true
            binding.buttonCall.setImageResource(R.drawable.btn_startcall)
            binding.buttonMute.visibility = View.INVISIBLE
            binding.buttonSwitchCamera.visibility = View.INVISIBLE
        }

        // Needs rtcEngine to be created already; the lateinit property throws if this is tapped
        // before initAndJoinChannel has run.
        binding.buttonSwitchCamera.setOnClickListener {
            rtcEngine.switchCamera()
        }

        binding.buttonMute.setOnClickListener {
            // Flips the state first, so the engine call and the icon both reflect the new value;
            // muting stops sending microphone audio but keeps the video.
            mMuted = !mMuted
            rtcEngine.muteLocalAudioStream(mMuted)
            val res = if (mMuted) R.drawable.btn_mute else R.drawable.btn_unmute
            binding.buttonMute.setImageResource(res)
        }
    }

    /**
     * The Agora SDK calls these methods on its own thread, so each one hops to the UI thread
     * before touching views or toasts.
     */
    private val mRtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            runOnUiThread {
                // A stored login type of "Doctor", in any letter case, reports the join to the
                // server; any other value only shows a toast.
                val loginType = preference!!.getString("login_type")
                if (loginType.equals("Doctor", ignoreCase = true)) {
                    updateMeetingData()
                } else {
                    Toast.makeText(mActivity, "Successfully joined meeting", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Fires when the first frame from a remote user has been decoded, and passes that user's
        // uid to the view setup.
        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
            runOnUiThread { setupRemoteVideoView(uid) }
        }

        // Any remote user going offline closes this screen, whatever the reason code says.
        override fun onUserOffline(uid: Int, reason: Int) {
            runOnUiThread { onRemoteUserLeft() }
        }
    }

    /**
     * Uses the network only when a connection is available; with no connection it shows a popup
     * and never joins. Every failure after the request is sent falls back to bundled credentials.
     */
    private fun getAgoraCredentials() {
        try {
            if (Utils.isNetworkAvailable(mActivity)) {
                Utils.hideKeyboard(mActivity)
                Utils.showProgressBar(mActivity)
                val url: String = Constants.Apis.AGORA_DATA
                val communicator = Communicator()
                // The request code is handed to the communicator and echoed back to the listener,
                // but the listener never checks it.
                val requestCode = 101
                communicator.postWithHeaderDoctor(requestCode, mActivity, url,
                    RequestParams(), object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            if (!response.isNullOrEmpty()) {
                                val modelResponse = Utils.getObject(response, AgoraDataResponse::class.java) as AgoraDataResponse
                                // A true status switches to the server credentials; any other
                                // status shows the server message and falls back.
                                if (modelResponse.status!!) {
                                    appId = modelResponse.data!!.agoraAppId!!
                                    appCertificate = modelResponse.data!!.agoraAppCert!!
                                    createChannel(appId,appCertificate)
                                } else {
                                    Toast.makeText(mActivity, modelResponse.message, Toast.LENGTH_SHORT).show()
                                    // The fallback token is signed with the bundled app id and
                                    // certificate, and joinWithFallbackCredentials then points the
                                    // engine at that same app id.
                                    val token = tokenBuilder.buildTokenWithUid(
                                            getString(R.string.app_id),
                                            getString(R.string.app_certificate),
                                            channel, uid, RtcTokenBuilder.Role.Role_Publisher, timestamp)
                                    this@DoctorAppointmentVideoCallActivity.token = token
                                    joinWithFallbackCredentials()
                                }
                            } else {
                                Toast.makeText(mActivity, "Unable to update agora credentials", Toast.LENGTH_SHORT).show()
                                val token = tokenBuilder.buildTokenWithUid(
                                        getString(R.string.app_id),
                                        getString(R.string.app_certificate),
                                        channel, uid, RtcTokenBuilder.Role.Role_Publisher, timestamp)
                                this@DoctorAppointmentVideoCallActivity.token = token
                                joinWithFallbackCredentials()
                            }
                        }

                        // A transport failure takes the same fallback as an error response, so the
                        // call still joins with the bundled credentials.
                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error")
                            error!!.printStackTrace()
                            val token = tokenBuilder.buildTokenWithUid(
                                    getString(R.string.app_id),
                                    getString(R.string.app_certificate),
                                    channel, uid, RtcTokenBuilder.Role.Role_Publisher, timestamp)
                            this@DoctorAppointmentVideoCallActivity.token = token
                            joinWithFallbackCredentials()
                        }
                    })
            } else {
                val message = getString(R.string.internet_error)
                Utils.showToastPopup(mActivity, message)
            }
        } catch (e: Exception) {
            Log.e(TAG, "getAgoraCredentials: $e")
            e.printStackTrace()
            val token = tokenBuilder.buildTokenWithUid(
                getString(R.string.app_id),
                getString(R.string.app_certificate),
                channel, uid, RtcTokenBuilder.Role.Role_Publisher, timestamp)
            this@DoctorAppointmentVideoCallActivity.token = token
            joinWithFallbackCredentials()
        }
    }

    /**
     * Signs a token when either value is non-empty. When both are empty, token keeps its earlier
     * value, which is still empty on this path.
     */
    private fun createChannel(appId: String,appCertificate: String) {
        Log.e(TAG, "onCreate: AppId $appId")
        if (appId.isNotEmpty() || appCertificate.isNotEmpty()) {
            Toast.makeText(mActivity, "AppId $appId", Toast.LENGTH_SHORT).show()
            val token = tokenBuilder.buildTokenWithUid(
                    appId,
                    appCertificate,
                    channel, uid, RtcTokenBuilder.Role.Role_Publisher, timestamp)
            this@DoctorAppointmentVideoCallActivity.token = token
        }

        Log.e(TAG, "onCreate: Meeting Token created")
        // The && short-circuits: the first permission found missing requests all three and stops.
        // The join then resumes in onRequestPermissionsResult.
        if (checkSelfPermission(ALL_REQUESTED_PERMISSIONS[0], PERMISSION_REQUEST_ID) &&
                checkSelfPermission(ALL_REQUESTED_PERMISSIONS[1], PERMISSION_REQUEST_ID) &&
                checkSelfPermission(ALL_REQUESTED_PERMISSIONS[2], PERMISSION_REQUEST_ID)) {
            initAndJoinChannel()
        }
    }

    /**
     * Replaces appId with the bundled id so the engine and the fallback token agree, then runs the
     * same permission gate as createChannel.
     */
    private fun joinWithFallbackCredentials() {
        appId = getString(R.string.app_id)
        if (checkSelfPermission(ALL_REQUESTED_PERMISSIONS[0], PERMISSION_REQUEST_ID) &&
                checkSelfPermission(ALL_REQUESTED_PERMISSIONS[1], PERMISSION_REQUEST_ID) &&
                checkSelfPermission(ALL_REQUESTED_PERMISSIONS[2], PERMISSION_REQUEST_ID)) {
            initAndJoinChannel()
        }
    }

    /**
     * Posts the doctor, meeting and vendor ids to the join-request endpoint without a status
     * field. A false status, an empty body, a failure or an exception all end the call.
     */
    private fun disconnectRemote() {
        try {
            if (Utils.isNetworkAvailable(mActivity)) {
                Utils.hideKeyboard(mActivity)
                Utils.showProgressBar(mActivity)
                val url: String = Constants.Apis.SEND_JOIN_REQUEST
                var entity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("doctor_id", doctorId)
                    jsonObject.put("meeting_id", channel)
                    jsonObject.put("vendor_id", vendorId)
                    entity = StringEntity(jsonObject.toString())
                    Log.e(TAG, "updateMeetingData: $jsonObject")
                } catch (e: Exception) {
                    Log.e(TAG, "updateMeetingData: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                val requestCode = 101
                // If building the body threw, entity is still null and the !! throws here; the
                // outer catch then turns that into endCall.
                communicator.postWithJsonBodyDoctor(requestCode, mActivity, url, entity!!, object : CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onResponse: $response")
                        if (!response.isNullOrEmpty()) {
                            val jsonObjectResponse = JSONObject(response)
                            // optBoolean gives false when the key is missing, so a response
                            // without status also ends the call.
                            val status = jsonObjectResponse.optBoolean("status")
                            val message = jsonObjectResponse.optString("message")
                            if (status) {
                                Toast.makeText(applicationContext, "Successfully Joined Meeting", Toast.LENGTH_SHORT).show()
                            } else {
                                Utils.showToastPopup(mActivity, message)
                                Log.e(TAG, "onResponse: $message")
                                endCall()
                                Toast.makeText(applicationContext, "Unable to join Meeting", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Utils.showToastPopup(mActivity, "Something went wrong, please try again")
                            endCall()
                            Toast.makeText(applicationContext, "Unable to join Meeting", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onFailure(statusCode: Int, error: Throwable?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onFailure: $error")
                        error!!.printStackTrace()
                        endCall()
                        Toast.makeText(applicationContext, "Unable to join Meeting", Toast.LENGTH_SHORT).show()
                    }
                })
            } else {
                val message = getString(R.string.internet_error)
                Utils.showToastPopup(mActivity, message)
            }
        } catch (e: Exception) {
            Log.e(TAG, "setUpNexgenDoctorList: $e")
            e.printStackTrace()
            endCall()
            Toast.makeText(applicationContext, "Unable to join Meeting", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the same body plus status "1" once a doctor has joined; the server must answer with
     * success equal to "1", or the call is ended.
     */
    private fun updateMeetingData() {
        try {
            if (Utils.isNetworkAvailable(mActivity)) {
                Utils.hideKeyboard(mActivity)
                Utils.showProgressBar(mActivity)
                val url: String = Constants.Apis.SEND_JOIN_REQUEST
                var entity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("doctor_id", doctorId)
                    jsonObject.put("meeting_id", channel)
                    jsonObject.put("vendor_id", vendorId)
                    jsonObject.put("status", "1")
                    entity = StringEntity(jsonObject.toString())
                    Log.e(TAG, "updateMeetingData: $jsonObject")
                } catch (e: Exception) {
                    Log.e(TAG, "updateMeetingData: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                val requestCode = 101
                communicator.postWithJsonBodyDoctor(requestCode, mActivity, url, entity!!, object : CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onResponse: $response")
                        if (!response.isNullOrEmpty()) {
                            val jsonObjectResponse = JSONObject(response)
                            // optString returns an empty string when the key is absent, which
                            // fails the "1" check and ends the call.
                            val status = jsonObjectResponse.optString("success")
                            jsonObjectResponse.optString("message")
                            if (status == "1") {
                                Toast.makeText(applicationContext, "Successfully Joined Meeting", Toast.LENGTH_SHORT).show()
                            } else {
                                Log.e(TAG, "onResponse: User is offline, Please try again")
                                Toast.makeText(mActivity, "User is offline, Please try again", Toast.LENGTH_SHORT).show()
                                endCall()
                            }
                        } else {
                            Utils.showToastPopup(mActivity, "Something went wrong, please try again")
                            endCall()
                            Toast.makeText(applicationContext, "Unable to join Meeting", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onFailure(statusCode: Int, error: Throwable?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onFailure: $error")
                        error!!.printStackTrace()
                        endCall()
                        Toast.makeText(applicationContext, "Unable to join Meeting", Toast.LENGTH_SHORT).show()
                    }
                })
            } else {
                val message = getString(R.string.internet_error)
                Utils.showToastPopup(mActivity, message)
            }
        } catch (e: Exception) {
            Log.e(TAG, "setUpNexgenDoctorList: $e")
            e.printStackTrace()
            endCall()
            Toast.makeText(applicationContext, "Unable to join Meeting", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns true when the permission is granted. Otherwise it requests the whole permission
     * array at once and returns false, so the caller waits for onRequestPermissionsResult.
     */
    private fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    ALL_REQUESTED_PERMISSIONS,
                    requestCode)
            return false
        }
        return true
    }

    /**
     * The results follow the order of ALL_REQUESTED_PERMISSIONS, so indexes 0 to 2 stand for
     * audio, camera and phone state. Any denial closes the screen, and an empty result from a
     * cancelled dialog is ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_ID && grantResults.isNotEmpty()) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED || grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(applicationContext, "Permissions needed", Toast.LENGTH_LONG).show()
                finish()
            } else {
                initAndJoinChannel()
            }
        }
    }

    /**
     * The order matters: the engine must exist before video is set up, and video must be enabled
     * before the local view is attached and the channel is joined.
     */
    private fun initAndJoinChannel() {
        initRtcEngine()
        // initRtcEngine leaves the property unset and finishes the activity when create throws, so
        // this return stops any further use of the engine.
        if (!::rtcEngine.isInitialized) return
        setupVideoConfig()
        setupLocalVideoView()
        joinChannel()
    }

    private fun initRtcEngine() {
        try {
            // Uses baseContext and whichever appId is current at this point, which is either the
            // server value or the bundled value.
            rtcEngine = RtcEngine.create(baseContext, appId, mRtcEventHandler)
        } catch (e: Exception) {
            Log.e(TAG, "initRtcEngine: $e")
            Toast.makeText(applicationContext, "Unable to join Meeting", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * The local surface is drawn as a media overlay so it appears above the remote surface. Uid 0
     * in the canvas means the local user, and hidden mode crops the frame to fill the view.
     */
    private fun setupLocalVideoView() {
        localView = SurfaceView(baseContext)
        localView!!.setZOrderMediaOverlay(true)
        binding.localVideoView.addView(localView)
        rtcEngine.setupLocalVideo(VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, 0))
    }

    private fun setupRemoteVideoView(uid: Int) {
        // Stops once the container holds more than one child. Starting from an empty container,
        // two remote surfaces can be added before this check blocks any more.
        if (binding.remoteVideoView.childCount > 1) {
            return
        }

        remoteView = SurfaceView(baseContext)
        binding.remoteVideoView.addView(remoteView)
        // Fit mode shows the whole remote frame, and the uid ties this surface to the user whose
        // first frame triggered it.
        rtcEngine.setupRemoteVideo(VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_FIT, uid))
    }

    private fun setupVideoConfig() {
        rtcEngine.enableVideo()
        // 640x360 at 60 fps with standard bitrate, and the orientation stays fixed to portrait
        // whatever way the device is turned.
        rtcEngine.setVideoEncoderConfiguration(VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_60,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT))
    }

    private fun joinChannel() {
        val options = ChannelMediaOptions()
        // The communication profile with the broadcaster role lets both sides send audio and
        // video.
        options.channelProfile = io.agora.rtc2.Constants.CHANNEL_PROFILE_COMMUNICATION
        options.clientRoleType = io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER
        // The preview starts before the join so the local camera shows at once. Join success or
        // failure then arrives through mRtcEventHandler.
        rtcEngine.startPreview()
        Log.e(TAG, "joinChannel: Meeting ID $channel")
        rtcEngine.joinChannel(token, channel, 0, options)
    }

    /**
     * Reattaches the local view and joins again using the engine that already exists; it needs
     * rtcEngine to be created and token to be set.
     */
    private fun startCall() {
        setupLocalVideoView()
        joinChannel()
    }

    /**
     * Removes the views and leaves the channel before calling the superclass back handling, which
     * normally finishes the activity and then leads to onDestroy.
     */
    private fun endCall() {
        removeLocalVideo()
        removeRemoteVideo()
        leaveChannel()
        super.onBackPressed()
    }

    /**
     * Clearing the field means a second call finds nothing and does nothing.
     */
    private fun removeLocalVideo() {
        localView?.let {
            binding.localVideoView.removeView(it)
        }
        localView = null
    }

    private fun removeRemoteVideo() {
        remoteView?.let {
            binding.remoteVideoView.removeView(it)
        }
        remoteView = null
    }

    /**
     * The guard covers the paths where the engine was never created: no network, denied
     * permissions or a failed create.
     */
    private fun leaveChannel() {
        if (::rtcEngine.isInitialized) rtcEngine.leaveChannel()
    }

    /**
     * Does not leave the channel itself; onDestroy does that because mEndCall is still false.
     */
    private fun onRemoteUserLeft() {
        removeRemoteVideo()
        super.onBackPressed()
    }

    /**
     * RtcEngine.destroy is a static call that releases the engine, so it runs after any leave that
     * is needed, and it also runs when no engine was created.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (!mEndCall) {
            leaveChannel()
        }

        RtcEngine.destroy()
    }
}
