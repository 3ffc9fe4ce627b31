package com.valmerix.activity;

import com.valmerix.datamodels.Course;

import java.util.function.Predicate;

public final class CourseNameMatchPredicate implements Predicate {
    public final String name;

    public CourseNameMatchPredicate(String name) {
        this.name = name;
    }

    @Override
    public final boolean test(Object obj) {
        Course course = (Course) obj;
        // Matches the courses whose category id equals the given one, ignoring case.
        return course.getCategoryId() != null && course.getCategoryId().equalsIgnoreCase(this.name);
    }
}
