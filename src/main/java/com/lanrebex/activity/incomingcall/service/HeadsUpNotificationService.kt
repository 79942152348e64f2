/*
 * Rings for an incoming video call and posts a call notification built from a JSON message passed
 * in the start intent. onStartCommand first reads the ringer mode. In normal mode it requests
 * transient audio focus and loops the default ringtone; in vibrate mode it repeats a vibration
 * pattern. It then parses messageBody, keeps doctor_id, meeting_id and service_id in fields and in
 * Preference, wraps them into receive, cancel and dialog intents, and promotes the service to the
 * foreground with a call notification. The mediaPlayer, mvibrator, afChangeListener and
 * audioManager fields link the start step to onDestroy, which stops what the start step began.
 */
package com.lanrebex.activity.incomingcall.service

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Vibrator
import android.provider.Settings
import android.util.Log

import androidx.core.app.NotificationCompat

import com.lanrebex.R
import com.lanrebex.activity.incomingcall.activity.VideoCallRingingActivity
import com.lanrebex.activity.incomingcall.broadcastreceiver.HeadsUpNotificationActionReceiver
import com.lanrebex.doctor.activity.agoravideocall.DoctorAppointmentVideoCallActivity
import com.lanrebex.support.Preference

import java.util.Objects
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * onBind returns null, so the service can only be started, never bound; each new start command
 * runs the whole ring-and-notify sequence again on the same instance.
 */
