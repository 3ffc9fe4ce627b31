/*
 * Creates three tables, each with an integer id plus one TEXT column of data; the file name and
 * version come from the caller. Each TABLES entry is a table name followed by its column list. The
 * same string serves CREATE, and cut at the first space it serves DROP.
 */
package com.valmerix.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The activity feed and timeline kept on the device. An upgrade recreates the tables.
 */
public class ActivityFeedDbHelper extends SQLiteOpenHelper {
    private static final String[] TABLES = {"offline_feed (_id INTEGER PRIMARY KEY, feed_data TEXT)", "offline_doc_video (_id INTEGER PRIMARY KEY, doc_video_data TEXT)", "offline_question (_id INTEGER PRIMARY KEY, question_data TEXT)"};

    public ActivityFeedDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES) {
            // For example, "offline_feed (_id ..." is cut to "offline_feed". Every upgrade,
            // whatever the old and new versions, drops all rows before onCreate rebuilds the
            // tables empty.
            db.execSQL("DROP TABLE IF EXISTS " + table.substring(0, table.indexOf(' ')));
        }
        onCreate(db);
    }
}
