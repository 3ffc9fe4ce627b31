package com.valmerix.sqlite;

import android.net.Uri;

/**
 * The discuss tables, served by the content page provider.
 */
public final class DiscussContract {

    public static final class DiscussOfflineContract {
        public static final Uri CONTENT_URI = Uri.parse("content://com.valmerix.com.valmerix.crackupscbookcontent_page/discuss_offline");
    }
}
