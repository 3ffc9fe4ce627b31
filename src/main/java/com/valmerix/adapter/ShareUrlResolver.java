/*
 * Completes the share flow started by ShareLinkClickListener. When createWebUrl succeeds, it
 * dismisses the progress dialog and opens the share chooser with the user's full name, "shared",
 * and the returned URL. A failed request does nothing.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The constructor passes the activity, the endpoint name "CreateWebUrl" and the request parameters
 * to ResponseResolver.
 */
public final class ShareUrlResolver extends ResponseResolver<WebUrlResponse> {
    public final ShareLinkClickListener listener;

    public ShareUrlResolver(ShareLinkClickListener listener, Activity mContext, String params) {
        super(mContext, false, true, "CreateWebUrl", params);
        this.listener = listener;
    }

    /**
     * Empty on purpose of the flow shown: no message appears and no chooser opens.
     */
    @Override
    public final void failure(APIError error) {

    }

    @Override
    public void success(WebUrlResponse response) {
        ProgressDialogHelper.dismiss();
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Builds text such as "<full name> shared <url>" from the cached profile and the URL in
        // the response.
        intent.putExtra(Intent.EXTRA_TEXT, listener.adapter.userCache.getUserProfile().getFullName() + " shared " + response.getUrl());
        intent.setType("text/plain");

        listener.adapter.activity.startActivity(Intent.createChooser(intent, "Share using"));
    }
}
