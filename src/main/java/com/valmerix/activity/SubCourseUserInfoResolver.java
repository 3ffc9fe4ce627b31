/*
 * Handles the GetUserInfo response on the sub-course screen and saves the profile to that
 * activity's user cache. An unsynced profile is reset when the call was a refresh or did not come
 * from cache. A non-empty paymentCourseId is added to the enrolled courses before saving. Errors
 * and a null profile save nothing.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.datamodels.CourseEntry;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SubCourseUserInfoResolver extends ResponseResolver<UserProfile> {
    public final SubCourseActivity__ activity;
    public final boolean refreshUser;
    public final boolean fromCache;

    /**
     * The first activity receives the results; the second is handed to the base resolver.
     */
    public SubCourseUserInfoResolver(SubCourseActivity__ subCourseActivity__, SubCourseActivity__ activity, String params, boolean refreshUser, boolean fromCache) {
        super(activity, "GetUserInfo", params);
        this.activity = subCourseActivity__;
        this.refreshUser = refreshUser;
        this.fromCache = fromCache;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    public void success(UserProfile userProfile) {
        if (userProfile != null) {
            if ((this.refreshUser || !this.fromCache) && !userProfile.isSynced()) {
                userProfile.clearSyncState();
                userProfile.clearCachedData();
            }
            SubCourseActivity__ subCourseActivity__ = this.activity;
            if (!TextUtils.isEmpty(subCourseActivity__.paymentCourseId)) {
                // paymentCourseId is parsed as a long, e.g. "42" becomes course entry 42; a
                // non-numeric id throws NumberFormatException before the save.
                CourseEntry courseEntry = new CourseEntry(Long.valueOf(Long.parseLong(subCourseActivity__.paymentCourseId)));
                if (userProfile.getEnrolledCourses() != null) {
                    userProfile.getEnrolledCourses().add(courseEntry);
                }
            }
            subCourseActivity__.userCacheManager.saveUser(userProfile);
        }
    }
}
