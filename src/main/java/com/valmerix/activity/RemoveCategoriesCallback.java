/*
 * Every outcome first dismisses the progress dialog. A failure, or a reply whose status is not
 * 200, shows a toast and leaves the screen and the stored preferences untouched. A 200 reply
 * clears the cached data and starts the next screen in a fresh task.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Result of leaving the ticked categories on LeaveCategoryActivity. Removing goes back home;
 * changing goes on to pick the new exam. Either way the cached category list is dropped.
 */
public final class RemoveCategoriesCallback extends ResponseResolver<WebUrlResponse> {
    public final LeaveCategoryActivity activity;

    public RemoveCategoriesCallback(LeaveCategoryActivity leaveCategoryActivity) {
        super(leaveCategoryActivity, "removeEnrolledCategoryCourse");
        this.activity = leaveCategoryActivity;
    }

    @Override
    public void success(WebUrlResponse response) {
        ProgressDialogHelper.dismiss();
        // On a non-200 status the server's message is shown, and the user stays on this screen
        // with nothing cleared.
        if (response.getStatusCode() != 200) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.prefs.edit().remove("CAT_ARRAYLIST").apply();
        // The current category (catId and catName) is cleared only when its id is among the ticked
        // ones. A missing catId is read as the empty string.
        if (activity.selectedIds.contains(activity.prefs.getString("catId", ""))) {
            activity.prefs.edit().remove("catId").remove("catName").apply();
        }
        Intent intent;
        if (activity.removeMode) {
            intent = new Intent(activity, HomeActivity.class);
        } else {
            intent = new Intent(activity, JoinNewCourseActivity.class).putExtra("isFromLeaveActivity", true);
        }
        // These flags clear the existing task, so the started screen is the only one left. finish
        // then also ends this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void failure(APIError error) {
        ProgressDialogHelper.dismiss();
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
