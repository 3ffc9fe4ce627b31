package com.valmerix.util;

import android.content.Context;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The sign-out request's reply. The local sign-out does not wait for it, so a reply only goes to
 * analytics.
 */
public class SignOutCallback extends ResponseResolver<WebUrlResponse> {
    public SignOutCallback(Context context, String apiName, String params) {
        super(context, false, false, apiName, params);
    }

    @Override
    public void success(WebUrlResponse response) {
        CommonUtil.logEvent(context, "sign_out_confirmed");
    }
}
