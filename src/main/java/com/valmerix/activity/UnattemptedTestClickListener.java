/*
 * Decides what a tap on a test in the unattempted list opens, using the adapter's analytics,
 * preferences, bundle id and activity. Every tap logs an event before anything else.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.adapter.UnattemptedTestsAdapter;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CourseNavigator;

/** A test of the unattempted list: a locked one not yet attempted opens the plans, any other opens the test. */
public final class UnattemptedTestClickListener implements View.OnClickListener {
    private final UnattemptedTestsAdapter adapter;
    private final Test test;
    private final boolean isAttempted;

    public UnattemptedTestClickListener(UnattemptedTestsAdapter adapter, Test test, boolean isAttempted) {
        this.adapter = adapter;
        this.test = test;
        this.isAttempted = isAttempted;
    }

    @Override
    public void onClick(View view) {
        adapter.analytics.logEvent("UnattemptedTests_test_click", null);
        // Only a test that is locked and not attempted goes to payment. For example, a locked test
        // that was attempted, or any unlocked test, opens the quiz below.
        if (test.isLocked() && !isAttempted) {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", test.getCourseId());
            bundle.putInt("bundleId", adapter.bundleId);
            // catId and catName fall back to the string "0" when the preferences hold no value.
            bundle.putString("catId", adapter.prefs.getString("catId", "0"));
            bundle.putString("catName", adapter.prefs.getString("catName", "0"));
            bundle.putString("source", "Unattempted Tests");
            Intent intent = new Intent(adapter.activity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            adapter.activity.startActivity(intent);
            return;
        }
        // The quiz id falls back to the test's own id when getQuizId returns null.
        CourseNavigator.openQuiz(adapter.activity, test.getQuizId() != null ? test.getQuizId() : test.getId(),
                test.getQuizGuid(), test.getCourseId());
    }
}
