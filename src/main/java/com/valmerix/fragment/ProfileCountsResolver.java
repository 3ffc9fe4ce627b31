/*
 * Shows the learning time, in minutes, from a profile-counts response on MyProfileFragment and
 * caches it with an "m" suffix; failures change nothing.
 */
package com.valmerix.fragment;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ProfileCountsResolver extends ResponseResolver<OtherProfileCounts> {
    public final MyProfileFragment fragment;

    public ProfileCountsResolver(MyProfileFragment fragment, FragmentActivity fragmentActivity, String params) {
        super(fragmentActivity, "GetOtherProfileBasicCounts", params);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(APIError error) {
    }

    @Override
    public void success(OtherProfileCounts otherProfileCounts) {
        // A null body or null learning time leaves the text untouched.
        if (otherProfileCounts != null && otherProfileCounts.getLearningTime() != null) {
            // "0" shows "0m" without writing the preference, so the cache keeps the last non-zero
            // value.
            if (otherProfileCounts.getLearningTime().equalsIgnoreCase("0")) {
                this.fragment.binding.tvLearningTime.setText("0m");
                return;
            }
            // Stored already suffixed, so "45" is cached as "45m".
            this.fragment.sharedPreferences.edit().putString("learningTime", otherProfileCounts.getLearningTime() + "m").apply();
            TextView tvLearningTime = this.fragment.binding.tvLearningTime;
            androidx.compose.foundation.W.setConcatText(otherProfileCounts.getLearningTime(), "m", tvLearningTime);
        }
    }
}
