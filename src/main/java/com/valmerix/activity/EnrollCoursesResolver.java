/*
 * Callback for the enrollMultipleCourses request started from SearchActivity. Either outcome first
 * cancels everything pending on the activity's two handlers and dismisses the progress dialog.
 * Success then starts HomeActivity and finishes the search screen. Failure shows a toast and
 * leaves the user on the search screen.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

/** The picked courses enrolled: stops the staged loading messages and opens the home screen. */
public final class EnrollCoursesResolver extends ResponseResolver<WebUrlResponse> {
    public final SearchActivity activity;
    public final CommonParams params;

    public EnrollCoursesResolver(SearchActivity activity, Activity context, String paramsString, CommonParams params) {
        super(context, "enrollMultipleCourses", paramsString);
        this.activity = activity;
        this.params = params;
    }

    private void stopLoading() {
        // Passing null clears every pending runnable and message on each handler, so no staged
        // message or timeout fires after the reply.
        activity.enrollHandler.removeCallbacksAndMessages(null);
        activity.timeoutHandler.removeCallbacksAndMessages(null);
        ProgressDialogHelper.dismiss();
    }

    @Override
    public void success(WebUrlResponse response) {
        stopLoading();
        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back from home cannot
        // return to search.
        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    @Override
    public void onError(APIError error) {
        stopLoading();
        Toast.makeText(activity, "Could not add your courses. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
