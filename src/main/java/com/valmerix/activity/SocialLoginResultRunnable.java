package com.valmerix.activity;

import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;

/**
 * Shows the Google login as done on SliderActivity and keeps the profile for the navigation that
 * follows.
 */
public final class SocialLoginResultRunnable implements Runnable {
    public final SliderActivity activity;
    public final UserProfile user;

    public SocialLoginResultRunnable(SliderActivity sliderActivity, UserProfile user) {
        this.activity = sliderActivity;
        this.user = user;
    }

    @Override
    public void run() {
        activity.setCachedUser(user);
        activity.setStatusText(activity.getString(R.string.success_));
    }
}
