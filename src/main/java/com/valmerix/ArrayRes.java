/*
 * Re-exposes six array resource ids from R.array under the same names, so code can reach them
 * through this class instead of R.
 */
package com.valmerix;

public final class ArrayRes {
    public static final int hours_array = R.array.hours_array;
    public static final int hours_type = R.array.hours_type;
    public static final int login_reminder_description = R.array.login_reminder_description;
    public static final int login_reminder_title = R.array.login_reminder_title;
    public static final int minute_array = R.array.minute_array;
    public static final int splash_quotes = R.array.splash_quotes;
}
