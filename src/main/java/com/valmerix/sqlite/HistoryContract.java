package com.valmerix.sqlite;

import android.net.Uri;

/**
 * The documents and videos of the timeline kept on the device.
 */
public final class HistoryContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.valmerix.com.valmerix.crackupscbookactivity_feed/timeline_doc_video");
}
