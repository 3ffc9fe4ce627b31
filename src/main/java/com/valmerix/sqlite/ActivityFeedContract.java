package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract class for determining Activity Feed data entries
 */

public final class ActivityFeedContract {

    /**
     * Each nested contract appends its own path segment to this base URI.
     */
    public static final Uri CONTENT_URI = Uri.parse(
            "content://com.valmerix.com.valmerix.crackupscbookactivity_feed");

    /**
     * Content URI for the offline activity feed
     */
    public static final class ActivityFeedOfflineContract implements BaseColumns {
        /**
         * The URI for offline activity-feed entries.
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(
                ActivityFeedContract.CONTENT_URI, "activity_feed_offline");
    }

    /**
     * Content URI for the timeline doc videos
     */
    public static final class TimelineDocVideoContract implements BaseColumns {
        /**
         * The URI for timeline document and video entries.
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(
                ActivityFeedContract.CONTENT_URI, "timeline_doc_video");
    }

    /**
     * Content URI for the timeline questions
     */
    public static final class TimelineQuestionContract implements BaseColumns {
        /**
         * The URI for timeline question entries.
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(
                ActivityFeedContract.CONTENT_URI, "timeline_question");
    }

}
