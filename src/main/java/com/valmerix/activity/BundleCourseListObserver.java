/*
 * Receives the bundle's course list, stores it in the activity and shows or hides a count line
 * built from it.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.BundleCourseResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** The courses of the bundle picked on the older plans screen: kept and counted on screen. */
public final class BundleCourseListObserver implements Observer<BundleCourseResponse> {
    public final SubscriptionPaymentActivity_Depricated activity;

    public BundleCourseListObserver(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BundleCourseResponse response) {
        // The list is cleared before the null checks, so a null response or null list leaves it
        // empty with a count of 0.
        activity.courseList.clear();
        if (response != null && response.getBundlecourselist() != null) {
            activity.courseList.addAll(response.getBundlecourselist());
        }
        int count = activity.courseList.size();
        // A count of 0 hides the line entirely.
        activity.binding.contentLayout.tvCourseCount.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // For example, 1 gives "Includes 1 Course" and 3 gives "Includes 3 Courses".
        activity.binding.contentLayout.tvCourseCount.setText(count == 1 ? "Includes 1 Course" : "Includes " + count + " Courses");
    }

    @Override
    public void onError(Throwable e) {
        // On error only the count line is hidden; the stored list keeps whatever it held before.
        activity.binding.contentLayout.tvCourseCount.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
