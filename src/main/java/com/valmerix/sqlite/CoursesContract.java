/*
 * Holds the Uri of the courses table. The nested Entry and CourseEntry constants refer to the same
 * Uri object, so all three can be used interchangeably.
 */
package com.valmerix.sqlite;

import android.net.Uri;

/**
 * The courses table, served by the course provider.
 */
public final class CoursesContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.valmerix.com.valmerix.crackupscbook/courses");

    public static final class Entry {
        public static final Uri CONTENT_URI = CoursesContract.CONTENT_URI;
    }

    public static final class CourseEntry {
        public static final Uri CONTENT_URI = CoursesContract.CONTENT_URI;
    }
}
