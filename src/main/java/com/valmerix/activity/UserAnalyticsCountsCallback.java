/*
 * Caches the analytics-counts response as JSON in the activity's preferences under
 * GetUserAnalyticsCounts, then passes it to showAnalyticCounts. Errors are ignored, so any earlier
 * cached JSON stays in place.
 */
package com.valmerix.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.valmerix.datamodels.AnalyticCountResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The user's counts (documents and videos viewed, tests attempted, learning time): cached under
 * GetUserAnalyticsCounts, then shown on the recommended courses screen.
 */
public final class UserAnalyticsCountsCallback extends ResponseResolver<AnalyticCountResponse> {
    public final RecommendedCourseActivity activity;
    public final CommonParams commonParams;

    public UserAnalyticsCountsCallback(RecommendedCourseActivity activity, Context context, String params, CommonParams commonParams) {
        super(context, "getUserAnalyticsCounts", params);
        this.activity = activity;
        this.commonParams = commonParams;
    }

    @Override
    public void success(AnalyticCountResponse response) {
        // A null body or a finishing activity skips both the cache write and the display.
        if (response == null || activity.isFinishing()) return;
        // The whole response object is stored as one Gson JSON string.
        activity.preferences.edit().putString("GetUserAnalyticsCounts", new Gson().toJson(response)).apply();
        activity.showAnalyticCounts(response);
    }

    @Override
    public void onError(APIError error) {
    }
}
