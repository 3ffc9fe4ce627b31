/*
 * Response handler for the markNotificationRead call made from NotificationActivity. On success it
 * sets read_all_notifications to true in the default shared preferences. NotificationCountCallback
 * sets the same flag when the server count is 0. An error leaves the flag as it was.
 */
package com.valmerix.activity;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/** All notifications marked read on the server: remembered so the call is not sent again. */
public final class MarkReadCallback extends ResponseResolver<WebUrlResponse> {
    public final NotificationActivity activity;

    public MarkReadCallback(NotificationActivity activity, Activity context, String params) {
        super(context, "markNotificationRead", params);
        this.activity = activity;
    }

    @Override
    public void success(WebUrlResponse response) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("read_all_notifications", true).apply();
    }

    @Override
    public void onError(APIError error) {
    }
}
