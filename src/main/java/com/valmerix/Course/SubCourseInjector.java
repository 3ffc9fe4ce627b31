/*
 * Injection target that SubCourseContextListener calls for the sub-course activity.
 */
package com.valmerix.Course;

public interface SubCourseInjector {
    void injectSubCourse(SubCourseActivity activity);
}
