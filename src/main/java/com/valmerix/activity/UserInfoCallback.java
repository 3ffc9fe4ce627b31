package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Stores the user profile fetched on the tests screen. After a purchase (not a gift) the app is
 * told that content was bought, so the lists unlock.
 */
public final class UserInfoCallback extends ResponseResolver<UserProfile> {
    public final RecommendedTestActivity activity;
    public final boolean isPurchase;
    public final boolean isGift;

    public UserInfoCallback(RecommendedTestActivity activity, Activity context, String params, boolean isPurchase, boolean isGift) {
        super(context, "GetUserInfo", params);
        this.activity = activity;
        this.isPurchase = isPurchase;
        this.isGift = isGift;
    }

    @Override
    public void success(UserProfile userProfile) {
        if (userProfile == null) return;
        if (!userProfile.isSynced()) {
            userProfile.clearSyncState();
            userProfile.clearCachedData();
        }
        activity.userCacheManager.saveUser(userProfile);
        if (isPurchase && !isGift) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("content_purchased"));
        }
    }
}
