/*
 * Resolves the multi-course enrolment request for ExploreCourseFragment. Either outcome first
 * cancels the pending timeout task and closes the progress dialog. Success clears the shared
 * selection count and the fragment's course id list, then restarts HomeActivity as a fresh task.
 * Failure shows the error message as a toast.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.valmerix.activity.HomeActivity;
import com.valmerix.adapter.CourseSelectionState;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The chosen courses are enrolled: the selection starts again and home opens on them.
 */
public final class EnrollCoursesCallback extends ResponseResolver<WebUrlResponse> {
    public final ExploreCourseFragment fragment;

    public EnrollCoursesCallback(ExploreCourseFragment fragment, Activity activity, String params) {
        super(activity, true, true, "enrollMultipleCourses", params);
        this.fragment = fragment;
    }

    @Override
    public void success(WebUrlResponse response) {
        // Removing enrollTimeoutTask stops the timeout from later dismissing again and showing its
        // retry toast after the reply has arrived.
        fragment.timeoutHandler.removeCallbacks(fragment.enrollTimeoutTask);
        ProgressDialogHelper.dismiss();
        // The selection is reset before the activity check, so it is cleared even when the
        // fragment is already detached.
        CourseSelectionState.setSelectedCount(0);
        fragment.courseIdList.clear();
        Activity activity = fragment.getActivity();
        if (activity == null) return;
        Intent intent = new Intent(activity, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so back does not
        // return to the course picker.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void failure(APIError error) {
        fragment.timeoutHandler.removeCallbacks(fragment.enrollTimeoutTask);
        ProgressDialogHelper.dismiss();
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
