package com.valmerix.activity;

import android.content.Context;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Result of the first call that sends the device and app details; a failure is handled as every
 * API failure is.
 */
public final class SaveUserDataCallback extends ResponseResolver<WebUrlResponse> {
    public SaveUserDataCallback(Context context, String apiName, String params) {
        super(context, apiName, params);
    }

    @Override
    public final void success(WebUrlResponse response) {
    }
}
