package com.valmerix.sqlite;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.O;

/**
 * {@link ContentProvider} to interface with daily streaks stored on
 * {@link StreakDbHelper}. Provides methods to insert and read the streak data
 * for a day and update/delete streaks for a day.
 */
public class StreakProvider extends ContentProvider {
    /**
     * Matches "daily_streaks" as the whole table and "daily_streaks/<date>" as a single day's row.
     * Both paths come from StreakContract, so renaming its segment changes which URIs this
     * provider accepts.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private static final int STREAK_LIST = 100;
    private static final int DAILY_STREAK = 101;

    static {
        // daily_streaks
        uriMatcher.addURI(
                StreakContract.CONTENT_URI.getAuthority(),
                StreakContract.DailyStreaksContract.CONTENT_URI.getLastPathSegment(),
                STREAK_LIST);
        // daily_streaks/*
        uriMatcher.addURI(
                StreakContract.CONTENT_URI.getAuthority(),
                StreakContract.DailyStreaksContract.CONTENT_URI.getLastPathSegment() + "/*",
                DAILY_STREAK);
    }

    /**
     * Assigned only in onCreate, so no other method may run before onCreate.
     */
    public StreakDbHelper dbHelper;

    public StreakProvider() {
    }

    /**
     * Handles update requests for streaks.
     * @param uri The Content Provider URI to update data provided
     * @param values Items to update on the row
     * @param whereQuery The where clause to find the rows to update
     * @param whereArgs The arguments to substitute any in the query
     * @return The number of rows updated for this URI
     */
    public final int updateStreaks(Uri uri, ContentValues values, String whereQuery, String[] whereArgs) {
        // Ensure that the values modified are valid
        if (values.containsKey("date")) {
            String date = values.getAsString("date");
            if (date == null) {
                throw new IllegalArgumentException("Streaks require a date");
            }
        }
        if (values.containsKey("duration")) {
            Long duration = values.getAsLong("duration");
            if (duration == null) {
                throw new IllegalArgumentException("Streaks require duration in seconds");
            }
        }
        // No values to be modified
        if (values.size() == 0) {
            return 0;
        }
        // Start updating the necessary values
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsAffected = database.update(
                "user_streaks", values, whereQuery, whereArgs);
        // Observers are notified only when a row actually changed, so a no-op update fires no
        // callbacks.
        if (rowsAffected != 0)
            getContext().getContentResolver().notifyChange(uri, null);
        return rowsAffected;
    }

