/*
 * ResponseResolver for a WebUrlResponse whose success and failure callbacks both ignore the
 * result. The constructor only passes activity, tag and logUuid to the base.
 */
package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class QuestionResponseResolver extends ResponseResolver<WebUrlResponse> {
    @Override
    public void success(WebUrlResponse response) {
    }

    @Override
    public void failure(APIError error) {
    }

    public QuestionResponseResolver(Activity activity, String tag, String logUuid) {
        super(activity, tag, logUuid);
    }
}
