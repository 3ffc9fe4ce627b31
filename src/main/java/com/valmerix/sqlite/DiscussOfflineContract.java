package com.valmerix.sqlite;

import android.net.Uri;

/**
 * The offline discuss table (answered questions and saved lists), served by the content page
 * provider.
 */
public final class DiscussOfflineContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.valmerix.com.valmerix.crackupscbookcontent_page/discuss_offline");

    public static final class DiscussOfflineEntry {
        public static final Uri CONTENT_URI = DiscussOfflineContract.CONTENT_URI;
    }

    public static final class ListEntry {
        public static final Uri CONTENT_URI = DiscussOfflineContract.CONTENT_URI;
    }
}
