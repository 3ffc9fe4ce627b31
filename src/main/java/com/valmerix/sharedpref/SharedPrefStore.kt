package com.valmerix.sharedpref

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * Process-wide access to the app's default preferences, set up once by MyApplication.
 */
object SharedPrefStore {
    private var preferences: SharedPreferences? = null

    @JvmStatic
    fun initialize(context: Context) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        }
    }

    /** The stored int, or 0 when the key is missing or the store is not initialized. */
    @JvmStatic
    fun getInt(key: String): Int = preferences?.getInt(key, 0) ?: 0
}
