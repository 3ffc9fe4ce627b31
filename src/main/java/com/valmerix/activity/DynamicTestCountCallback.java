/*
 * A ResponseResolver subclass whose success writes the returned count into the activity's shared
 * preferences with an asynchronous apply.
 */
package com.valmerix.activity;

import android.content.Context;

import com.valmerix.datamodels.UserDynamicTestCount;
import com.valmerix.retrofit2.ResponseResolver;

/** How many tests the user has built: kept in "dynamic_test_count" for the builder screens. */
public final class DynamicTestCountCallback extends ResponseResolver<UserDynamicTestCount> {
    private final TestCourseActivity activity;

    public DynamicTestCountCallback(TestCourseActivity activity, Context context, String params) {
        super(context, "UserDynamicTestCount", params);
        this.activity = activity;
    }

    @Override
    public void success(UserDynamicTestCount count) {
        // A null body leaves the stored count unchanged, so the builder screens keep reading the
        // last value saved.
        if (count != null) activity.prefs.edit().putInt("dynamic_test_count", count.getCount()).apply();
    }
}
