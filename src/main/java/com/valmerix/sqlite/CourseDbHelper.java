/*
 * Keeps one courses table keyed uniquely by course_id, holding the course as text, a date string
 * and a visit counter; the file name and version come from the caller. On any version change the
 * table and its rows are dropped, then recreated empty by onCreate.
 */
package com.valmerix.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Course details kept on the device. An upgrade recreates the tables.
 */
public class CourseDbHelper extends SQLiteOpenHelper {
    private static final String[] TABLES = {"courses (_id INTEGER PRIMARY KEY AUTOINCREMENT, course_id TEXT UNIQUE, course_string TEXT, course_date TEXT, course_visit_count INTEGER)"};

    public CourseDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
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
            // The entry is cut at its first space, giving "courses".
            db.execSQL("DROP TABLE IF EXISTS " + table.substring(0, table.indexOf(' ')));
        }
        onCreate(db);
    }
}
