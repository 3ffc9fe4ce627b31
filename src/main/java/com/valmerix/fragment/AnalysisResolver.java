/*
 * Handles the reply to ProfileAnalysisFragment's analysis request. A non-null result that reaches
 * an attached fragment is drawn through bindAnalysisResponse and then stored as JSON, so a later
 * offline visit can draw the same data. A failure marks the screen empty.
 */
package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valmerix.datamodels.userInfo.AnalysisNewWithStreakData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/** Shows the user's analysis and keeps it for the offline path under the key AnalysisObserver reads. */
public final class AnalysisResolver extends ResponseResolver<AnalysisNewWithStreakData> {
    public final ProfileAnalysisFragment fragment;
    public final CommonParams params;

    public AnalysisResolver(ProfileAnalysisFragment fragment, FragmentActivity activity, String paramsText, CommonParams params) {
        // The request name passed here is the same string used below as the offline storage key.
        super(activity, false, "UserProfile_Analysis_v1", paramsText);
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void success(AnalysisNewWithStreakData result) {
        // A reply that arrives after the fragment was detached is dropped, because requireActivity
        // would throw, and it is also not stored.
        if (!fragment.isAdded() || result == null) return;
        ProfileAnalysisFragment.bindAnalysisResponse(fragment, result);
        // Runs only after the result was drawn, so a null or late reply never overwrites the
        // stored copy.
        CommonUtil.Companion.saveOfflineData(fragment.requireActivity(), "UserProfile_Analysis_v1", new Gson().toJson(result));
    }

    @Override
    public void onFailure(APIError error) {
        // Nothing arrived: the empty state stays.
        fragment.updateEmptyState(true);
    }
}
