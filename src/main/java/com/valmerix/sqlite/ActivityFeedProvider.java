/*
 * Exposes three SQLite tables, offline_feed, offline_doc_video and offline_question, through a
 * ContentProvider that callers reach by URI. The shared static UriMatcher turns each URI into
 * either a directory code or an item code. A directory code forwards the caller's selection
 * unchanged, while an item code replaces it with an _id match on the URI's last segment. Each data
 * method gets its database from the helper built in onCreate. Every write that changes rows
 * notifies observers of the request URI, which is the URI query registers its cursors on, and
 * update hands each table to its own validating helper.
 */
package com.valmerix.sqlite;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

public class ActivityFeedProvider extends ContentProvider {

    /**
     * Match codes come in directory and item pairs, one pair per table; all six values differ,
     * which the switches rely on to tell tables and row forms apart.
     */
    private static final int FEED = 100, QUESTION_FEED = 101;
    private static final int FEED_VIDEO = 300, VIDEO_FEED = 301;
    private static final int QUESTION = 500, SINGLE_QUESTION = 501;

    // 'static final' ensures that instance of UriMatcher is kept around as long as the app is running
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    // static block is run once, when the class is first used
    static {
        // Every URI must carry this exact authority and path; anything else makes match return
        // NO_MATCH, which each switch below rejects by throwing rather than returning empty
        // results.
        uriMatcher.addURI( "com.valmerix.com.valmerix.crackupscbookactivity_feed", "activity_feed_offline", FEED );
        // '*' accepts any one segment, and every method handling this code reads that segment with
        // ContentUris.parseId as a numeric _id, so activity_feed_offline/42 addresses the row
        // whose _id is 42.
        uriMatcher.addURI( "com.valmerix.com.valmerix.crackupscbookactivity_feed", "activity_feed_offline" + "/*", QUESTION_FEED );

        uriMatcher.addURI( "com.valmerix.com.valmerix.crackupscbookactivity_feed", "timeline_doc_video", FEED_VIDEO );
        uriMatcher.addURI( "com.valmerix.com.valmerix.crackupscbookactivity_feed", "timeline_doc_video" + "/#", VIDEO_FEED );

        uriMatcher.addURI( "com.valmerix.com.valmerix.crackupscbookactivity_feed", "timeline_question", QUESTION );
        uriMatcher.addURI( "com.valmerix.com.valmerix.crackupscbookactivity_feed", "timeline_question" + "/#", SINGLE_QUESTION );
    }

    /**
     * Assigned only in onCreate, which the system calls before routing any request here; every
     * data method dereferences it.
     */
    public ActivityFeedDbHelper dbHelper;

    @Override
    public final boolean onCreate() {
        Log.e("appstart"," ActivityFeedDbHelper");
        dbHelper = new ActivityFeedDbHelper( getContext(), "saved_activity_feed.db", null, 3);
        return true;
    }

