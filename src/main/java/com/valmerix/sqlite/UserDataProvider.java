/*
 * Exposes one saved user-data string from private shared preferences as a read-only single-row
 * cursor on the user_data path. onCreate must open the preferences before query can read them;
 * getType names the single-item type, and insert, delete and update change nothing.
 */
package com.valmerix.sqlite;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.O;

/**
 * Content Provider exposing the saved user data from shared preferences
 */
public class UserDataProvider extends ContentProvider {

    public SharedPreferences prefs;
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private static final int USER_STATS_CODE = 101;

    static {
        uriMatcher.addURI(
                "com.valmerix.com.valmerix.crackupscbook.userdata",
                "user_data",
                USER_STATS_CODE);
    }

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        // Without a context the preferences cannot be opened, so returning false reports a failed
        // start and leaves prefs null.
        if (context == null)
            return false;
        prefs = context.getSharedPreferences("com.valmerix.com.valmerix.crackupscbookuser_data", Context.MODE_PRIVATE);
        return true;
    }

    @Nullable
    @Override
    public final Cursor query(@NonNull Uri uri, @Nullable String[] strings, @Nullable String s,
                        @Nullable String[] strings1, @Nullable String s1) {
        int match = uriMatcher.match(uri);
        // Any URI other than exactly the user_data path under this authority is rejected,
        // including one with extra segments.
        if (match != USER_STATS_CODE)
            throw new IllegalArgumentException(O.messageWithUri(uri, "Cannot query unknown URI "));
        String[] columns = {"data_saved"};
        MatrixCursor cursor = new MatrixCursor(columns);
        // The projection, selection and sort arguments are ignored: the cursor always has exactly
        // one row in column data_saved, holding an empty string when the preference was never
        // written.
        cursor.addRow(new String[] {prefs.getString("prefs_user_data", "")});
        return cursor;
    }

    @Nullable
    @Override
    public final String getType(@NonNull Uri uri) {
        int match = uriMatcher.match(uri);
        if (match == USER_STATS_CODE)
            return "vnd.android.cursor.item/com.valmerix.com.valmerix.crackupscbook.userdata/user_data";
        else
            throw new IllegalStateException("Unknown URI " + uri + " with match " + match);
    }

    @Nullable
    @Override
    public final Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        // Writes are not accepted here: insert returns null, and delete and update report zero
        // rows.
        return null;
    }

    @Override
    public final int delete(@NonNull Uri uri, @Nullable String s, @Nullable String[] strings) {
        return 0;
    }

    @Override
    public final int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String s,
                      @Nullable String[] strings) {
        return 0;
    }
}
