package com.valmerix.activity;

import com.valmerix.datamodels.UserProfile;

/**
 * Posted 200 ms after a Google login on SliderActivity: moves on with the logged-in profile.
 */
public final class SocialLoginNavigator implements Runnable {
    public final SliderActivity activity;
    public final UserProfile user;

    public SocialLoginNavigator(SliderActivity sliderActivity, UserProfile user) {
        this.activity = sliderActivity;
        this.user = user;
    }

    @Override
    public void run() {
        activity.setCachedUser(user);
        new DelayedLoginRunnable(activity).run();
    }
}
