package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.OtherProfileCounts;

/** Offline path of the profile counts: the cached counts fill the learning-time figures. */
public final class OtherProfileCountsObserver implements Observer<OtherProfileCounts> {
    public final ProfileAnalysisFragment fragment;

    public OtherProfileCountsObserver(ProfileAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(OtherProfileCounts counts) {
        if (!fragment.isAdded() || counts == null) return;
        ProfileAnalysisFragment.bindLearningTime(fragment, counts);
    }
}
