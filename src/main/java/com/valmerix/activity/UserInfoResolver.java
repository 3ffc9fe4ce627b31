/*
 * Handles the user-profile reply for the subscription payment screen. It prepares the profile when
 * required, appends the screen's course as a new entry, updates a preference and saves the profile
 * to the user cache. A null profile is ignored.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.CourseEntry;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UserInfoResolver extends ResponseResolver<UserProfile> {
    public final SubscriptionPaymentActivity_Depricated subscriptionActivity;
    public final boolean checkOnly;
    public final boolean forceUpdate;

    public UserInfoResolver(SubscriptionPaymentActivity_Depricated subscriptionActivity, Activity activity, String str, boolean forceUpdate, boolean checkOnly) {
        super(activity, "GetUserInfo", str);
        this.subscriptionActivity = subscriptionActivity;
        this.forceUpdate = forceUpdate;
        this.checkOnly = checkOnly;
    }

    @Override
    public void success(UserProfile userProfile) {
        if (userProfile != null) {
            // Preparation runs unless this is a check-only call without forceUpdate, and is
            // skipped for a profile already loaded; prepare always runs before initialize.
            if ((this.forceUpdate || !this.checkOnly) && !userProfile.isLoaded()) {
                userProfile.prepare();
                userProfile.initialize();
            }
            SubscriptionPaymentActivity_Depricated context = this.subscriptionActivity;
            if (!TextUtils.isEmpty(context.courseId)) {
                // courseId must be numeric, since Long.valueOf throws on any other text; the new
                // entry is dropped when the profile has no entry list.
                CourseEntry courseEntry = new CourseEntry(Long.valueOf(context.courseId));
                if (userProfile.getCourseEntries() != null) {
                    userProfile.getCourseEntries().add(courseEntry);
                }
            }
            androidx.activity.b.h(context.prefs, "banner_list_api_hit");
            context.userCache.saveUserProfile(userProfile);
        }
    }

    @Override
    public final void onError(APIError aPIError) {
    }
}
