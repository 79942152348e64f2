package com.lanrebex.api

import android.content.Context
import android.util.Log
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.AsyncHttpResponseHandler
import com.loopj.android.http.RequestParams
import cz.msebera.android.httpclient.Header
import cz.msebera.android.httpclient.entity.StringEntity

/**
 * Posts to the clinic server and hands the reply to a CustomResponseListener. Callbacks run on the
 * thread that made the call (the main thread for every caller), so listeners can touch views.
 */
class Communicator {
    private val TAG = Communicator::class.java.name
    private val client = AsyncHttpClient()

    init {
        // Same headers and 240 second timeout as APIClient.
        client.setTimeout(240 * 1000)
        client.addHeader("Client-Service", "YOUR_CLIENT_SERVICE")
        client.addHeader("Auth-Key", "YOUR_AUTH_KEY")
    }

    /**
     * Posts entity as JSON to a vendor URL.
     */
    fun postWithJsonBody(requestCode: Int, context: Context, url: String, entity: StringEntity, listener: CustomResponseListener) {
        client.post(context, url, entity, "application/json", responseHandler(requestCode, listener))
    }

    /**
     * Posts entity as JSON to a doctor URL; the same request as postWithJsonBody.
     */
    fun postWithJsonBodyDoctor(requestCode: Int, context: Context, url: String, entity: StringEntity, listener: CustomResponseListener) {
        client.post(context, url, entity, "application/json", responseHandler(requestCode, listener))
    }

    /**
     * Posts params as form data, with the same headers.
     */
    fun postWithHeaderDoctor(requestCode: Int, context: Context, url: String, params: RequestParams, listener: CustomResponseListener) {
        client.post(context, url, params, responseHandler(requestCode, listener))
    }

    /**
     * An exception thrown by onResponse (for example while parsing) is logged here, so it does not
     * reach the looper.
     */
    private fun responseHandler(requestCode: Int, listener: CustomResponseListener): AsyncHttpResponseHandler {
        return object : AsyncHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<out Header>?, responseBody: ByteArray?) {
                try {
                    listener.onResponse(requestCode, String(responseBody ?: ByteArray(0)))
                } catch (e: Exception) {
                    Log.e(TAG, "onResponse: $e")
                    e.printStackTrace()
                }
            }

            override fun onFailure(statusCode: Int, headers: Array<out Header>?, responseBody: ByteArray?, error: Throwable?) {
                listener.onFailure(statusCode, error)
            }
        }
    }
}
