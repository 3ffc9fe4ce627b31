/*
 * Exercises each content provider through the application's ContentResolver, as app code reaches
 * them: rows are inserted under a contract's CONTENT_URI, then single rows are read and updated by
 * appending a key to that URI. register runs before every test so each provider is attached under
 * its authority; values turns key, value pairs into ContentValues holding every value as a string,
 * and read returns one column of the first row, or null when the query finds nothing. Course,
 * content page, list, question and streak rows are addressed by a key the caller supplies, while
 * feed and timeline rows are reached through the Uri the insert returns.
 */
package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.valmerix.ProcessReset;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.sqlite.ActivityFeedContract;
import com.valmerix.sqlite.ActivityFeedProvider;
import com.valmerix.sqlite.ContentPageContract;
import com.valmerix.sqlite.ContentPageProvider;
import com.valmerix.sqlite.CourseContract;
import com.valmerix.sqlite.CourseProvider;
import com.valmerix.sqlite.DiscussOfflineContract;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.sqlite.StreakProvider;
import com.valmerix.sqlite.UserDataProvider;
import com.valmerix.util.UserCacheManager;

import com.google.gson.Gson;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's content providers, under their manifest authorities, with the columns and URIs their callers use. */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest extends ProcessReset {
    /**
     * Set in register and shared by the tests.
     */
    private ContentResolver resolver;

    @Before
    public void register() {
        // setupContentProvider creates each provider and registers it under the authority the
        // manifest declares for it, so the resolver can route URIs to it.
        Robolectric.setupContentProvider(CourseProvider.class);
        Robolectric.setupContentProvider(ContentPageProvider.class);
        Robolectric.setupContentProvider(ActivityFeedProvider.class);
        Robolectric.setupContentProvider(StreakProvider.class);
        Robolectric.setupContentProvider(UserDataProvider.class);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private static ContentValues values(Object... pairs) {
        ContentValues v = new ContentValues();
        // Every value goes through String.valueOf, so 101 is stored as "101"; even positions must
        // be String keys, and a trailing key without a value throws.
        for (int i = 0; i < pairs.length; i += 2) v.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        return v;
    }

    private String read(Uri uri, String column) {
        // Only the requested column is projected, so getString(0) reads it; try-with-resources
        // closes the cursor.
        try (Cursor c = resolver.query(uri, new String[]{column}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void aCourseIsCachedAndReadAndUpdatedByItsCourseId() {
        resolver.insert(CourseContract.CoursesContract.CONTENT_URI, values("course_id", 101, "course_string", "{\"a\":1}", "course_date", "15-12-2026", "course_visit_count", 0));
        resolver.insert(CourseContract.CoursesContract.CONTENT_URI, values("course_id", 102, "course_string", "{\"b\":2}", "course_date", "15-12-2026", "course_visit_count", 0));
        Uri course = Uri.withAppendedPath(CourseContract.CoursesContract.CONTENT_URI, "101");
        // Updating course 101 must touch exactly one row, and course 102 keeps a visit count of 0,
        // showing that the appended id selects by course_id.
        assertEquals(1, resolver.update(course, values("course_visit_count", 3), null, null));
        assertEquals("{\"a\":1}", read(course, "course_string"));
        // Values come back as text, so the count 3 is compared as "3".
        assertEquals("3", read(course, "course_visit_count"));
        assertEquals("0", read(Uri.withAppendedPath(CourseContract.CoursesContract.CONTENT_URI, "102"), "course_visit_count"));
        // An insert carrying only course_id is rejected with IllegalArgumentException, so the
        // provider requires more columns.
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(CourseContract.CoursesContract.CONTENT_URI, values("course_id", 103)));
    }

    @Test
    public void contentPagesListsAndQuestionsAreKeptByTheirKeys() {
        Uri pages = ContentPageContract.ContentPageOfflineContract.CONTENT_URI;
        resolver.insert(pages, values("content_id", 6001, "content_page_data", "page one"));
        assertEquals(1, resolver.update(Uri.withAppendedPath(pages, "6001"), values("content_page_data", "page two"), null, null));
        assertEquals("page two", read(Uri.withAppendedPath(pages, "6001"), "content_page_data"));

        Uri lists = DiscussOfflineContract.ListEntry.CONTENT_URI;
        resolver.insert(lists, values("list_name", "notification_list", "list_data", "[1]"));
        // List rows are keyed by list_name: updating notification_list through its appended name
        // replaces list_data [1] with [1,2].
        assertEquals(1, resolver.update(Uri.withAppendedPath(lists, "notification_list"), values("list_name", "notification_list", "list_data", "[1,2]"), null, null));
        assertEquals("[1,2]", read(Uri.withAppendedPath(lists, "notification_list"), "list_data"));
        // A list name never inserted gives null from read, since the cursor has no first row.
        assertEquals(null, read(Uri.withAppendedPath(lists, "group_list"), "list_data"));

        Uri questions = ContentPageContract.QuestionsOfflineContract.CONTENT_URI;
        resolver.insert(questions, values("post_id", 77, "post_data", "q"));
        assertEquals("q", read(Uri.withAppendedPath(questions, "77"), "post_data"));
    }

    @Test
    public void feedAndTimelineRowsAreReachedByTheUriTheInsertReturns() {
        // Feed rows carry no key column, so the Uri returned by insert is kept and used for both
        // update and read.
        Uri feed = resolver.insert(ActivityFeedContract.ActivityFeedOfflineContract.CONTENT_URI, values("feed_data", "f1"));
        assertEquals(1, resolver.update(feed, values("feed_data", "f2"), null, null));
        assertEquals("f2", read(feed, "feed_data"));
        Uri video = resolver.insert(ActivityFeedContract.TimelineDocVideoContract.CONTENT_URI, values("doc_video_data", "v"));
        assertEquals("v", read(video, "doc_video_data"));
        Uri question = resolver.insert(ActivityFeedContract.TimelineQuestionContract.CONTENT_URI, values("question_data", "q"));
        assertEquals("q", read(question, "question_data"));
    }

    @Test
    public void aDaysStreakIsStoredAndReadByItsDate() {
        Uri streaks = StreakContract.DailyStreaksContract.CONTENT_URI;
        // The streak row is later addressed by its date string, not by the _id given here.
        resolver.insert(streaks, values("_id", 349, "date", "15-12-2026", "duration", 600, "streak_count", 4, "longest_streak", 0, "total_learning_days", 9));
        Uri today = Uri.withAppendedPath(streaks, "15-12-2026");
        try (Cursor c = resolver.query(today, new String[]{"date", "streak_count"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            // Index 1 is streak_count because the projection lists date first.
            assertEquals(4, c.getInt(1));
        }
        assertEquals(1, resolver.update(today, values("duration", 900), null, null));
        assertEquals("900", read(today, "duration"));
        // A day with no row yields an empty cursor that moveToFirst rejects.
        assertFalse(resolver.query(Uri.withAppendedPath(streaks, "14-12-2026"), null, null, null, null).moveToFirst());
        // An insert lacking the remaining streak columns is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(streaks, values("date", "16-12-2026", "duration", 1)));
    }

    @Test
    public void theSavedUserIsOfferedToOtherApps() {
        // A profile holding only a name is enough for saveUser to write the user data row.
        UserProfile user = new Gson().fromJson("{\"name\":\"Ravi Kumar\"}", UserProfile.class);
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(user);
        // The saved user is read back through the user data provider's URI, from the data_saved
        // column, whose text must contain the name.
        String saved = read(Uri.parse("content://com.valmerix.com.valmerix.crackupscbook.userdata/user_data"), "data_saved");
        assertTrue(saved, saved.contains("Ravi Kumar"));
    }
}
