/*
 * Callback pair keyed by request code; onResponse may throw JSONException, and onFailure receives
 * a status and cause.
 */
package com.lanrebex.api

import org.json.JSONException

interface CustomResponseListener {
    @Throws(JSONException::class)
    fun onResponse(requestCode: Int, response: String?)
    fun onFailure(statusCode: Int, error: Throwable?)
}
