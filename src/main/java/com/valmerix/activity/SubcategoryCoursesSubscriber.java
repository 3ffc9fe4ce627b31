/*
 * Receives the courses of a picked sub-category from RxJava and rebuilds the search screen's
 * courseCards list. Each course is converted into a CourseListItem for the card adapter. An error
 * empties the cards instead of leaving the previous sub-category's courses.
 */
package com.valmerix.activity;

import com.google.gson.Gson;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseListItem;
import com.valmerix.datamodels.CoursesResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** The courses of a picked sub-category, shown as the search screen's course cards. */
public final class SubcategoryCoursesSubscriber implements Observer<CoursesResponse> {
    public final SearchActivity activity;
    public final int position;
    public final String categoryName;

    public SubcategoryCoursesSubscriber(SearchActivity activity, int position, String categoryName) {
        this.activity = activity;
        this.position = position;
        this.categoryName = categoryName;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CoursesResponse response) {
        // Cleared first, so a null response or a null course list leaves no cards.
        activity.courseCards.clear();
        if (response != null && response.getCourses() != null) {
            Gson gson = new Gson();
            for (Course course : response.getCourses()) {
                // The Gson round trip copies each field whose JSON name matches in CourseListItem.
                // Fields without a match keep their defaults.
                activity.courseCards.add(gson.fromJson(gson.toJsonTree(course), CourseListItem.class));
            }
        }
        // The list is still filled when no adapter exists yet, so an adapter created later sees
        // the cards.
        if (activity.categoryCoursesAdapter != null) activity.categoryCoursesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        // The old cards are removed, so courses of another sub-category never stay on screen after
        // a failed load.
        activity.courseCards.clear();
        if (activity.categoryCoursesAdapter != null) activity.categoryCoursesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
    }
}
