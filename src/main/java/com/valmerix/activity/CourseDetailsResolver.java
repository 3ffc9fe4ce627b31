/*
 * Handles the course-details response for SubCourseActivity__. On success it stores the response,
 * hides the retry layout and progress wheel, then keeps or refreshes the shown content by
 * comparing against the cached details. On failure with nothing cached, it retries through
 * SubCourseActivity__.fetchCourseDetails, counting attempts in the activity's selectedTab, and
 * after the last attempt shows a no-internet or error-message layout with a retry control. When
 * cached details exist, a failure only stops the progress wheel.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.valmerix.StringRes;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

public final class CourseDetailsResolver extends ResponseResolver<CourseDetailsObject> {
    public final SubCourseActivity__ activity;
    /**
     * Passed back into every retry, so repeated fetches keep the same progress setting.
     */
    public final boolean showProgress;
    
    public CourseDetailsResolver(SubCourseActivity__ subCourse_, Activity context, String params, boolean sh) {
        super(context, "Course_AllDetails_Testing", params);
        activity = subCourse_;
        showProgress = sh;
    }

    @Override
    public void success(CourseDetailsObject d) {
        activity.courseDetails = d;
        (activity.binding.retryState).contentLayout.setVisibility(View.GONE);
        (activity.binding.retryState).progressWheel.setVisibility(View.GONE);
        (activity.binding.retryState).progressWheel.stopSpinning();
        // With any status other than 200, courseDetails is set back to the locally held
        // courseDetailsObject, which replaces the response stored above.
        if(d.getStatusCode() != 200) {
            activity.courseDetails = activity.cachedCourseDetails;
        } else {

            // With status 200, the response and the local object are compared by their Gson
            // JSON text. Any difference refreshes the viewed content. A null local object
            // serializes as "null".
            Gson gson = new Gson();
            String courseDetailsObject = gson.toJson(d); // latest

            String localDetailsObject=gson.toJson(activity.cachedCourseDetails);

            // Equal JSON leaves the screen as it is and only logs.
            if(!localDetailsObject.equals(courseDetailsObject)) {
                activity.updateContentStatus();
                Log.d("SubCourseActivity__", "success: ......");
            } else    Log.d("SubCourseActivity__", "success: ...else...");

        }
    }

    @Override
    public void onFailure(APIError aPIError) {
        if(activity.cachedCourseDetails==null) {
            // selectedTab acts as the attempt counter. Starting from 0, failures raise it to 1 and
            // then 2 with a retry each, and a failure at 2 shows the error layout and resets it to
            // 1. A value above 2 changes nothing on screen.
            if (activity.selectedTab < 2) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.selectedTab++;
                        // Automatic retries pass a waiting message, while the manual retries below
                        // pass an empty one.
                        SubCourseActivity__.fetchCourseDetails(activity, showProgress, "This is taking a bit longer, please wait...");
                    }
                });

            } else if (activity.selectedTab == 2) {
                (activity.binding.retryState).progressWheel.stopSpinning();
                (activity.binding.retryState).progressWheel.setVisibility(View.GONE);
                //Show Error Layout
                activity.selectedTab = 1;
                (activity.binding.retryState).contentLayout.setVisibility(View.VISIBLE);
                // A network error shows the no-internet layout with a try-again text; any other
                // error shows the server's message with a Retry button. Both controls start a new
                // fetch.
                if (aPIError.isNetworkError()) {
                    (activity.binding.retryState).noInternetLayout.setVisibility(View.VISIBLE);
                    (activity.binding.retryState).tryAgainText.setVisibility(View.VISIBLE);
                    (activity.binding.retryState).tryAgainText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SubCourseActivity__.fetchCourseDetails(activity, showProgress, "");
                        }
                    });
                } else {
                    (activity.binding.retryState).placeholderText.setText(aPIError.getErrorMessage());
                    (activity.binding.retryState).noInternetLayout.setVisibility(View.GONE);
                    (activity.binding.retryState).btnOk.setText(StringRes.retry);
                    (activity.binding.retryState).btnOk.setVisibility(View.VISIBLE);
                    (activity.binding.retryState).btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SubCourseActivity__.fetchCourseDetails(activity, showProgress, "");
                        }
                    });
                }
            }
        }else{
            (activity.binding.retryState).progressWheel.stopSpinning();
            (activity.binding.retryState).progressWheel.setVisibility(View.GONE);
        }
    }
}
