package com.valmerix.constant

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Preference keys and date formats shared by several screens.
 */
object Constants {
    @JvmField val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    @JvmField val STREAK_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    const val PREF_DISCUSS_COUNT = "discuss_count"
    const val PREF_LEARN_FEATURES = "learn_features"
    const val PREF_NOTIFICATION_COUNT = "notification_count"
    const val PREF_RATING_SHOWN_DATE = "rating_shown_date"
    const val PREF_SHOW_RATING = "show_rating"

    /** Set once the special offer popup has been shown in this process. */
    @JvmField var isOfferPopupShown = false
}
