package com.valmerix.sqlite;

import android.net.Uri;

/**
 * The courses table, served by the course provider.
 */
public final class CourseDbContract {

    public static final class CoursesContract {
        public static final Uri CONTENT_URI = Uri.parse("content://com.valmerix.com.valmerix.crackupscbook/courses");
    }
}
