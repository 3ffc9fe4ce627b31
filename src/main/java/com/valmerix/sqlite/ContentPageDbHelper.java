/*
 * Stores content pages, saved lists and questions in "offline_content.db", one row per unique key,
 * with the data held as TEXT. Because the version is fixed at 1, onUpgrade runs only when that
 * number is raised. It then drops every table named in TABLES and recreates them empty.
 */
package com.valmerix.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Content pages, saved lists and questions kept on the device. An upgrade recreates the tables.
 */
public class ContentPageDbHelper extends SQLiteOpenHelper {
    /**
     * The UNIQUE columns (content_id, list_name, post_id) make a plain insert of an existing key
     * fail with a constraint error.
     */
    private static final String[] TABLES = {"offline_content (_id INTEGER PRIMARY KEY AUTOINCREMENT, content_id TEXT UNIQUE, content_page_data TEXT)", "offline_discuss_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, list_name TEXT UNIQUE, list_data TEXT)", "offline_question_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, post_id TEXT UNIQUE, post_data TEXT)"};

    public ContentPageDbHelper(Context context) {
        super(context, "offline_content.db", null, 1);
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
            db.execSQL("DROP TABLE IF EXISTS " + table.substring(0, table.indexOf(' ')));
        }
        onCreate(db);
    }
}
