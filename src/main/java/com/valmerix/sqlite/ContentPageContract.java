/*
 * Defines the content URIs for offline content-page data: one base URI, plus three child URIs made
 * by appending the pages, discussions and questions path segments.
 */
package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract class for content page data entries
 */
public final class ContentPageContract {

    /**
     * Uri.parse puts all the text after the scheme into the authority, so the child URIs differ
     * only in their single appended path segment.
     */
    public static final Uri CONTENT_URI = Uri.parse(
            "content://com.valmerix.com.valmerix.crackupscbookcontent_page");

    public static final class ContentPageOfflineContract implements BaseColumns {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(
                ContentPageContract.CONTENT_URI, "content_page_offline");
    }

    public static final class DiscussOfflineContract {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(
                ContentPageContract.CONTENT_URI, "discuss_offline");
    }

    public static final class QuestionsOfflineContract implements BaseColumns {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(
                ContentPageContract.CONTENT_URI, "questions_offline");
    }

}
