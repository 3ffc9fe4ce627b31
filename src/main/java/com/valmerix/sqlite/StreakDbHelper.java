/*
 * Keeps one user_streaks table with a unique date per row and counters for duration, web duration,
 * current streak, longest streak and total learning days. Every counter defaults to 0, so a row
 * inserted with only a date reads zeros. Any version change drops the table and its rows and
 * recreates it empty.
 */
package com.valmerix.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The daily learning streak, one row per day. An upgrade recreates the tables.
 */
public class StreakDbHelper extends SQLiteOpenHelper {
    private static final String[] TABLES = {"user_streaks (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT UNIQUE, duration INTEGER DEFAULT 0, duration_web INTEGER DEFAULT 0, streak_count INTEGER DEFAULT 0, longest_streak INTEGER DEFAULT 0, total_learning_days INTEGER DEFAULT 0)"};

    public StreakDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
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
            // The entry is cut at its first space, giving "user_streaks".
            db.execSQL("DROP TABLE IF EXISTS " + table.substring(0, table.indexOf(' ')));
        }
        onCreate(db);
    }
}
