/*
 * Handles the device-check reply: saves today's date in prefs and shows the device-limit notice
 * only while the reply says expired.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.datamodels.DeviceLimit;
import com.valmerix.retrofit2.ResponseResolver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records when the device check ran and shows the device-limit notice while this device is over
 * the member's limit.
 */
public final class CheckDeviceCallback extends ResponseResolver<DeviceLimit> {
    public final HomeActivity activity;

    public CheckDeviceCallback(HomeActivity homeActivity, Activity activity, String params) {
        super(activity, "CheckDeviceUseAllowed", params);
        this.activity = homeActivity;
    }

    @Override
    public final void success(DeviceLimit deviceLimit) {
        // A null reply returns before the date is saved, so the check is not recorded as done.
        if (deviceLimit == null) {
            return;
        }
        // Locale.US keeps the yyyy-MM-dd digits and format the same on every device language, so
        // the stored string compares consistently.
        activity.prefs.edit().putString("CHECKDEVICE_API_CALL_DATE",
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())).apply();
        ((ContentHomeBinding) activity.binding.reminderMessageText).rlDeviceLimit
                .setVisibility(deviceLimit.isExpired() ? View.VISIBLE : View.GONE);
        // The analytics event fires only when the notice is shown. A later reply that is not
        // expired hides the notice again.
        if (deviceLimit.isExpired()) {
            activity.firebaseAnalytics.logEvent("Home_device_limit_view", null);
        }
    }
}
