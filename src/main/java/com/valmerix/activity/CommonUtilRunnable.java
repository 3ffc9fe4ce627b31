/*
 * When run, passes the held profile's profile data, together with the held action's activity, to
 * CommonUtil's applyProfileData; both references are fixed at construction.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class CommonUtilRunnable implements Runnable {

    public final UserProfileAction action;
    public final UserProfile profile;

    public CommonUtilRunnable(UserProfileAction action, UserProfile profile) {
        this.action = action;
        this.profile = profile;
    }

    @Override
    public final void run() {
        CommonUtil.Companion.applyProfileData(this.action.activity, this.profile.getProfileData());
    }
}
