/*
 * Names the content Uris of three tables that share one provider authority and differ only in the
 * last path segment: the offline activity feed, timeline documents and videos, and timeline
 * questions. Each nested class holds a single CONTENT_URI.
 */
package com.valmerix.sqlite;

import android.net.Uri;

/**
 * The activity feed tables, served by the activity feed provider.
 */
public final class FeedContract {

    public static final class ActivityFeedOfflineContract {
        public static final Uri CONTENT_URI = Uri.parse("content://com.valmerix.com.valmerix.crackupscbookactivity_feed/activity_feed_offline");
    }

    public static final class TimelineDocVideoContract {
        public static final Uri CONTENT_URI = Uri.parse("content://com.valmerix.com.valmerix.crackupscbookactivity_feed/timeline_doc_video");
    }

    public static final class TimelineQuestionContract {
        public static final Uri CONTENT_URI = Uri.parse("content://com.valmerix.com.valmerix.crackupscbookactivity_feed/timeline_question");
    }
}