    /**
     * Picks the table from the match code and returns its cursor. For item codes the caller's
     * selection and selectionArgs are discarded and replaced, while projection and sortOrder are
     * always forwarded. An unmatched URI throws IllegalArgumentException after the readable
     * database has already been requested.
     */
    @Override
    public final Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor;
        int match = uriMatcher.match( uri );
        switch(match) {
            case FEED:
                cursor = database.query( "offline_feed", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            case QUESTION_FEED:
                // Reassigning the parameters lets the shared query call below stay unchanged; for
                // example, activity_feed_offline/15 becomes selection _id=? with the argument
                // "15".
                selection = "_id" + "=?";
                selectionArgs = new String[]{ String.valueOf( ContentUris.parseId( uri ) )};
                cursor = database.query( "offline_feed", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            case FEED_VIDEO:
                cursor = database.query( "offline_doc_video", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            case VIDEO_FEED:
                selection = "_id" + "=?";
                selectionArgs = new String[]{ String.valueOf( ContentUris.parseId( uri ) )};
                cursor = database.query( "offline_doc_video", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            case QUESTION:
                cursor = database.query( "offline_question", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            case SINGLE_QUESTION:
                selection = "_id" + "=?";
                selectionArgs = new String[]{ String.valueOf( ContentUris.parseId( uri ) )};
                cursor = database.query( "offline_question", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            default: throw new IllegalArgumentException("Cannot query unknown URI " + uri);
        }
        // Registers the cursor on the request URI, so the notifyChange calls made by insert,
        // delete and the update helpers can tell its holder to reload after a write.
        cursor.setNotificationUri( getContext().getContentResolver(), uri );
        return cursor;
    }

    /**
     * Returns vnd.android.cursor.dir types for whole-table codes and vnd.android.cursor.item types
     * for single-row codes, with the authority and path as subtype; an unmatched URI throws
     * IllegalStateException here.
     */
    @Override
    public final String getType(@NonNull Uri uri) {
        int match = uriMatcher.match( uri );
        switch (match) {
            case FEED:
                return "vnd.android.cursor.dir/com.valmerix.com.valmerix.crackupscbookactivity_feed/activity_feed_offline";
            case QUESTION_FEED:
                return "vnd.android.cursor.item/com.valmerix.com.valmerix.crackupscbookactivity_feed/activity_feed_offline";
            case FEED_VIDEO:
                return "vnd.android.cursor.dir/com.valmerix.com.valmerix.crackupscbookactivity_feed/timeline_doc_video";
            case VIDEO_FEED:
                return "vnd.android.cursor.item/com.valmerix.com.valmerix.crackupscbookactivity_feed/timeline_doc_video";
            case QUESTION:
                return "vnd.android.cursor.dir/com.valmerix.com.valmerix.crackupscbookactivity_feed/timeline_question";
            case SINGLE_QUESTION:
                return "vnd.android.cursor.item/com.valmerix.com.valmerix.crackupscbookactivity_feed/timeline_question";
            default: throw new IllegalStateException("Unknown URI " + uri + " with match " + match );
        }
    }

    /**
     * Inserts only through a table URI; item URIs fall to the default and throw. On success,
     * observers of the table URI are notified and the URI comes back with the new row id appended,
     * so id 8 gives .../activity_feed_offline/8. SQLiteDatabase.insert reports failure as -1,
     * which is logged and returned as null with no notification.
     */
    @Override
    public final Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        final int match = uriMatcher.match( uri );
        long _id;
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        switch(match) {
            case FEED:
                // getAsString yields null for a missing key as well, so this rejects both an
                // absent feed_data and an explicitly null one before anything is written.
                if(contentValues.getAsString("feed_data") == null)
                    throw new IllegalArgumentException("feed requires data");
                _id = database.insert("offline_feed", null, contentValues);
                if(_id == -1) {
                    Log.e("ActivityFeedProvider", "Failed to insert row for " + uri);
                    return null;
                }
                getContext().getContentResolver().notifyChange( uri, null );
                return ContentUris.withAppendedId( uri, _id);

            case FEED_VIDEO:
                if(contentValues.getAsString("doc_video_data") == null)
                    throw new IllegalArgumentException("timeline requires data");
                _id = database.insert("offline_doc_video", null, contentValues);
                if(_id == -1) {
                    Log.e("ActivityFeedProvider", "Failed to insert row for " + uri);
                    return null;
                }
                getContext().getContentResolver().notifyChange( uri, null );
                return ContentUris.withAppendedId( uri, _id);

            case QUESTION:
                if(contentValues.getAsString("question_data") == null)
                    throw new IllegalArgumentException("timeline requires data");
                _id = database.insert("offline_question", null, contentValues);
                if(_id == -1) {
                    Log.e("ActivityFeedProvider", "Failed to insert row for " + uri);
                    return null;
                }
                getContext().getContentResolver().notifyChange( uri, null );
                return ContentUris.withAppendedId( uri, _id);

            default: throw new IllegalArgumentException("Insertion is not supported for " + uri);
        }
    }

    /**
     * Directory codes delete with the caller's selection as given, so a null selection clears that
     * whole table; item codes override it with the _id from the last segment. Observers are
     * notified only when the returned count is non-zero, so a delete that matched nothing triggers
     * no reload.
     */
    @Override
    public final int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsDeleted;
        final int match = uriMatcher.match( uri );
        switch (match) {
            case FEED:
                rowsDeleted = database.delete("offline_feed", selection, selectionArgs);
                break;
            case QUESTION_FEED:
                selection = "_id" + "=?";
                selectionArgs = new String[]{ String.valueOf( ContentUris.parseId( uri ) )};
                rowsDeleted = database.delete("offline_feed", selection, selectionArgs);
                break;
            case FEED_VIDEO:
                rowsDeleted = database.delete("offline_doc_video", selection, selectionArgs);
                break;
            case VIDEO_FEED:
                selection = "_id" + "=?";
                selectionArgs = new String[]{ String.valueOf( ContentUris.parseId( uri ) )};
                rowsDeleted = database.delete("offline_doc_video", selection, selectionArgs);
                break;
            case QUESTION:
                rowsDeleted = database.delete("offline_question", selection, selectionArgs);
                break;
            case SINGLE_QUESTION:
                selection = "_id" + "=?";
                selectionArgs = new String[]{ String.valueOf( ContentUris.parseId( uri ) )};
                rowsDeleted = database.delete("offline_question", selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Deletion is not supported for " + uri);
        }
        if(rowsDeleted != 0)
            getContext().getContentResolver().notifyChange( uri, null );
        return rowsDeleted;
    }

    /**
     * Converts item URIs into an _id=? selection exactly as query and delete do, then delegates;
     * validation, the write and the notification all live in the per-table helpers.
     */
    @Override
    public final int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final int match = uriMatcher.match(uri);
        switch(match) {
            case FEED:
                return updateFeed(uri, values, selection, selectionArgs);
            case QUESTION_FEED:
                selection = "_id" + "=?";
                selectionArgs = new String[]{ String.valueOf( ContentUris.parseId( uri ) )};
                return updateFeed(uri, values, selection, selectionArgs);
            case FEED_VIDEO:
                return updateDocVideo(uri, values, selection, selectionArgs);
            case VIDEO_FEED:
                selection = "_id" + "=?";
                selectionArgs = new String[]{ String.valueOf( ContentUris.parseId( uri ) )};
                return updateDocVideo(uri, values, selection, selectionArgs);
            case QUESTION:
                return updateQuestion(uri, values, selection, selectionArgs);
            case SINGLE_QUESTION:
                selection = "_id" + "=?";
                selectionArgs = new String[]{ String.valueOf( ContentUris.parseId( uri ) )};
                return updateQuestion(uri, values, selection, selectionArgs);
            default: throw new IllegalArgumentException("Update is not supported for " + uri);
        }
    }

    /**
     * Partial update of offline_feed: feed_data may be left out, but if present it must not be
     * null, so an update can never blank that column. An empty ContentValues returns 0 before the
     * database is opened, because SQLiteDatabase.update rejects empty values. Being public, this
     * can be called directly with any selection, and the given uri is what gets notified.
     */
    public final int updateFeed(@NonNull Uri uri, ContentValues cv, String selection, String[] selectionArgs) {
        if(cv.containsKey("feed_data") && cv.getAsString("feed_data")==null)
            throw new IllegalArgumentException("offline feed requires data");
        if(cv.size() == 0) return 0;
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsUpdated = database.update("offline_feed", cv, selection, selectionArgs);
        if (rowsUpdated != 0)
            getContext().getContentResolver().notifyChange( uri, null);
        return rowsUpdated;
    }

    /**
     * Same steps as updateFeed, applied to offline_doc_video with doc_video_data as the guarded
     * column.
     */
    public final int updateDocVideo(@NonNull Uri uri, ContentValues cv, String selection, String[] selectionArgs) {
        if(cv.containsKey("doc_video_data") && cv.getAsString("doc_video_data")==null)
            throw new IllegalArgumentException("offline feed requires data");
        if(cv.size() == 0) return 0;
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsUpdated = database.update("offline_doc_video", cv, selection, selectionArgs);
        if (rowsUpdated != 0)
            getContext().getContentResolver().notifyChange( uri, null);
        return rowsUpdated;
    }

    /**
     * Same steps as updateFeed, applied to offline_question with question_data as the guarded
     * column.
     */
    public final int updateQuestion(@NonNull Uri uri, ContentValues cv, String selection, String[] selectionArgs) {
        if(cv.containsKey("question_data") && cv.getAsString("question_data")==null)
            throw new IllegalArgumentException("offline feed requires data");
        if(cv.size() == 0) return 0;
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsUpdated = database.update("offline_question", cv, selection, selectionArgs);
        if (rowsUpdated != 0)
            getContext().getContentResolver().notifyChange( uri, null);
        return rowsUpdated;
    }

}
