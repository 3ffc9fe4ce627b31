/*
 * Handles the GetUserInfo response for MyProfileFragment. A non-null profile that arrives while
 * the fragment is attached is saved to userCacheManager if it carries a token, and the header is
 * then rebound.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.ResponseResolver;

/** Keeps the signed-in user's profile from the server and shows it in the profile header. */
public final class UserInfoCallback extends ResponseResolver<UserProfile> {
    public final MyProfileFragment fragment;

    public UserInfoCallback(MyProfileFragment fragment, Activity activity, String params) {
        super(activity, "GetUserInfo", params);
        this.fragment = fragment;
    }

    @Override
    public void success(UserProfile profile) {
        if (profile == null || !fragment.isAdded()) {
            return;
        }
        // A null or empty token skips the save, but bindUserProfile still runs in both cases.
        if (!TextUtils.isEmpty(profile.getToken())) {
            fragment.userCacheManager.saveUser(profile);
        }
        fragment.bindUserProfile();
    }
}
