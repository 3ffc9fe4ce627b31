/*
 * Handles the reply to the UserDynamicTestCount request for a TestFragment. When the fragment is
 * still attached, the returned count is stored in default preferences under "dynamic_test_count",
 * and the fragment's dialog is then opened whether or not a count came back.
 */
package com.valmerix.fragment;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.valmerix.datamodels.UserDynamicTestCount;
import com.valmerix.retrofit2.ResponseResolver;

/** A non-subscriber's count of built tests, kept in "dynamic_test_count"; then the build-a-test dialog opens. */
public final class DynamicTestCountCallback extends ResponseResolver<UserDynamicTestCount> {
    private final TestFragment fragment;

    public DynamicTestCountCallback(TestFragment fragment, Context context, String params) {
        super(context, "UserDynamicTestCount", params);
        this.fragment = fragment;
    }

    @Override
    public void success(UserDynamicTestCount count) {
        // A detached fragment has no context for preferences or a dialog, so the reply is dropped.
        if (!fragment.isAdded()) return;
        if (count != null) {
            PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit()
                    .putInt("dynamic_test_count", count.getCount()).apply();
        }
        fragment.showDynamicDialog();
    }
}
