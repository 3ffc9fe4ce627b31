package com.valmerix.callback;

/** A category or a course picked in the explore lists. */
public interface CourseSelectionCallback {
    default void onCategoryClick(int position, String catId, String catName) {
    }

    default void onCourseSelected(int position, String categoryId, String categoryName) {
    }
}
