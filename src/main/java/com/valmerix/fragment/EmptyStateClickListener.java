/*
 * One click handler serves two fragments, and the constructor used decides which. onClick branches
 * on the fragment's runtime type. For DocVideoFragment it logs an event and starts
 * JoinNewCourseActivity with course-list flags; for any other fragment it starts
 * UnAttemptedTestActivity.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.UnAttemptedTestActivity;

/**
 * The empty state's action button: in UnAttemptedTestFragment it opens the tests not yet attempted,
 * in DocVideoFragment it opens the course list to start learning.
 */
public final class EmptyStateClickListener implements View.OnClickListener {
    public final Fragment fragment;

    /**
     * The two typed constructors limit fragment to these two classes, which is what lets the cast
     * in the else branch hold.
     */
    public EmptyStateClickListener(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    public EmptyStateClickListener(DocVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A detached fragment has no activity to build an Intent from, so the tap is ignored.
        if (fragment.getActivity() == null) return;
        if (fragment instanceof DocVideoFragment) {
            ((DocVideoFragment) fragment).analytics.logEvent("MyProfile_DocVidTab_startLearning", null);
            Bundle bundle = new Bundle();
            bundle.putBoolean("default_selection", false);
            bundle.putBoolean("show_all_courses", true);
            bundle.putBoolean("show_category_courses", true);
            fragment.startActivity(new Intent(fragment.getActivity(), JoinNewCourseActivity.class).putExtras(bundle));
        } else {
            ((UnAttemptedTestFragment) fragment).analytics.logEvent("Test_empty_attempt_test_click", null);
            fragment.startActivity(new Intent(fragment.getActivity(), UnAttemptedTestActivity.class));
        }
    }
}
