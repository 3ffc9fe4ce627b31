package com.valmerix.fragment;

import android.view.View;

import com.valmerix.util.ShareUtil;

/**
 * "Learn and earn" in the learning-analysis sheet shares the app with the user's invite link.
 */
public final class ShowDialogListener implements View.OnClickListener {
    public final ProfileAnalysisFragment fragment;

    public ShowDialogListener(ProfileAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.analytics.logEvent("Profile_learn_earn_share_click", null);
        ShareUtil.shareApp(0, fragment.requireActivity(), fragment.analytics, "");
    }
}
