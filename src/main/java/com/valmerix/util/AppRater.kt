package com.valmerix.util

import android.app.Activity
import androidx.preference.PreferenceManager

/**
 * Asks for a rating once the app has been opened often enough over a few days.
 */
object AppRater {
    private const val LAUNCHES_UNTIL_PROMPT = 7
    private const val DAYS_UNTIL_PROMPT = 3L

    /** Counts a launch; after 7 launches and 3 days since the first, shows the rating prompt once. */
    @JvmStatic
    fun appLaunched(activity: Activity?) {
        if (activity == null) return
        val prefs = activity.getSharedPreferences("apprater", Activity.MODE_PRIVATE)
        if (prefs.getBoolean("dontshowagain", false)) return
        val launches = prefs.getLong("launch_count", 0) + 1
        var first = prefs.getLong("date_firstlaunch", 0)
        if (first == 0L) first = System.currentTimeMillis()
        prefs.edit().putLong("launch_count", launches).putLong("date_firstlaunch", first).apply()
        if (launches >= LAUNCHES_UNTIL_PROMPT && System.currentTimeMillis() >= first + DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000) {
            prefs.edit().putBoolean("dontshowagain", true).apply()
            CommonUtil.showRatingPrompt(activity, PreferenceManager.getDefaultSharedPreferences(activity))
        }
    }
}
