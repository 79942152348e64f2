/*
 * Receives Firebase Cloud Messaging pushes and, for users whose stored login type is "eclinic",
 * passes the message body to HeadsUpNotificationService. The data payload's "body" key takes
 * priority, and the notification body is used only when the data payload is empty, so one push
 * starts the service at most once. startCallService uses a foreground start on Android O and later
 * and a plain start below it. sendNotification builds a high-priority notification that opens
 * DoctorAppointmentVideoCallActivity. New tokens go to sendRegistrationToServer, which logs them.
 */
package com.lanrebex.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.lanrebex.R
import com.lanrebex.activity.incomingcall.service.HeadsUpNotificationService
import com.lanrebex.doctor.activity.agoravideocall.DoctorAppointmentVideoCallActivity
import com.lanrebex.support.Preference
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The !! asserts that the instance exists, so a null result throws before any payload is
        // handled.
        var mPref = Preference().getInstance(applicationContext)!!
        Log.e(TAG, "From: " + remoteMessage.from);
        Log.e(TAG, "From: " + "Message Data, " + remoteMessage.data);
        Log.e(TAG, "From: " + "Message Notification, " + remoteMessage.notification);

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.e(TAG, "Message data payload: " + remoteMessage.data.get("body"))
            Log.e(TAG, "Message data payload: " + remoteMessage.data.get("body")?.javaClass?.kotlin?.simpleName)
            // If no login_type is stored, the !! throws here, so scheduleJob below is not reached
            // for that message.
            val loginType = mPref.getString("login_type")!!;
            // Case is ignored, so "eClinic" and "ECLINIC" also take this path.
            if (loginType.equals("eclinic", ignoreCase = true)) {
                val gson = Gson()
                JSONObject(gson.toJson(remoteMessage.data))
                // Without a body key in the data payload no call service is started.
                remoteMessage.data.get("body")?.let { startCallService(it) }
            }
            // Reached for every non-empty data payload, whatever the login type.
            scheduleJob()
        }


        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.e(TAG, "Message Notification Body: " + it.body)
            it.body?.let { body ->
                val loginType = mPref.getString("login_type")!!;
                // For a push with data {"body": "a"} and notification body "b", only "a" is handed
                // over, because the data map is not empty. A push with only a notification hands
                // over "b".
                if (loginType.equals("eclinic", ignoreCase = true) && remoteMessage.data.isEmpty()) {
                    startCallService(body)
                }
            }
        }

    }

    /**
     * Called when FCM issues a new registration token for this install.
     */
    override fun onNewToken(token: String) {
        Log.e(TAG, "Refreshed token: " + token);
        sendRegistrationToServer(token);

    }

    private fun scheduleJob() {
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    private fun sendRegistrationToServer(token: String?) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }

    /**
     * Each call replaces the previous notification, because both the pending intent request code
     * and the notification id are fixed at 0.
     */
    private fun sendNotification(messageBody: String) {

        val CHANNEL_ID = "VoipChannel"; // The id of the channel.
        val CHANNEL_NAME = "Voip Channel"; // The user-visible name of the channel.

        val intent = Intent(this, DoctorAppointmentVideoCallActivity::class.java);
        // If the call activity is already in the task, the activities above it are finished and it
        // comes to the front instead of being stacked again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        val pendingIntent: PendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE)
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE)
        }

        val channelId = CHANNEL_ID
        val defaultSoundUri = RingtoneManager
            .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_app_logo)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                channelId,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            // Creating a channel whose id already exists does not reset settings the user has
            // changed, so running this on every call keeps the first setup.
            notificationManager.createNotificationChannel(mChannel)
        }

        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    /**
     * Oreo and later block plain background service starts, so there the service is started as a
     * foreground service and must then call startForeground itself.
     */
    private fun startCallService(messageBody: String) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceIntent = Intent(
                applicationContext,
                HeadsUpNotificationService::class.java
            );
            val mBundle = Bundle();
            // The body reaches the service as the "messageBody" string extra, set the same way in
            // both branches.
            mBundle.putString("messageBody", messageBody);
            serviceIntent.putExtras(mBundle);
            ContextCompat.startForegroundService(applicationContext, serviceIntent);

        } else {
            val serviceIntent = Intent(
                applicationContext,
                HeadsUpNotificationService::class.java
            );
            val mBundle = Bundle();
            mBundle.putString("messageBody", messageBody);
            serviceIntent.putExtras(mBundle);
            applicationContext.startService(serviceIntent);
        }

    }

    companion object {

        /**
         * Tag shared by every log call in this class.
         */
        private const val TAG = "MyFirebaseMsgService"
    }
}
