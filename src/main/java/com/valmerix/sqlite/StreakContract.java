/*
 * Builds the daily-streak content URIs: a base authority URI, and a daily_streaks segment appended
 * to it that StreakProvider matches for its list and per-date paths.
 */
package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract class for the streak data content URIs
 */

public final class StreakContract {

    public static final Uri CONTENT_URI = Uri.parse(
            "content://com.valmerix.com.valmerix.crackupscbook_streak_data");

    public static final class DailyStreaksContract implements BaseColumns {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(
                StreakContract.CONTENT_URI, "daily_streaks");
    }

}
