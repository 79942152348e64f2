package com.lanrebex.support

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored values (login state, vendor_id, doctor_id, ...), all in one private
 * SharedPreferences file. Key names are those of Constants.Preference and the callers.
 */
class Preference {
    private var sharedPreferences: SharedPreferences? = null

    /**
     * Opens the preference file and returns this instance, ready to use.
     */
    fun getInstance(context: Context): Preference {
        sharedPreferences = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return this
    }

    fun putString(key: String, value: String?) {
        sharedPreferences!!.edit().putString(key, value).apply()
    }

    /**
     * A missing key reads as "", so callers applying !! after logout or before login do not throw.
     */
    fun getString(key: String): String? {
        return sharedPreferences!!.getString(key, "")
    }

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences!!.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String): Boolean {
        return sharedPreferences!!.getBoolean(key, false)
    }

    /**
     * Removes every stored value, including the saved login users.
     */
    fun clearPreference() {
        sharedPreferences!!.edit().clear().apply()
    }

    companion object {
        private const val PREFERENCE_NAME = "lanrebex_preference"
    }
}
