package com.valmerix.sqlite;

import android.net.Uri;

/**
 * Questions kept on the device for offline use.
 */
public final class CacheContract {

    public static final class OfflineEntry {
        public static final Uri CONTENT_URI = Uri.parse("content://com.valmerix.com.valmerix.crackupscbookcontent_page/questions_offline");
    }
}
