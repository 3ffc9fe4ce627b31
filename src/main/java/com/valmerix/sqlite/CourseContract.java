package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract class for determining course related data entries
 */

public final class CourseContract {

    /**
     * The base URI for course data. CoursesContract appends "courses" to it.
     */
    public static final Uri CONTENT_URI = Uri.parse(
            "content://com.valmerix.com.valmerix.crackupscbook");

    /**
     * Content URI for the courses table
     */
     public static final class CoursesContract implements BaseColumns {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(
                CourseContract.CONTENT_URI, "courses");
    }

}
