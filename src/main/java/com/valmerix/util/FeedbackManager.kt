package com.valmerix.util

import android.app.Activity
import android.app.Dialog
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The feedback sheet in progress: its rating, the sheet itself, and where it is recorded.
 */
object FeedbackManager {
    lateinit var prefs: SharedPreferences
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @JvmField var rating: Long = 0
    @JvmField var dialog: Dialog? = null

    @JvmStatic
    fun init(activity: Activity) {
        prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
    }
}
