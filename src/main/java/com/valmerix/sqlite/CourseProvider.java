/*
 * Exposes the courses table through a ContentProvider, with one URI for the whole table and one
 * for a single course addressed by its course_id. Item requests replace any caller selection with
 * course_id=? bound to the last segment parsed as a number. The table URI forwards the caller's
 * filter as given. insert requires course_id, course_string and course_date, and writes notify
 * observers of the request URI, which query's cursors are registered on.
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

public class CourseProvider extends ContentProvider {

    /**
     * Two match codes: one for the whole table, one for a single course.
     */
    private static final int COURSE = 100, SINGLE_COURSE = 101;

    // 'static final' ensures that instance of UriMatcher is kept around as long as the app is running
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    // static block is run once, when the class is first used
    static {
        uriMatcher.addURI( "com.valmerix.com.valmerix.crackupscbook", "courses", COURSE );
        // The segment is read with ContentUris.parseId, so courses/123 selects course_id 123,
        // which is passed to SQLite as the text "123".
        uriMatcher.addURI( "com.valmerix.com.valmerix.crackupscbook", "courses" + "/*", SINGLE_COURSE );
    }

    public CourseDbHelper dbHelper;

    @Override
    public final boolean onCreate() {
        Log.e("appstart"," CourseDbHelper");
        // Passes the file name offline_courses.db and version 4 to the helper, which each data
        // method then asks for a database.
        dbHelper = new CourseDbHelper( getContext(), "offline_courses.db", null, 4);
        return true;
    }

    /**
     * The table code forwards the caller's filter; the course code replaces it with course_id=?
     * bound to the parsed segment. An unmatched URI throws before any cursor exists.
     */
    @Override
    public final Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor;
        int match = uriMatcher.match( uri );
        switch(match) {
            case COURSE:
                cursor = database.query( "courses", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            case SINGLE_COURSE:
                selection = "course_id" + "=?";
                selectionArgs = new String[]{ String.valueOf( ContentUris.parseId( uri ) )};
                cursor = database.query( "courses", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            default: throw new IllegalArgumentException("Cannot query unknown URI " + uri);
        }
        cursor.setNotificationUri( getContext().getContentResolver(), uri );
        return cursor;
    }

    /**
     * Returns a dir type for the table and an item type for one course; unmatched URIs throw
     * IllegalStateException.
     */
    @Override
    public final String getType(@NonNull Uri uri) {
        int match = uriMatcher.match( uri );
        switch (match) {
            case COURSE:
                return "vnd.android.cursor.dir/com.valmerix.com.valmerix.crackupscbook/courses";
            case SINGLE_COURSE:
                return "vnd.android.cursor.item/com.valmerix.com.valmerix.crackupscbook/courses";
            default: throw new IllegalStateException("Unknown URI " + uri + " with match " + match );
        }
    }

    /**
     * Only the table URI accepts inserts. course_id, course_string and course_date are checked in
     * that order before the database is opened, so a rejected insert touches nothing. A -1 row id
     * from SQLiteDatabase.insert is logged and returns null; success notifies the table URI.
     */
    @Override
    public final Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        final int match = uriMatcher.match( uri );
        long _id;
        if(match == COURSE) {
            if(contentValues.getAsString("course_id") == null)
                throw new IllegalArgumentException("Course requires a course id");
            if(contentValues.getAsString("course_string") == null)
                throw new IllegalArgumentException("Course requires data string");
            if(contentValues.getAsString("course_date") == null)
                throw new IllegalArgumentException("Course requires a date");
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            _id = database.insert( "courses", null, contentValues);
            if(_id == -1) {
                Log.e("CourseProvider", "Failed to insert row for " + uri);
                return null;
            }
            getContext().getContentResolver().notifyChange( uri, null );
            // The appended segment is the course_id value, which the item URIs select by.
            return Uri.withAppendedPath( uri, contentValues.getAsString("course_id") );
        }
        else throw new IllegalArgumentException("Insertion is not supported for " + uri);
    }

    /**
     * A null selection on the table URI deletes every course, while the course URI deletes by
     * course_id. Observers are notified only when rows were removed.
     */
    @Override
    public final int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsDeleted;
        final int match = uriMatcher.match( uri );
        switch (match) {
            case COURSE:
                rowsDeleted = database.delete("courses", selection, selectionArgs);
                break;
            case SINGLE_COURSE:
                selection = "course_id" + "=?";
                selectionArgs = new String[]{ String.valueOf( ContentUris.parseId( uri ) )};
                rowsDeleted = database.delete("courses", selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Deletion is not supported for " + uri);
        }
        if(rowsDeleted != 0)
            getContext().getContentResolver().notifyChange( uri, null );
        return rowsDeleted;
    }

    @Override
    public final int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final int match = uriMatcher.match(uri);
        switch(match) {
            case COURSE:
                return updateCourse(uri, values, selection, selectionArgs);
            case SINGLE_COURSE:
                selection = "course_id" + "=?";
                selectionArgs = new String[]{ String.valueOf( ContentUris.parseId( uri ) )};
                return updateCourse(uri, values, selection, selectionArgs);
            default: throw new IllegalArgumentException("Update is not supported for " + uri);
        }
    }

    /**
     * Each of the three columns may be omitted but not set to null. Empty values return 0 before
     * the database opens, since SQLiteDatabase.update rejects empty values, and observers are
     * notified only when rows changed.
     */
    public final int updateCourse(@NonNull Uri uri, ContentValues cv, String selection, String[] selectionArgs) {
        if(cv.containsKey("course_id") && cv.getAsString("course_id")==null)
            throw new IllegalArgumentException("Course requires a course id");
        if(cv.containsKey("course_string") && cv.getAsString("course_string")==null)
            throw new IllegalArgumentException("Course requires data string");
        if(cv.containsKey("course_date") && cv.getAsString("course_date")==null)
            throw new IllegalArgumentException("Course requires a date");
        if(cv.size() == 0) return 0;
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsUpdated = database.update("courses", cv, selection, selectionArgs);
        if (rowsUpdated != 0)
            getContext().getContentResolver().notifyChange( uri, null );
        return rowsUpdated;
    }

}
