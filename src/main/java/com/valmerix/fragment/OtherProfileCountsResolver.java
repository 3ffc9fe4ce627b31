/*
 * Handles the response to a profile basic-counts request for ProfileAnalysisFragment. On success
 * it passes the counts to bindLearningTime and stores them as JSON in the cache under the
 * request's tag. Failures only read the error message.
 */
package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

public final class OtherProfileCountsResolver extends ResponseResolver<OtherProfileCounts> {
    public final ProfileAnalysisFragment fragment;

    public OtherProfileCountsResolver(ProfileAnalysisFragment fragment, FragmentActivity activity, String userId) {
        super(activity, false, "GetOtherProfileBasicCounts", userId);
        this.fragment = fragment;
    }

    @Override
    public void success(OtherProfileCounts response) {
        ProfileAnalysisFragment fragment = this.fragment;
        // The response can arrive after the fragment is detached; returning early avoids
        // requireActivity throwing below.
        if (!fragment.isAdded())
            return;

        ProfileAnalysisFragment.bindLearningTime(fragment, response);

        // The response is cached after binding, serialized with Gson under the same key as the
        // request tag.
        CommonUtil.Companion.saveCache(fragment.requireActivity(), "GetOtherProfileBasicCounts", new Gson().toJson(response));
    }

    @Override
    public final void onFailure(APIError error) {
        error.getMessage();
    }
}
