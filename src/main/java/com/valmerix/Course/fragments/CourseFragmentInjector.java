package com.valmerix.Course.fragments;

/**
 * The component of a chapter tab is cast to this and called once per fragment.
 */
public interface CourseFragmentInjector {
    void injectCourseFragment(CourseFragment fragment);
}
