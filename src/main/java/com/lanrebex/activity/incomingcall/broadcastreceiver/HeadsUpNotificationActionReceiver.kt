/*
 * Handles taps on the incoming video call notification. onReceive reads the meeting, doctor and
 * vendor ids from the push body carried in the intent. It then opens the call screen or the
 * ringing screen, or reports a decline to the server through Communicator. startCallScreen passes
 * the three ids as meeting_id, doctor_id and vendor_id extras, and declineCall posts the meeting
 * id with status "0".
 */
package com.lanrebex.activity.incomingcall.broadcastreceiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.lanrebex.activity.incomingcall.activity.VideoCallRingingActivity
import com.lanrebex.activity.incomingcall.service.HeadsUpNotificationService
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.doctor.activity.agoravideocall.DoctorAppointmentVideoCallActivity

import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

/**
 * Gets the actions of the incoming call notification posted by HeadsUpNotificationService. Every
 * action first stops that service, which stops the ringing, and removes the notification.
 */
class HeadsUpNotificationActionReceiver : BroadcastReceiver() {
    private val TAG = HeadsUpNotificationActionReceiver::class.java.simpleName

    override fun onReceive(context: Context, intent: Intent?) {
        // An intent without extras carries no action or body, so nothing is stopped or cancelled.
        if (intent == null || intent.extras == null) {
            return
        }
        val actionType = intent.getStringExtra(Constants.AgoraConstants.ACTION_TYPE)
        // Falls back to -1 when the extra is absent, and the cancel below then targets id -1.
        val notificationId = intent.getIntExtra(Constants.AgoraConstants.NOTIFICATION_ID, -1)
        context.stopService(Intent(context, HeadsUpNotificationService::class.java))
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is removed before the body is parsed, so even a malformed body leaves
        // no notification showing.
        notificationManager.cancel(notificationId)
        try {
            // RECEIVE_CALL carries the push body as "messageData", CANCEL_CALL and DIALOG_CALL as
            // "data".
            val data = intent.getStringExtra("messageData") ?: intent.getStringExtra("data")
            // A missing body makes data!! throw, and a missing key makes getString throw
            // JSONException. Both are caught below, and no screen opens.
            val jsonObject = JSONObject(data!!)
            val meetingId = jsonObject.getString(Constants.AgoraConstants.MEETING_ID)
            val doctorId = jsonObject.getString(Constants.AgoraConstants.DOCTOR_ID)
            // The body names the vendor service_id; the call screens take it as vendor_id.
            val vendorId = jsonObject.getString(Constants.AgoraConstants.SERVICE_ID)
            // An unknown or null action type matches no branch, so only the service stop and the
            // cancel above take effect.
            when (actionType) {
                Constants.AgoraConstants.RECEIVE_CALL -> startCallScreen(
                    context, DoctorAppointmentVideoCallActivity::class.java,
                    meetingId, doctorId, vendorId
                )
                Constants.AgoraConstants.DIALOG_CALL -> startCallScreen(
                    context, VideoCallRingingActivity::class.java,
                    meetingId, doctorId, vendorId
                )
                Constants.AgoraConstants.CANCEL_CALL -> declineCall(context, meetingId)
            }
        } catch (e: Exception) {
            Log.e(TAG, "onReceive: $e")
            e.printStackTrace()
        }
    }

    private fun startCallScreen(
        context: Context, cls: Class<*>, meetingId: String, doctorId: String, vendorId: String
    ) {
        val intent = Intent(context, cls)
        intent.putExtra("meeting_id", meetingId)
        intent.putExtra("doctor_id", doctorId)
        intent.putExtra("vendor_id", vendorId)
        // A receiver has no task of its own, so the screen needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Tells the server the call was declined, as VideoCallRingingActivity does with status "0".
     */
    private fun declineCall(context: Context, meetingId: String) {
        val jsonObject = JSONObject()
        jsonObject.put("meeting_id", meetingId)
        jsonObject.put("status", "0")
        // Request code 101 is handed back to the listener, which ignores it. The reply and any
        // failure are only logged, so a failed decline is not retried.
        Communicator().postWithJsonBody(
            101,
            context,
            Constants.Apis.TOGGLE_MEETING_STATUS,
            StringEntity(jsonObject.toString()),
            object : CustomResponseListener {
                override fun onResponse(requestCode: Int, response: String?) {
                    Log.e(TAG, "onResponse: $response")
                }

                override fun onFailure(statusCode: Int, error: Throwable?) {
                    Log.e(TAG, "onFailure: $error")
                }
            })
    }
}
