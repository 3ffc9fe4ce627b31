/*
 * Shows the outcome of the RemoveEnrolledCourse request as a short toast on the course screen.
 */
package com.valmerix.Course;

import android.widget.Toast;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;

/** The backend's answer to leaving the course: tells the user whether the course was removed. */
public final class RemoveCourseCallback extends ResponseResolver<WebUrlResponse> {
    public final CourseActivity activity;

    public RemoveCourseCallback(CourseActivity activity, String params) {
        super(activity, "RemoveEnrolledCourse", params);
        this.activity = activity;
    }

    @Override
    public void success(WebUrlResponse response) {
        // Only a status code of 200 counts as removed, and a null response or any other code gives
        // the failure message.
        boolean removed = response != null && response.getStatusCode() == 200;
        // No toast is shown once the activity is finishing or destroyed, since the answer can
        // arrive after the user has left.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Toast.makeText(activity, removed ? "Course removed from your list" : "Could not remove the course", Toast.LENGTH_SHORT).show();
        }
    }
}
