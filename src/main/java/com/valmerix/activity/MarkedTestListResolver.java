/*
 * Handles the MarkedForReviewTestList response by rebuilding two parallel lists on the activity:
 * tests holds the Test objects and testNames their labels. The All tests label is inserted first,
 * so testNames index i+1 matches tests index i. After the adapter is notified, the filter dialog
 * is shown unless the activity is already finishing.
 */
package com.valmerix.activity;

import android.content.Context;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** Fills the test filter of MarkedForReviewActivity ("All tests" first) and opens it. */
public final class MarkedTestListResolver extends ResponseResolver<ArrayList<Test>> {
    private final MarkedForReviewActivity activity;

    public MarkedTestListResolver(MarkedForReviewActivity activity, Context context, String params) {
        super(context, "MarkedForReviewTestList", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<Test> tests) {
        activity.tests.clear();
        activity.testNames.clear();
        activity.testNames.add(activity.getString(R.string.all_tests));
        if (tests != null) {
            for (Test test : tests) {
                activity.tests.add(test);
                // A test whose quiz name is empty is labelled by its test name instead.
                activity.testNames.add(!TextUtils.isEmpty(test.getQuizName()) ? test.getQuizName() : test.getTestName());
            }
        }
        activity.testsAdapter.notifyDataSetChanged();
        if (!activity.isFinishing()) MarkedForReviewActivity.showTestFilterDialog(activity);
    }
}
