package com.valmerix.sqlite;

import android.net.Uri;

/**
 * The content kept on the device (recently opened pages, cached courses, saved lists), cleared
 * on sign-out.
 */
public final class ContentContract {

    public static final class RecentEntry {
        public static final Uri CONTENT_URI = Uri.parse("content://com.valmerix.com.valmerix.crackupscbookcontent_page/content_page_offline");
    }

    public static final class CourseEntry {
        public static final Uri CONTENT_URI = Uri.parse("content://com.valmerix.com.valmerix.crackupscbook/courses");
    }

    public static final class BookmarkEntry {
        public static final Uri CONTENT_URI = Uri.parse("content://com.valmerix.com.valmerix.crackupscbookcontent_page/discuss_offline");
    }
}
