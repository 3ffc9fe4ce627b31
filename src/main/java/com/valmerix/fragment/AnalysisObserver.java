package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.userInfo.AnalysisNewWithStreakData;

/** Offline path of the analysis: the cached analysis is shown as if it had just arrived. */
public final class AnalysisObserver implements Observer<AnalysisNewWithStreakData> {
    public final ProfileAnalysisFragment fragment;

    public AnalysisObserver(ProfileAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AnalysisNewWithStreakData result) {
        if (!fragment.isAdded() || result == null) return;
        ProfileAnalysisFragment.bindAnalysisResponse(fragment, result);
    }
}
