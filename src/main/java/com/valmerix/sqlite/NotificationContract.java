package com.valmerix.sqlite;

import android.net.Uri;

/**
 * The activity feed (notifications) kept on the device.
 */
public final class NotificationContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.valmerix.com.valmerix.crackupscbookactivity_feed/activity_feed_offline");
}
