package com.valmerix.activity;

import com.valmerix.datamodels.Course;

import java.util.function.Predicate;

public final class CourseNameMatchPredicate implements Predicate {
    public final String name;

    public CourseNameMatchPredicate(String str) {
        this.name = str;
    }

    @Override
    public final boolean test(Object obj) {
        Course course = (Course) obj;
        // Matches only courses with a subscription count above 0 whose name equals the given one,
        // ignoring case.
        return course.getSubscriptionCount() > 0 && course.getName().equalsIgnoreCase(this.name);
    }
}
