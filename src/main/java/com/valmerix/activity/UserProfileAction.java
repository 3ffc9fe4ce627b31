package com.valmerix.activity;

import android.app.Activity;

/** Holds the activity a loaded profile is applied to. */
public final class UserProfileAction {

    public final Activity activity;

    public UserProfileAction(Activity activity) {
        this.activity = activity;
    }
}
