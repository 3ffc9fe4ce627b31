/*
 * Runnable built from a LoginObserver and the accepted profile: run first caches the profile on
 * the observer's activity through setCachedUser, then passes that same activity to
 * SliderActivity.vibrateThenPrepare.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.UserProfile;

/**
 * Leaves SliderActivity after LoginObserver has stored the signed-in user.
 */
public final class LoginSuccessTask implements Runnable {
    public final LoginObserver observer;
    public final UserProfile userProfile;

    public LoginSuccessTask(LoginObserver observer, UserProfile userProfile) {
        this.observer = observer;
        this.userProfile = userProfile;
    }

    @Override
    public void run() {
        observer.activity.setCachedUser(userProfile);
        SliderActivity.vibrateThenPrepare(observer.activity);
    }
}
