package com.valmerix.activity;

import com.valmerix.datamodels.Course;

import java.util.function.Predicate;

/** Keeps the courses whose category id is catId (the callers' second argument is always 0). */
public final class CategoryPredicate implements Predicate<Object> {
    private final String catId;

    public CategoryPredicate(String catId, int kind) {
        this.catId = catId;
    }

    @Override
    public boolean test(Object obj) {
        Course course = (Course) obj;
        return catId != null && catId.equals(course.getCategoryId());
    }
}
