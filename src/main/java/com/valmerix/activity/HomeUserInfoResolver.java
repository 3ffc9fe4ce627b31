/*
 * Handles the GetUserInfo response on the home screen and saves the resulting profile to the user
 * cache. Before saving, an unsynced profile is reset when the call was a refresh or was not served
 * from cache. A pending failedCourseId from the activity is also added to the enrolled courses.
 * Errors and a null profile leave the cache untouched.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.CourseEntry;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class HomeUserInfoResolver extends ResponseResolver<UserProfile> {
    public final HomeActivity homeActivity;
    public final boolean refreshUser;
    public final boolean fromCache;

    public HomeUserInfoResolver(HomeActivity homeActivity, Activity activity, String params, boolean refreshUser, boolean fromCache) {
        super(activity, "GetUserInfo", params);
        this.homeActivity = homeActivity;
        this.refreshUser = refreshUser;
        this.fromCache = fromCache;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    public void success(UserProfile userProfile) {
        if (userProfile != null) {
            // Example: with refreshUser false and fromCache true, the reset is skipped even for an
            // unsynced profile.
            if ((this.refreshUser || !this.fromCache) && !userProfile.isSynced()) {
                userProfile.clearSyncState();
                userProfile.clearCachedData();
            }
            HomeActivity homeActivity = this.homeActivity;
            if (!TextUtils.isEmpty(homeActivity.failedCourseId)) {
                // failedCourseId must be numeric; a non-numeric value throws NumberFormatException
                // here, and the profile is not saved.
                CourseEntry courseEntry = new CourseEntry(Long.valueOf(Long.parseLong(homeActivity.failedCourseId)));
                if (userProfile.getEnrolledCourses() != null) {
                    userProfile.getEnrolledCourses().add(courseEntry);
                }
            }
            homeActivity.userCacheManager.saveUser(userProfile);
        }
    }
}