class HeadsUpNotificationService : Service(), MediaPlayer.OnPreparedListener {
    /**
     * CHANNEL_ID is used by createChannel and by every notification builder below, so on Android O
     * and later each notification lands in the channel that createChannel sets up.
     */
    private val CHANNEL_ID = "VoipChannel"
    private val CHANNEL_NAME = "Voip_Channel"
    private var handler: Handler? = null
    var preference: Preference? = null
    var audioManager: AudioManager? = null
    /**
     * status is true only in RINGER_MODE_NORMAL and chooses between the ringtone path and the
     * vibration path.
     */
    private var status = false
    /**
     * vstatus is only ever set to true in this code, so once a start sees vibrate mode it stays
     * set for the rest of this instance's life.
     */
    private var vstatus = false
    /**
     * doctorId, vendorId and meetingId hold "0" until a message is parsed; vendorId is filled from
     * the message's service_id key.
     */
    var doctorId = "0"
    var vendorId = "0"
    var meetingId = "0"
    var mediaPlayer: MediaPlayer? = null
    var playbackAttributes: AudioAttributes? = null
    var afChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    var mvibrator: Vibrator?= null
    /**
     * Pattern values are milliseconds, alternating wait and buzz: wait 0, buzz 250, pause 250,
     * buzz 250. vibrate(pattern, 0) repeats it from index 0, and the locked-screen notification
     * reuses it through setVibrate.
     */
    val pattern = longArrayOf(0, 250, 250, 250)
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The same id is given to startForeground and put into every action intent, so whatever
        // handles an action receives the id of the notification it came from.
        val NOTIFICATION_ID = 1
        preference = Preference().getInstance(applicationContext)
        try {
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            // Ringer values other than the three handled ones leave status and vstatus as an
            // earlier start left them.
            when (audioManager?.ringerMode) {
                AudioManager.RINGER_MODE_SILENT -> status = false
                AudioManager.RINGER_MODE_VIBRATE -> {
                    vstatus = true
                    status = false
                    Log.e("Service!!", "vibrate mode")
                }
                AudioManager.RINGER_MODE_NORMAL -> status = true
                else -> {}
            }

            if (status) {
                // The runnable is posted only on AUDIOFOCUS_LOSS. Transient losses and later gains
                // fall into the empty else branch, so playback is never resumed by the listener.
                val delayedStopRunnable = Runnable { releaseMediaPlayer() }
                // On focus loss pause the ringtone and release the player after 30 seconds
                afChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
                    when (focusChange) {
                        AudioManager.AUDIOFOCUS_LOSS -> {
                            if (mediaPlayer != null && mediaPlayer!!.isPlaying) mediaPlayer!!.pause()
                            // handler is assigned in both branches below before focus is
                            // requested, so it is set by the time this callback can run.
                            handler!!.postDelayed(delayedStopRunnable, TimeUnit.SECONDS.toMillis(30))
                        }
                        else -> {}
                    }
                }
                val km = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
                // A call pushed while another rings replaces it, so the old player is stopped first.
                releaseMediaPlayer()
                // MediaPlayer.create returns an already prepared player, so start can follow
                // directly. If it returns null, the !! throws into the outer catch, which skips
                // all sound setup but still lets the notification be built.
                mediaPlayer = MediaPlayer.create(this,Settings.System.DEFAULT_RINGTONE_URI)
                mediaPlayer!!.isLooping = true
                // On Android O and later, focus is requested with an AudioFocusRequest; older
                // versions use the stream-based call in the else branch.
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
                            .setOnAudioFocusChangeListener(afChangeListener!!, handler!!)
                            .build()
                    // Because delayed focus gain is accepted, the result may be
                    // AUDIOFOCUS_REQUEST_DELAYED. Only GRANTED starts the player here, and a later
                    // delayed gain reaches the listener, which ignores it.
                    val res = audioManager!!.requestAudioFocus(focusRequest)
                    if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        // On a locked device the player is created and set to loop but not
                        // started, so any sound comes from the notification instead.
                        if (!km.isDeviceLocked){
                            mediaPlayer!!.start()
                        }

                    }
                } else {
                    handler = Handler()
                    val result = audioManager!!.requestAudioFocus(
                        afChangeListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                    )
                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        if (!km.isDeviceLocked){
                            mediaPlayer!!.start()
                        }
                    }
                }
            }else{
                if (vstatus){
                    mvibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                    // With repeat index 0 the vibration runs until releaseVibration cancels it
                    // from onDestroy.
                    mvibrator!!.vibrate(pattern, 0)
                    Log.e("Service!!", "vibrate mode start")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // data stays null when the intent is null, which is the case on a sticky restart, or when
        // it carries no extras.
        var data: String? = null
        if (intent != null && intent.extras != null) {
            data = intent.getStringExtra("messageBody")
            Log.e("Service!!", "onStartCommand: Data $data")
        }

        try {
            // A missing messageBody or a missing doctor_id, meeting_id or service_id key throws
            // here. The catch below then posts a plain notification and stops the service.
            val jsonObject = JSONObject(data!!)
            // The receive intent carries the whole message as messageData plus the parsed ids; the
            // cancel and dialog intents carry only the raw message, under the key data.
            val action1Intent = Intent(applicationContext, HeadsUpNotificationActionReceiver::class.java)
            action1Intent.putExtra("messageData", data)
            action1Intent.putExtra("CALL_RESPONSE_ACTION_KEY", "CALL_RECEIVE_ACTION")
            action1Intent.putExtra("ACTION_TYPE", "RECEIVE_CALL")
            action1Intent.putExtra("NOTIFICATION_ID", NOTIFICATION_ID)
            // getString throws on a missing key. The fields are set before the Preference writes,
            // so if service_id is absent, doctorId and meetingId are already updated while
            // Preference gets none of the three values.
            doctorId = jsonObject.getString("doctor_id")
            meetingId = jsonObject.getString("meeting_id")
            vendorId = jsonObject.getString("service_id")
            preference!!.putString("doctor_id", jsonObject.getString("doctor_id"))
            preference!!.putString("meeting_id", jsonObject.getString("meeting_id"))
            preference!!.putString("service_id", jsonObject.getString("service_id"))

            Log.e("Service!!", "onStartCommand: messageResponse $meetingId, $doctorId, $vendorId")
            action1Intent.putExtra("meeting_id", meetingId)
            action1Intent.putExtra("doctor_id", doctorId)
            action1Intent.putExtra("vendor_id", vendorId)

            action1Intent.action = "RECEIVE_CALL"
            val action2Intent = Intent(applicationContext, HeadsUpNotificationActionReceiver::class.java)
            action2Intent.putExtra("data", data)
            action2Intent.putExtra("CALL_RESPONSE_ACTION_KEY", "CALL_CANCEL_ACTION")
            action2Intent.putExtra("ACTION_TYPE", "CANCEL_CALL")
            action2Intent.putExtra("NOTIFICATION_ID", NOTIFICATION_ID)
            action2Intent.action = "CANCEL_CALL"
            val action3Intent = Intent(applicationContext, HeadsUpNotificationActionReceiver::class.java)
            action3Intent.putExtra("data", data)
            action3Intent.putExtra("ACTION_TYPE", "DIALOG_CALL")
            action3Intent.putExtra("NOTIFICATION_ID", NOTIFICATION_ID)
            action3Intent.action = "DIALOG_CALL"
            var action1PendingIntent: PendingIntent? = null
            // From Android 12 (S), the receive action opens an activity directly rather than a
            // broadcast, in line with that release's limits on starting activities from
            // notification broadcast receivers.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                val km = applicationContext?.getSystemService(KEYGUARD_SERVICE) as KeyguardManager?
                if (km!!.isKeyguardLocked){
                    val currentStartedActivityName = Intent(applicationContext, VideoCallRingingActivity::class.java)
                    currentStartedActivityName.putExtra("meeting_id", meetingId)
                    currentStartedActivityName.putExtra("doctor_id", doctorId)
                    currentStartedActivityName.putExtra("vendor_id", vendorId)
                    currentStartedActivityName.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    applicationContext.startActivity(currentStartedActivityName)
                    action1PendingIntent = PendingIntent.getActivity(
                        applicationContext,
                        1,
                        currentStartedActivityName,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    createChannel()
                    val incomingCallNotification = NotificationCompat.Builder(this, CHANNEL_ID)
                        .setContentText(" E-Clinic Appointment")
                        .setContentTitle("Incoming Video Call")
                        .setSmallIcon(R.drawable.btn_startcall)
                        .setAutoCancel(true)
                        .setSound(Uri.parse("android.resource://" + applicationContext!!.packageName + "/" + R.raw.ringtone))
                        .setVibrate(pattern)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(NotificationCompat.CATEGORY_CALL)
                        .setFullScreenIntent(action1PendingIntent, true)
                        ?.build()
                    // This first foreground notification is replaced when startForeground runs
                    // again below with the same NOTIFICATION_ID.
                    startForeground(NOTIFICATION_ID, incomingCallNotification)
                }else{
                    val currentStartedActivityName = Intent(applicationContext, DoctorAppointmentVideoCallActivity::class.java)
                    currentStartedActivityName.putExtra("messageData", data)
                    currentStartedActivityName.putExtra("CALL_RESPONSE_ACTION_KEY", "CALL_RECEIVE_ACTION")
                    currentStartedActivityName.putExtra("ACTION_TYPE", "RECEIVE_CALL")
                    currentStartedActivityName.putExtra("NOTIFICATION_ID", NOTIFICATION_ID)
                    currentStartedActivityName.putExtra("meeting_id", meetingId)
                    currentStartedActivityName.putExtra("doctor_id", doctorId)
                    currentStartedActivityName.putExtra("vendor_id", vendorId)

                    currentStartedActivityName.action = "RECEIVE_CALL"
                    action1PendingIntent = PendingIntent.getActivity(
                        applicationContext,
                        1,
                        currentStartedActivityName,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
            }else{
                // Below Android 12 the receive button sends a broadcast to
                // HeadsUpNotificationActionReceiver, like the cancel and dialog buttons.
                action1PendingIntent = PendingIntent.getBroadcast(
                    applicationContext,
                    1200,
                    action1Intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
            // Request codes 1200, 1201 and 1202 differ, so with FLAG_UPDATE_CURRENT the three
            // broadcast PendingIntents stay separate instead of updating one another.
            val action2PendingIntent = PendingIntent.getBroadcast(applicationContext, 1201, action2Intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val action3PendingIntent = PendingIntent.getBroadcast(applicationContext, 1202, action3Intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // Calling createChannel again is harmless: recreating an existing channel id does not
            // change its sound or importance, which are fixed once the channel first exists.
            createChannel()
            val incomingCallNotification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentText(" E-Clinic Appointment")
                .setContentTitle("Incoming Video Call")
                .setSmallIcon(R.drawable.btn_startcall)
                .addAction(R.drawable.btn_startcall, "Receive Call", action1PendingIntent)
                .addAction(R.drawable.btn_endcall, "Cancel call", action2PendingIntent)
                .setAutoCancel(true)
                .setSound(Uri.parse("android.resource://" + applicationContext!!.packageName + "/" + R.raw.ringtone))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setFullScreenIntent(action3PendingIntent, true)
                ?.build()
            // A service started with startForegroundService must call startForeground soon after,
            // which is why both the normal path and the catch path reach this call.
            startForeground(NOTIFICATION_ID, incomingCallNotification)
        }catch (e: Exception){
            e.printStackTrace()
            // A call that can't be answered must not ring, but a foreground start still needs its
            // notification before the service stops.
            createChannel()
            startForeground(NOTIFICATION_ID, NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Incoming Video Call")
                .setSmallIcon(R.drawable.btn_startcall)
                .build())
            stopSelf()
        }
        // START_STICKY lets the system restart the service with a null intent. With no messageBody
        // the JSON step throws, so a restarted service stops again at once.
        return START_STICKY
    }

    /**
     * Ringing and vibration stop, and audio focus is given back, whenever the service is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseMediaPlayer()
        releaseVibration()
        afChangeListener?.let { audioManager?.abandonAudioFocus(it) }
    }

    /**
     * The channel uses high importance, public lock-screen visibility and the bundled ringtone
     * with voice-communication attributes. This channel sound is separate from the looping default
     * ringtone that mediaPlayer plays.
     */
    fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
                mChannel.description = "Call Notifications"
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                val attributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setLegacyStreamType(AudioManager.STREAM_RING)
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .build()
                mChannel.setSound(Uri.parse("android.resource://" + this.applicationContext.packageName + "/" + R.raw.ringtone), attributes)
                val notificationManager = this.applicationContext.getSystemService(
                    NotificationManager::class.java
                )
                // requireNonNull throws a NullPointerException if the manager is missing, which
                // the catch below only logs, leaving no channel created.
                Objects.requireNonNull(notificationManager)
                notificationManager!!.createNotificationChannel(mChannel)
            } catch (e: Exception) {
                Log.e("Service!!", "createChannel: Exception $e")
                e.printStackTrace()
            }
        }
    }

    /**
     * Clearing mvibrator after cancel makes repeated calls, such as from onDestroy after an
     * earlier release, no-ops.
     */
    fun releaseVibration() {
        try {
            if (mvibrator != null) {
                if (mvibrator!!.hasVibrator()) {
                    mvibrator!!.cancel()
                }
                mvibrator = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * mediaPlayer is cleared in every case, so the next start builds a fresh player. The stop,
     * reset and release calls run only while it is playing.
     */
    private fun releaseMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop()
                    mediaPlayer!!.reset()
                    mediaPlayer!!.release()
                }
                mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPrepared(mp: MediaPlayer?) {
    }

}
