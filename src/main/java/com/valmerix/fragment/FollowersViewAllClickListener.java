package com.valmerix.fragment;

import android.view.View;

/** "View all" next to the follower counts opens the followers list, as a tap on the followers card does. */
public final class FollowersViewAllClickListener implements View.OnClickListener {
    public final ProfileAnalysisFragment fragment;

    public FollowersViewAllClickListener(ProfileAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.cvFollowers.performClick();
    }
}
