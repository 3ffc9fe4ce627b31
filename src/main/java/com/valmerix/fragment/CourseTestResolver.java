/*
 * Response callback for requests that return a WebUrlResponse; it passes the activity, log tag and
 * request parameters to ResponseResolver and does nothing on success or failure.
 */
package com.valmerix.fragment;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public class CourseTestResolver extends ResponseResolver<WebUrlResponse> {

    public CourseTestResolver(Activity activity, String TAG, String requestParams) {
        super(activity, TAG, requestParams);
    }

    @Override
    public void onFailure(APIError error) {

    }

    @Override
    public void success(WebUrlResponse responseData) {

    }
}
