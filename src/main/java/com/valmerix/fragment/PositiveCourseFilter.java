/*
 * Predicate that keeps only courses whose count is above zero, so zero and negative counts are
 * dropped.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Course;

import java.util.function.Predicate;

public final class PositiveCourseFilter implements Predicate<Course> {
    @Override
    public final boolean test(Course course) {
        return course.getCount() > 0;
    }
}
