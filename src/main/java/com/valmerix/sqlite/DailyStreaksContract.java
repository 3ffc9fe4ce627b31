package com.valmerix.sqlite;

import android.net.Uri;

/**
 * The daily streaks table, served by the streak provider.
 */
public final class DailyStreaksContract {

    public static final class Entry {
        public static final Uri CONTENT_URI = Uri.parse("content://com.valmerix.com.valmerix.crackupscbook_streak_data/daily_streaks");
    }
}
