package com.valmerix.activity;

import android.content.Context;

import com.valmerix.datamodels.UserDynamicTestCount;
import com.valmerix.retrofit2.ResponseResolver;

/** How many tests the user has built: kept in the preferences the builder screens read ("dynamic_test_count"). */
public final class UserDynamicTestCountCallback extends ResponseResolver<UserDynamicTestCount> {
    private final DynamicPopularTestActivity activity;

    public UserDynamicTestCountCallback(DynamicPopularTestActivity activity, Context context, String params) {
        super(context, "UserDynamicTestCount", params);
        this.activity = activity;
    }

    @Override
    public void success(UserDynamicTestCount count) {
        if (count != null) activity.prefs.edit().putInt("dynamic_test_count", count.getCount()).apply();
    }
}
