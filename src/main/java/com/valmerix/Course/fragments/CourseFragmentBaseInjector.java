package com.valmerix.Course.fragments;

/**
 * The component of the subtopics tab is cast to this and called once per fragment.
 */
public interface CourseFragmentBaseInjector {
    void injectCourseFragmentBase(CourseFragmentBase fragment);
}
