package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Feedback replies are ignored, and both success and error do nothing.
 */
public final class FeedbackResponseResolver extends ResponseResolver<WebUrlResponse> {

    public FeedbackResponseResolver(Activity activity, String paramString, String params) {
        super(activity, paramString, params);
    }

    @Override
    public final void onError(APIError aPIError) {

    }

    @Override
    public void success(WebUrlResponse constantResponse) {
    }
}
