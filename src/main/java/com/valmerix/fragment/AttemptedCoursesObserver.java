/*
 * Receives the list of courses the user attempted tests in and loads it into
 * ProfileAnalysisFragment's course filter. Each emission replaces both lists, redraws
 * courseFilterAdapter and shows the filter card only when at least one course arrived. An error
 * hides the card, completion does nothing, and emissions that reach a detached fragment are
 * ignored.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.datamodels.Course;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Fills the course filter with the courses the user attempted tests in; courses and courseTitles stay parallel. */
public final class AttemptedCoursesObserver implements Observer<ArrayList<Course>> {
    public final ProfileAnalysisFragment fragment;

    public AttemptedCoursesObserver(ProfileAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ArrayList<Course> list) {
        if (!fragment.isAdded()) return;
        // Both lists are cleared together, so index i of courses and of courseTitles still names
        // the same course after the refill.
        fragment.courses.clear();
        fragment.courseTitles.clear();
        // A null list is treated like an empty one: both lists stay empty, and the card below is
        // hidden.
        if (list != null) {
            for (Course course : list) {
                fragment.courses.add(course);
                fragment.courseTitles.add(course.getName());
            }
        }
        fragment.courseFilterAdapter.notifyDataSetChanged();
        // The card depends on the filled list, not the incoming one, so a list of nulls-free
        // courses of any size above zero shows it.
        fragment.binding.cvFilterByCourseN.setVisibility(fragment.courses.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {
        // Without the list the course filter stays hidden.
        if (fragment.isAdded()) fragment.binding.cvFilterByCourseN.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
