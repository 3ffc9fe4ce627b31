/*
 * Fills the teacher counts section of a profile screen from a response carrying five counts. It
 * shows the teacher layout and hides the learner one. For courses, documents, videos, tests and
 * followers, it either writes the number into that row's text view and shows the row, or hides the
 * row. The learner resolver toggles the same two layouts the opposite way, so the last successful
 * response decides which section is visible.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.ProfileTeacherCountsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ProfileTeacherCountsResolver extends ResponseResolver<ProfileTeacherCountsResponse> {
    public final NewProfileActivity activity;

    public ProfileTeacherCountsResolver(NewProfileActivity newProfileActivity, NewProfileActivity newProfileActivity2, String params) {
        super(newProfileActivity2, true, "GetOtherProfileBasicCounts_Teacher", params);
        this.activity = newProfileActivity;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(ProfileTeacherCountsResponse profileTeacherCountsResponse) {
        ProfileTeacherCountsResponse profileTeacherCountsResponse2 = profileTeacherCountsResponse;
        // A null response leaves both layouts as they were.
        if (profileTeacherCountsResponse2 != null) {
            NewProfileActivity newProfileActivity = this.activity;
            newProfileActivity.binding.teacherCountsLayout.setVisibility(View.VISIBLE);
            newProfileActivity.binding.learnerCountsLayout.setVisibility(View.GONE);
            // Each count is shown only when it is non-zero
            if (profileTeacherCountsResponse2.getCoursesCount() != null && profileTeacherCountsResponse2.getCoursesCount().intValue() != 0) {
                newProfileActivity.binding.coursesCountText.setText(String.valueOf(profileTeacherCountsResponse2.getCoursesCount()));
                newProfileActivity.binding.coursesLayout.setVisibility(View.VISIBLE);
            } else {
                newProfileActivity.binding.coursesLayout.setVisibility(View.GONE);
            }
            // Documents follow the same rule, and the text view is written only when the row is
            // shown.
            if (profileTeacherCountsResponse2.getDocumentsCount() != null && profileTeacherCountsResponse2.getDocumentsCount().intValue() != 0) {
                newProfileActivity.binding.documentsCountText.setText(String.valueOf(profileTeacherCountsResponse2.getDocumentsCount()));
                newProfileActivity.binding.documentsLayout.setVisibility(View.VISIBLE);
            } else {
                newProfileActivity.binding.documentsLayout.setVisibility(View.GONE);
            }
            // Videos follow the same rule, and a hidden row keeps its old number.
            if (profileTeacherCountsResponse2.getVideosCount() != null && profileTeacherCountsResponse2.getVideosCount().intValue() != 0) {
                newProfileActivity.binding.videosCountText.setText(String.valueOf(profileTeacherCountsResponse2.getVideosCount()));
                newProfileActivity.binding.videosLayout.setVisibility(View.VISIBLE);
            } else {
                newProfileActivity.binding.videosLayout.setVisibility(View.GONE);
            }
            // Tests follow the same rule.
            if (profileTeacherCountsResponse2.getTestsCount() != null && profileTeacherCountsResponse2.getTestsCount().intValue() != 0) {
                newProfileActivity.binding.testsCountText.setText(String.valueOf(profileTeacherCountsResponse2.getTestsCount()));
                newProfileActivity.binding.testsLayout.setVisibility(View.VISIBLE);
            } else {
                newProfileActivity.binding.testsLayout.setVisibility(View.GONE);
            }
            // Followers set visibility before text, which makes no visible difference. The early
            // return only skips the hide below, since this is the last count.
            if (profileTeacherCountsResponse2.getFollowersCount() != null && profileTeacherCountsResponse2.getFollowersCount().intValue() != 0) {
                newProfileActivity.binding.followersLayout.setVisibility(View.VISIBLE);
                newProfileActivity.binding.followersCountText.setText(String.valueOf(profileTeacherCountsResponse2.getFollowersCount()));
                return;
            }
            newProfileActivity.binding.followersLayout.setVisibility(View.GONE);
        }
    }
}
