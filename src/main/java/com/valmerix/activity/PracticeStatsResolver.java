/*
 * Shows the user's free practice test count on DynamicTestActivity from the
 * quizResultPracticeStats response. It stores the count in retryCount, logs an ad-view analytics
 * event, sets the count text and subtitle, and reveals the container. Failures are ignored, so the
 * container stays as it was.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.StringRes;
import com.valmerix.datamodels.UserDynamicTestCount;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class PracticeStatsResolver extends ResponseResolver<UserDynamicTestCount> {
    public final DynamicTestActivity activity;
    public PracticeStatsResolver(DynamicTestActivity dynamicTestActivity, Activity context, String params) {
        super(context, true, true, "quizResultPracticeStats", params);
        activity = dynamicTestActivity;
    }

    @Override
    public void success(UserDynamicTestCount userDynamicTestCount) {
        activity.retryCount = userDynamicTestCount.getCount();
        activity.binding.tvEmpty.setVisibility(View.VISIBLE);
        activity.analytics.logEvent("DynamicTest_unlimited_dyna_test_ad_view", null);
        // A positive count is placed before the localized free_practice_tests text, so 3 shows as
        // "3" followed by that text; zero or a negative count uses the fixed free_0_practice_tests
        // text.
        if (activity.retryCount > 0) {
            activity.binding.tvEmpty.setText(activity.retryCount + activity.getString(StringRes.free_practice_tests));
        } else {
            activity.binding.tvEmpty.setText(StringRes.free_0_practice_tests);
        }
        activity.binding.tvSubtitle.setText(StringRes.get_unlimited_tests);
        activity.binding.llContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(APIError aPIError) {
    }
}
