/*
 * Saves the fetched profile through the activity's cache manager. A null profile is ignored, and
 * the error hook is left empty, so a failed fetch changes nothing here.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.datamodels.CourseEntry;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Stores a fetched user profile for the recommended screen, with the course just paid for among
 * its enrolled courses. Errors leave the cache as it was.
 */
public final class RecommendedDocUserInfoResolver extends ResponseResolver<UserProfile> {
    public final RecommendedDocActivity activity;
    public final boolean showDialog;
    public final boolean reload;

    /**
     * The first activity argument is the one kept. The second only goes to the base class as its
     * context.
     */
    public RecommendedDocUserInfoResolver(RecommendedDocActivity recommendedDocActivity, RecommendedDocActivity activity, String params, boolean showDialog, boolean reload) {
        super(activity, "GetUserInfo", params);
        this.activity = recommendedDocActivity;
        this.showDialog = showDialog;
        this.reload = reload;
    }

    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(UserProfile userProfile) {
        if (userProfile == null) return;
        // TextUtils.isDigitsOnly returns true for an empty string, hence the separate empty check.
        // So "123" is appended as 123, while "12a", "" or null are skipped.
        if (TextUtils.isDigitsOnly(activity.courseId == null ? "" : activity.courseId) && !TextUtils.isEmpty(activity.courseId)
                && userProfile.getEnrolledCourses() != null) {
            userProfile.getEnrolledCourses().add(new CourseEntry(Long.parseLong(activity.courseId)));
        }
        // The profile is saved whether or not the course was appended.
        activity.userCacheManager.saveUser(userProfile);
    }
}