    /**
     * For a single-day URI the caller's selection and arguments are ignored and the rows are
     * matched by the date in the path.
     */
    @Override
    public final int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsAffected;
        final int match = uriMatcher.match(uri);
        switch (match) {
            case STREAK_LIST:
                rowsAffected = database.delete(
                        "user_streaks", selection, selectionArgs);
                break;
            case DAILY_STREAK:
                // The last path segment is the date, e.g. "daily_streaks/<date>" gives the
                // argument "<date>".
                selection = "date=?";
                String lastPath = uri.getLastPathSegment();
                rowsAffected = database.delete(
                        "user_streaks", selection, new String[] {lastPath});
                break;
            default:
                throw new IllegalArgumentException(O.messageWithUri(uri, "Deletion is not supported for "));
        }
        // Notify app if rows are being changed
        if (rowsAffected != 0)
            getContext().getContentResolver().notifyChange(uri, null);
        return rowsAffected;
    }

    /**
     * Returns the dir type for the table and the item type for one date, e.g.
     * "vnd.android.cursor.dir/<authority>/daily_streaks".
     */
    @Override
    public final String getType(@NonNull Uri uri) {
        int match = uriMatcher.match(uri);
        switch (match) {
            case STREAK_LIST:
                return ContentResolver.CURSOR_DIR_BASE_TYPE + "/" +
                        StreakContract.CONTENT_URI.getAuthority() + "/" +
                        StreakContract.DailyStreaksContract.CONTENT_URI.getLastPathSegment();
            case DAILY_STREAK:
                return ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" +
                        StreakContract.CONTENT_URI.getAuthority() + "/" +
                        StreakContract.DailyStreaksContract.CONTENT_URI.getLastPathSegment();
            default:
                // Unknown URIs raise IllegalStateException here, whereas the other operations
                // raise IllegalArgumentException.
                throw new IllegalStateException("Unknown URI " + uri + " with match " + match);
        }
    }

    /**
     * Only the table URI accepts inserts, and all four columns (date, duration, streak_count,
     * longest_streak) must be non-null. Any other keys are passed to the insert as well.
     */
    @Nullable
    @Override
    public final Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        final int match = uriMatcher.match(uri);
        switch (match) {
            case STREAK_LIST:
                break;
            default:
                throw new IllegalArgumentException(O.messageWithUri(uri, "Insertion is not supported for "));
        }
        // Check the inserted contents are correct
        String streak_date = contentValues.getAsString("date");
        if (streak_date == null)
            // Check that a date is provided
            throw new IllegalArgumentException("Streaks require a date");
        Long duration = contentValues.getAsLong("duration");
        if (duration == null)
            // Check that duration in seconds is provided
            throw new IllegalArgumentException("Streaks require a duration in seconds");
        Integer streakCount = contentValues.getAsInteger("streak_count");
        if (streakCount == null)
            // Check that a streak count is entered
            throw new IllegalArgumentException("Insert query requires a streak count");
        Integer longestStreak = contentValues.getAsInteger("longest_streak");
        if (longestStreak == null)
            // Check that the longest streak count is also entered
            throw new IllegalArgumentException("Insert query requires longest streak count as well");
        // Insert the new entry into the database
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        long id = database.insert("user_streaks", null, contentValues);
        // Check that an entry was inserted
        if (id == -1) {
            Log.e("StreakProvider", "Failed to insert row for " + uri);
            return null;
        }
        // Row was inserted, so notify the change
        getContext().getContentResolver().notifyChange(uri, null);
        // The new row's date is appended to the table URI.
        return Uri.withAppendedPath(uri, streak_date);
    }

    /**
     * The database is not opened here. The first read or write opens it through dbHelper. 6 is the
     * version passed to StreakDbHelper.
     */
    @Override
    public final boolean onCreate() {
        dbHelper = new StreakDbHelper(
                getContext(), "daily_streaks.db", null, 6);
        return true;
    }

    /**
     * A date URI replaces the caller's selection and arguments with date=?. Projection and sort
     * order still apply.
     */
    @Nullable
    @Override
    public final Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // Readable database for queries
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor results;
        // Query the table
        int match = uriMatcher.match(uri);
        switch (match) {
            case STREAK_LIST:
                results = database.query(
                        "user_streaks",
                        projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case DAILY_STREAK:
                selection = "date=?";
                String lastPath = uri.getLastPathSegment();
                results = database.query(
                        "user_streaks", projection, selection,
                        new String[] {lastPath}, null, null, sortOrder
                );
                break;
            default:
                throw new IllegalArgumentException(O.messageWithUri(uri, "Cannot query unknown URI "));
        }
        // Watch the URI for content changes
        results.setNotificationUri(getContext().getContentResolver(), uri);
        return results;
    }

    /**
     * Validation and notification happen in updateStreaks. A date URI replaces the caller's
     * selection with date=?.
     */
    @Override
    public final int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        final int match = uriMatcher.match(uri);
        int rowsAffected;
        switch (match) {
            case STREAK_LIST:
                // Update all values on the URI
                rowsAffected = updateStreaks(uri, contentValues, selection, selectionArgs);
                break;
            case DAILY_STREAK:
                selection = "date=?";
                String lastPath = uri.getLastPathSegment();
                rowsAffected = updateStreaks(uri, contentValues, selection, new String[] {lastPath});
                break;
            default:
                throw new IllegalArgumentException(O.messageWithUri(uri, "Update is not supported for "));
        }
        return rowsAffected;
    }
}
