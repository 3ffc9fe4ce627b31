/*
 * Wraps saving a profile's user data, through the login screen's context, in a Runnable, so the
 * save can be handed to a handler or executor and run later.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class CourseItemRunnable implements Runnable {
    public final LoginScreen parent;
    public final UserProfile course;

    public CourseItemRunnable(LoginScreen loginScreen, UserProfile userProfile) {
        this.parent = loginScreen;
        this.course = userProfile;
    }

    @Override
    public final void run() {
        CommonUtil.Companion.saveUserData(parent.context,course.getUserData());
    }
}
