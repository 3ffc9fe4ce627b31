/*
 * Exposes three SQLite tables, offline_content, offline_discuss_list and offline_question_list,
 * through a ContentProvider addressed by URI. The shared static UriMatcher gives each table a
 * directory code, which passes the caller's selection through. It also gives each table codes for
 * a trailing segment, which replace the selection with an equality on a key column (content_id,
 * _id, list_name or post_id) bound to that segment as text. insert, delete and the update helpers
 * notify observers of the request URI after a change, and query registers each cursor on the URI
 * it served.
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

public class ContentPageProvider extends ContentProvider {

    /**
     * Match codes: each table has one directory code and one or two codes that take a trailing
     * segment; all seven values differ.
     */
    private static final int CONTENT_PAGE = 200, CONTENT_PAGE_GUID = 201, SINGLE_CONTENT = 202;
    private static final int DISCUSS_LIST = 400, REPLIES = 402;
    private static final int QUESTION_LIST = 600, QUESTION_REPLIES = 601;

    // 'static final' ensures that instance of UriMatcher is kept around as long as the app is running
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    // static block is run once, when the class is first used
    static {
        uriMatcher.addURI( "com.valmerix.com.valmerix.crackupscbookcontent_page", "content_page_offline", CONTENT_PAGE );
        // The trailing segment is bound as text to content_id, so content_page_offline/abc-12
        // selects rows whose content_id is "abc-12"; it is never parsed as a number.
        uriMatcher.addURI( "com.valmerix.com.valmerix.crackupscbookcontent_page", "content_page_offline" + "/*", CONTENT_PAGE_GUID );
        uriMatcher.addURI( "com.valmerix.com.valmerix.crackupscbookcontent_page", "content_page_offline" + "/#", SINGLE_CONTENT );

        uriMatcher.addURI( "com.valmerix.com.valmerix.crackupscbookcontent_page", "discuss_offline", DISCUSS_LIST );
        // The segment is a list_name value; discuss_offline/general returns all rows whose
        // list_name is "general".
        uriMatcher.addURI( "com.valmerix.com.valmerix.crackupscbookcontent_page", "discuss_offline" + "/*", REPLIES );

        uriMatcher.addURI( "com.valmerix.com.valmerix.crackupscbookcontent_page", "questions_offline", QUESTION_LIST );
        // The segment is a post_id value, bound as text.
        uriMatcher.addURI( "com.valmerix.com.valmerix.crackupscbookcontent_page", "questions_offline" + "/*", QUESTION_REPLIES );
    }

    public ContentPageDbHelper dbHelper;

    @Override
    public final boolean onCreate() {
        Log.e("appstart"," ContentPageDbHelper");
        dbHelper = new ContentPageDbHelper( getContext() );
        return true;
    }

    /**
     * Directory codes forward projection, selection, arguments and sortOrder unchanged. Segment
     * codes ignore the caller's selection and bind the last path segment verbatim from
     * getLastPathSegment, so text keys work without the numeric parsing that ContentUris.parseId
     * would impose. An unmatched URI throws IllegalArgumentException.
     */
    @Override
    public final Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor;
        int match = uriMatcher.match( uri );
        switch(match) {
            case CONTENT_PAGE:
                cursor = database.query("offline_content", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            case CONTENT_PAGE_GUID:
                // Filters on content_id alone; the selection and selectionArgs passed in are
                // unused here.
                cursor = database.query("offline_content", projection,
                        "content_id" + "=?", new String[]{uri.getLastPathSegment()},
                        null, null, sortOrder);
                break;
            case SINGLE_CONTENT:
                cursor = database.query("offline_content", projection,
                        "_id" + "=?", new String[]{uri.getLastPathSegment()},
                        null, null, sortOrder);
                break;
            case DISCUSS_LIST:
                cursor = database.query( "offline_discuss_list", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            case REPLIES:
                // Matches all rows with this list_name, not a single row by _id.
                cursor = database.query( "offline_discuss_list", projection,
                        "list_name" + "=?", new String[]{uri.getLastPathSegment()},
                        null, null, sortOrder);
                break;
            case QUESTION_LIST:
                cursor = database.query( "offline_question_list", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            case QUESTION_REPLIES:
                cursor = database.query( "offline_question_list", projection,
                        "post_id" + "=?", new String[]{uri.getLastPathSegment()},
                        null, null, sortOrder);
                break;
            default:
                throw new IllegalArgumentException("Cannot query unknown URI " + uri);
        }
        // Registers the cursor on the request URI so it hears the notifyChange calls from later
        // inserts, deletes and updates.
        cursor.setNotificationUri( getContext().getContentResolver(), uri );
        return cursor;
    }

    /**
     * Both content segment codes share one item type. Every code taking a segment reports an item
     * type, every table code reports a dir type, and an unmatched URI throws
     * IllegalStateException.
     */
    @Override
    public final String getType(@NonNull Uri uri) {
        int match = uriMatcher.match( uri );
        switch (match) {
            case CONTENT_PAGE:
                return "vnd.android.cursor.dir/com.valmerix.com.valmerix.crackupscbookcontent_page/content_page_offline";
            case CONTENT_PAGE_GUID:
            case SINGLE_CONTENT:
                return "vnd.android.cursor.item/com.valmerix.com.valmerix.crackupscbookcontent_page/content_page_offline";

            case DISCUSS_LIST:
                return "vnd.android.cursor.dir/com.valmerix.com.valmerix.crackupscbookcontent_page/discuss_offline";
            case REPLIES:
                return "vnd.android.cursor.item/com.valmerix.com.valmerix.crackupscbookcontent_page/discuss_offline";
            case QUESTION_LIST:
                return "vnd.android.cursor.dir/com.valmerix.com.valmerix.crackupscbookcontent_page/questions_offline";
            case QUESTION_REPLIES:
                return "vnd.android.cursor.item/com.valmerix.com.valmerix.crackupscbookcontent_page/questions_offline";
            default: throw new IllegalStateException("Unknown URI " + uri + " with match " + match );
        }
    }

    /**
     * Accepts only table URIs. Each table has a key column and a data column that must be present
     * and non-null, checked key first, so values lacking both report the missing key. Success
     * notifies the table URI and returns it with the numeric row id appended, so row 5 gives
     * content_page_offline/5. A -1 from SQLiteDatabase.insert is logged and yields null without
     * notification.
     */
    @Override
    public final Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        final int match = uriMatcher.match( uri );
        long _id;
        // The writable database is requested before the switch, so even a URI that is then
        // rejected opens it.
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        switch(match) {
            case CONTENT_PAGE:
                Log.e("deeplink" + match, "_____");
                if(contentValues.getAsString("content_id") == null)
                    throw new IllegalArgumentException("Content requires a content id");
                if(contentValues.getAsString("content_page_data") == null)
                    throw new IllegalArgumentException("Content requires data");
                _id = database.insert("offline_content", null, contentValues);
                if(_id == -1) {
                    Log.e("ContentPageProvider", "Failed to insert row for " + uri);
                    return null;
                }
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId( uri, _id);

            case DISCUSS_LIST:
                if(contentValues.getAsString("list_name") == null)
                    throw new IllegalArgumentException("Content requires a guid");
                if(contentValues.getAsString("list_data") == null)
                    throw new IllegalArgumentException("Content requires this field");
                _id = database.insert("offline_discuss_list", null, contentValues);
                if(_id == -1) {
                    Log.e("ContentPageProvider", "Failed to insert row for " + uri);
                    return null;
                }
                getContext().getContentResolver().notifyChange( uri, null );
                return ContentUris.withAppendedId( uri, _id);

            case QUESTION_LIST:
                if(contentValues.getAsString("post_id") == null)
                    throw new IllegalArgumentException("Question requires a post id.");
                if(contentValues.getAsString("post_data") == null)
                    throw new IllegalArgumentException("Question requires post data");
                _id = database.insert("offline_question_list", null, contentValues);
                if(_id == -1) {
                    Log.e("ContentPageProvider", "Failed to insert row for " + uri);
                    return null;
                }
                getContext().getContentResolver().notifyChange( uri, null );
                return ContentUris.withAppendedId( uri, _id);

            default: throw new IllegalArgumentException("Insertion is not supported for " + uri);
        }
    }

    /**
     * Table codes delete by the caller's selection, where null clears the whole table; segment
     * codes delete every row whose content_id, _id, list_name or post_id equals the segment.
     * Observers are notified only when at least one row was removed, and the count is returned.
     */
    @Override
    public final int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsDeleted;
        final int match = uriMatcher.match( uri );
        switch (match) {
            case CONTENT_PAGE:
                rowsDeleted = database.delete("offline_content", selection, selectionArgs);
                break;
            case CONTENT_PAGE_GUID:
                rowsDeleted = database.delete("offline_content",
                        "content_id" + "=?", new String[]{uri.getLastPathSegment()});
                break;
            case SINGLE_CONTENT:
                rowsDeleted = database.delete("offline_content",
                        "_id" + "=?", new String[]{uri.getLastPathSegment()});
                break;

            case DISCUSS_LIST:
                rowsDeleted = database.delete("offline_discuss_list", selection, selectionArgs);
                break;
            case REPLIES:
                rowsDeleted = database.delete("offline_discuss_list",
                        "list_name" + "=?", new String[]{uri.getLastPathSegment()});
                break;
            case QUESTION_LIST:
                rowsDeleted = database.delete("offline_question_list", selection, selectionArgs);
                break;
            case QUESTION_REPLIES:
                rowsDeleted = database.delete("offline_question_list",
                        "post_id" + "=?", new String[]{uri.getLastPathSegment()});
                break;
            default:
                throw new IllegalArgumentException("Deletion is not supported for " + uri);
        }
        if (rowsDeleted != 0) getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

    /**
     * Builds the key selection for segment codes inline, dropping the caller's, then delegates to
     * the table helper for validation, the write and notification. Table codes forward the
     * caller's filter, and a null filter there updates every row.
     */
    @Override
    public final int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final int match = uriMatcher.match(uri);
        switch(match) {
            case CONTENT_PAGE:
                return updateContent(uri, values, selection, selectionArgs);
            case CONTENT_PAGE_GUID:
                return updateContent(uri, values, "content_id" + "=?",
                        new String[]{uri.getLastPathSegment()});
            case SINGLE_CONTENT:
                return updateContent(uri, values, "_id" + "=?",
                        new String[]{ uri.getLastPathSegment() });

            case DISCUSS_LIST:
                return updateDiscussList(uri, values, selection, selectionArgs);
            case REPLIES:
                return updateDiscussList(uri, values, "list_name" + "=?",
                        new String[]{uri.getLastPathSegment()});
            case QUESTION_LIST:
                return updateQuestionList(uri, values, selection, selectionArgs);
            case QUESTION_REPLIES:
                return updateQuestionList(uri, values, "post_id" + "=?",
                        new String[]{uri.getLastPathSegment()});
            default: throw new IllegalArgumentException("Update is not supported for " + uri);
        }
    }

    /**
     * Partial update of offline_content: content_id and content_page_data may be omitted but
     * cannot be set to null, with the id checked first. Empty values return 0 before the database
     * is opened, since SQLiteDatabase.update refuses empty values. Notification follows only if
     * rows changed, and goes to the uri passed in.
     */
    public final int updateContent(@NonNull Uri uri, ContentValues cv, String selection, String[] selectionArgs) {
        if(cv.containsKey("content_id") && cv.getAsString("content_id")==null)
            throw new IllegalArgumentException("Content requires a guid");
        if(cv.containsKey("content_page_data") && cv.getAsString("content_page_data")==null)
            throw new IllegalArgumentException("Content requires this field");
        if(cv.size() == 0) return 0;
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsUpdated = database.update("offline_content", cv, selection, selectionArgs);
        if (rowsUpdated != 0)
            getContext().getContentResolver().notifyChange( uri, null);
        return rowsUpdated;
    }

    /**
     * Same steps as updateContent on offline_discuss_list, guarding list_name and then list_data.
     */
    public final int updateDiscussList(@NonNull Uri uri, ContentValues cv, String selection, String[] selectionArgs) {
        if(cv.containsKey("list_name") && cv.getAsString("list_name") == null)
            throw new IllegalArgumentException("list requires a name");
        if(cv.containsKey("list_data") && cv.getAsString("list_data") == null)
            throw new IllegalArgumentException("list requires data");
        if(cv.size() == 0) return 0;
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsUpdated = database.update("offline_discuss_list", cv, selection, selectionArgs);
        if (rowsUpdated != 0)
            getContext().getContentResolver().notifyChange( uri, null );
        return rowsUpdated;
    }

    /**
     * Same steps as updateContent on offline_question_list, guarding post_id and then post_data.
     */
    public final int updateQuestionList(@NonNull Uri uri, ContentValues cv, String selection, String[] selectionArgs) {
        if(cv.containsKey("post_id") && cv.getAsString("post_id")==null)
            throw new IllegalArgumentException("question requires a post id");
        if(cv.containsKey("post_data") && cv.getAsString("post_data")==null)
            throw new IllegalArgumentException("question requires post data");
        if(cv.size() == 0) return 0;
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsUpdated = database.update("offline_question_list", cv, selection, selectionArgs);
        // Unlike the other helpers, notification here also requires an attached context; without
        // one the count is still returned.
        if (rowsUpdated != 0 && getContext() != null)
            getContext().getContentResolver().notifyChange( uri, null );
        return rowsUpdated;
    }

}
