/*
 * Shows a full-screen incoming video call screen over the lock screen, alerts the user according
 * to the ringer mode, and lets them accept or decline the meeting. onCreate wakes the screen,
 * stops HeadsUpNotificationService and calls init. init starts a looping ringtone under transient
 * audio focus or a repeating vibration, reads the meeting, doctor and vendor ids from the
 * launching intent, and asks for call permissions. Accepting opens
 * DoctorAppointmentVideoCallActivity with the same ids and reports status 1 to the server;
 * declining reports status 0 and closes once the server confirms. onDestroy stops sound and
 * vibration and abandons audio focus.
 */
package com.lanrebex.activity.incomingcall.activity

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lanrebex.R
import com.lanrebex.activity.incomingcall.service.HeadsUpNotificationService
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.ActivityVideoCallRingingBinding
import com.lanrebex.doctor.activity.agoravideocall.DoctorAppointmentVideoCallActivity
import com.lanrebex.support.Utils
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class VideoCallRingingActivity : AppCompatActivity(), View.OnClickListener,
    MediaPlayer.OnPreparedListener {
    /**
     * Set to this in init; every later helper and the network callbacks use it with !!, so none of
     * them may run before init.
     */
    var mActivity: Activity? = null
    var binding: ActivityVideoCallRingingBinding? = null

    var mediaPlayer: MediaPlayer? = null
    var audioManager: AudioManager? = null
    var mvibrator: Vibrator? = null
    /**
     * status is true only in RINGER_MODE_NORMAL and selects the ringtone; vstatus is true only in
     * RINGER_MODE_VIBRATE and selects vibration. In silent mode both stay false and the screen
     * gives no alert.
     */
    private var status: Boolean = false
    private var vstatus: Boolean = false

    @RequiresApi(Build.VERSION_CODES.O)
    var playbackAttributes: AudioAttributes? = null


    /**
     * Created only when ringing; it stays null otherwise, so onDestroy skips abandoning focus.
     */
    var afChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    /**
     * Built with no looper argument inside init, so it runs on the thread that calls onCreate; it
     * delivers focus changes and the delayed ringtone stop.
     */
    private var handler: Handler? = null

    private val TAG = VideoCallRingingActivity::class.java.simpleName
    /**
     * These stay "0" until init overwrites them from the intent extras; they are sent with the
     * status update and forwarded to the call screen.
     */
    private var meetingId = "0"
    private var doctorId = "0"
    private var vendorId = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 27+ the activity methods show it over the keyguard and wake the screen, and
        // requestDismissKeyguard asks to unlock; older releases get the same effect from window
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager =
                getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        binding = ActivityVideoCallRingingBinding.inflate(layoutInflater)
        applicationContext.stopService(
            Intent(
                applicationContext,
                HeadsUpNotificationService::class.java
            )
        )
        setContentView(binding!!.root)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each release helper nulls its field, so this is harmless when the ringtone was already
        // released by the focus-loss timer or never started.
        releaseMediaPlayer()
        releaseVibration()
        afChangeListener?.let { audioManager?.abandonAudioFocus(it) }
    }

    private fun init() {
        mActivity = this@VideoCallRingingActivity
        try {
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            // When ringerMode is null or any other value, both flags keep their false defaults.
            when (audioManager?.ringerMode) {
                AudioManager.RINGER_MODE_SILENT -> {
                    status = false
                }
                AudioManager.RINGER_MODE_NORMAL -> {
                    status = true
                }
                AudioManager.RINGER_MODE_VIBRATE -> {
                    status = false
                    vstatus = true
                    Log.e("Service!!", "vibrate mode")
                }
            }

            if (status) {
                // On AUDIOFOCUS_LOSS the ringtone is paused at once and released 30 s (30000 ms)
                // later. Every other focus change, including a transient loss or a later gain, is
                // ignored, so playback is never resumed.
                val delayedStopRunnable = Runnable { releaseMediaPlayer() }
                afChangeListener =
                    AudioManager.OnAudioFocusChangeListener { focusChange ->
                        when (focusChange) {
                            AudioManager.AUDIOFOCUS_LOSS -> {
                                if (mediaPlayer != null) {
                                    if (mediaPlayer!!.isPlaying) {
                                        mediaPlayer!!.pause()
                                    }
                                }
                                handler!!.postDelayed(
                                    delayedStopRunnable,
                                    TimeUnit.SECONDS.toMillis(30)
                                )
                            }
                        }
                    }
                val keyguardManager =
                    getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                // MediaPlayer.create returns a player already prepared for the default ringtone,
                // so start() can be called directly; looping keeps it ringing until it is
                // released.
                mediaPlayer = MediaPlayer.create(this, Settings.System.DEFAULT_RINGTONE_URI)
                mediaPlayer!!.isLooping = true
                // Both branches create the handler before focus is requested, because the focus
                // listener posts the delayed stop through handler!!.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    handler = Handler()
                    playbackAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                    val focusRequest =
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(playbackAttributes!!)
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(
                                afChangeListener!!,
                                handler!!
                            )
                            .build()
                    // Playback starts only when focus is granted immediately and the device is not
                    // locked. A delayed grant, allowed by setAcceptsDelayedFocusGain, does not
                    // start it, since the listener acts only on loss.
                    val res = audioManager!!.requestAudioFocus(focusRequest)
                    if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        if (!keyguardManager.isDeviceLocked) {
                            mediaPlayer!!.start()
                        }
                    }
                } else {

                    handler = Handler()
                    // Older releases use the stream-based request on STREAM_MUSIC, with the same
                    // conditions for starting playback.
                    val result = audioManager!!.requestAudioFocus(
                        afChangeListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                    )
                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        if (!keyguardManager.isDeviceLocked) {
                            mediaPlayer!!.start()
                        }
                    }

                }
            } else if (vstatus) {
                mvibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // The array alternates wait and buzz, starting with a 0 ms wait: buzz 250, wait
                // 250, buzz 250. A repeat index of 0 loops from the start, so the 0 ms wait joins
                // the last buzz with the next cycle's first, giving 500 ms buzzes separated by 250
                // ms pauses.
                val pattern = longArrayOf(0, 250, 250, 250)
                mvibrator!!.vibrate(pattern, 0)
                Log.e("Service!!", "vibrate mode start")
            }
        } catch (e: Exception) {
            // Any failure while setting up sound or vibration is only logged, so the screen still
            // opens without an alert.
            e.printStackTrace()
        }

        // Each extra is read with !!, so an intent missing meeting_id, doctor_id or vendor_id
        // throws here, outside the try block.
        if (intent != null) {
            meetingId = intent.getStringExtra("meeting_id")!!
            doctorId = intent.getStringExtra("doctor_id")!!
            vendorId = intent.getStringExtra("vendor_id")!!
        }
        setupOnClickListener()
        // The short-circuit && allows at most one permission dialog. The first missing permission
        // triggers a request for all three and returns false, which ends the chain, so
        // READ_PHONE_STATE is checked only when audio and camera are already granted.
        if (checkSelfPermission(
                ALL_REQUESTED_PERMISSIONS[0],
                PERMISSION_REQUEST_ID
            ) && checkSelfPermission(
                ALL_REQUESTED_PERMISSIONS[1],
                PERMISSION_REQUEST_ID
            )
        ) {
            checkSelfPermission(ALL_REQUESTED_PERMISSIONS[2], PERMISSION_REQUEST_ID)
        }
    }


    /**
     * Cancels only when the device reports a vibrator, then clears the field so a second call does
     * nothing.
     */
    fun releaseVibration() {
        try {
            if (mvibrator != null) {
                if (mvibrator!!.hasVibrator()) {
                    mvibrator!!.cancel()
                }
            }
            mvibrator = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops only a playing player, then resets and releases it. Nulling the field lets both the
     * 30-second focus-loss runnable and onDestroy call this without touching a released player.
     */
    private fun releaseMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer?.stop()
                }
                mediaPlayer?.reset()
                mediaPlayer?.release()
            }
            mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * MediaPlayer.create already prepares the player, so no work waits on this callback.
     */
    override fun onPrepared(p0: MediaPlayer?) {

    }

    private fun setupOnClickListener() {
        binding!!.ivStartCall.setOnClickListener(this)
        binding!!.ivEndCall.setOnClickListener(this)
    }


    /**
     * The same code is passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private val PERMISSION_REQUEST_ID = 7

    /**
     * Order matters: init and onRequestPermissionsResult index this array as 0 audio, 1 camera, 2
     * phone state.
     */
    private val ALL_REQUESTED_PERMISSIONS = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE,
    )

    /**
     * Returns true when the one permission is held. Otherwise it requests the whole
     * ALL_REQUESTED_PERMISSIONS array, not just the missing entry, and returns false before the
     * user answers.
     */
    private fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                ALL_REQUESTED_PERMISSIONS,
                requestCode
            )
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The three indexes follow the ALL_REQUESTED_PERMISSIONS order. Any denial closes the
        // ringing screen; an interrupted request comes back empty and is ignored.
        if (requestCode == PERMISSION_REQUEST_ID && grantResults.isNotEmpty() && (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED || grantResults[2] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(
                applicationContext,
                "Permissions needed, You can grant permissions from phone settings",
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
    }

    /**
     * Posts {"meeting_id": id, "status": "1" or "0"}, with status as a string, to
     * TOGGLE_MEETING_STATUS. Only status 0 with a true "status" in the reply closes the screen;
     * for 1, a successful reply triggers nothing here because the caller has already finished the
     * task.
     */
    private fun updateMeetingStatus(callStatus: Int) {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.showProgressBar(mActivity!!)
                val apiUrl = Constants.Apis.TOGGLE_MEETING_STATUS
                var entity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("meeting_id", meetingId)
                    jsonObject.put("status", callStatus.toString())
                    entity = StringEntity(jsonObject.toString())
                    Log.e(TAG, "updateMeetingStatus: $jsonObject")
                } catch (e: java.lang.Exception) {
                    Log.e(TAG, "updateMeetingStatus: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                communicator.postWithJsonBody(
                    101,
                    mActivity!!,
                    apiUrl,
                    entity!!,
                    object : CustomResponseListener {
                        @Throws(JSONException::class)
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            // A null or empty body counts as failure and is reported both as a
                            // popup and as a toast.
                            if (!response.isNullOrEmpty()) {
                                val jsonObjectResponse = JSONObject(response)
                                // optBoolean yields false when the key is absent, so such a reply
                                // takes the failure branch.
                                val status = jsonObjectResponse.optBoolean("status")
                                val message = jsonObjectResponse.optString("message")
                                if (status) {
                                    if (callStatus == 0) {
                                        Toast.makeText(mActivity!!, "Call disconnected!", Toast.LENGTH_SHORT).show()
                                        finish()
                                    }
                                } else {
                                    Utils.showToastPopup(
                                        mActivity!!,
                                        "Unable to disconnect the call"
                                    )
                                    Log.e(TAG, message)
                                }
                            } else {
                                Utils.showToastPopup(
                                    mActivity!!,
                                    "Something went wrong, please try again!"
                                )
                                Toast.makeText(
                                    mActivity!!,
                                    "Something went wrong, please try again!",
                                    Toast.LENGTH_SHORT
                                 ).show()
                            }
                        }

                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error")
                            error!!.printStackTrace()
                            Toast.makeText(
                                mActivity!!,
                                "Something went wrong, please try again!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
            } else {
                // Offline, only the internet_error popup is shown and no request is sent.
                val message: String = mActivity!!.getString(R.string.internet_error)
                Utils.showToastPopup(mActivity!!, message)
            }
        } catch (e: java.lang.Exception) {
            // Any exception thrown while preparing or sending, including the !! on an entity left
            // null by a failed body build, ends here with a generic toast.
            Log.e(TAG, "setUpNexgenDoctorList: $e")
            e.printStackTrace()
            Toast.makeText(
                mActivity!!,
                "Something went wrong, please try again!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Only camera and microphone gate the call; without them the tap does nothing and no
     * permission request is made. Otherwise the call screen starts with NEW_TASK and CLEAR_TOP,
     * finishAffinity finishes this task's activities, and status 1 is then reported through
     * mActivity.
     */
    private fun redirectToCallingActivity() {
        val permissionStatus = checkAppPermissions()
        if (permissionStatus) {
            val intentCallReceive =
                Intent(mActivity, DoctorAppointmentVideoCallActivity::class.java)
            intentCallReceive.putExtra("meeting_id", meetingId)
            intentCallReceive.putExtra("doctor_id", doctorId)
            intentCallReceive.putExtra("vendor_id", vendorId)
            intentCallReceive.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intentCallReceive)
            finishAffinity()
            updateMeetingStatus(1)
        }
    }

    private fun checkAppPermissions(): Boolean {
        Log.e(
            "Receiver",
            "checkAppPermissions: Permissions Status ==> AudioStatus: ${hasAudioPermissions()}, CameraStatus: ${hasCameraPermissions()}, ReadStatus: ${hasReadPermissions()}, WriteStatus: ${hasWritePermissions()}"
        )
        // The storage results only appear in the log above, and READ_PHONE_STATE is not checked
        // here.
        return hasCameraPermissions() && hasAudioPermissions()
    }

    private fun hasAudioPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(mActivity!!, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun hasReadPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            mActivity!!,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasWritePermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            mActivity!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasCameraPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(mActivity!!, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Taps on any other view fall through; accept goes to the call screen, and decline sends
     * status 0.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_start_call -> {
                redirectToCallingActivity()
            }
            R.id.iv_end_call -> {
                updateMeetingStatus(0)
            }
        }
    }
}
