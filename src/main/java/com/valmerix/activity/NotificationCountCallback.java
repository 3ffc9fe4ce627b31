/*
 * Handles GetNotificationCount for HomeActivity. The parsed count is stored in the activity's
 * preferences as notificationsCount, and read_all_notifications is set true exactly when the count
 * is 0. The bell badge in the home content binding is then updated from the same count.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Shows the unread notification count on the home bell; a count of 0 hides the badge.
 */
public final class NotificationCountCallback extends ResponseResolver<WebUrlResponse> {
    public final HomeActivity activity;

    public NotificationCountCallback(HomeActivity homeActivity, Activity activity, String params) {
        super(activity, "GetNotificationCount", params);
        this.activity = homeActivity;
    }

    @Override
    public final void success(WebUrlResponse response) {
        int count = 0;
        // The count comes as text in data; anything unreadable counts as 0.
        if (response != null && !TextUtils.isEmpty(response.getData())) {
            try {
                count = Integer.parseInt(response.getData().trim());
            } catch (NumberFormatException ignored) {
            }
        }
        activity.prefs.edit().putInt("notificationsCount", count).putBoolean("read_all_notifications", count == 0).apply();
        ContentHomeBinding content = (ContentHomeBinding) activity.binding.reminderMessageText;
        // A negative value such as -3 hides the badge like 0, but stores read_all_notifications as
        // false.
        if (count > 0) {
            // Capped for the badge: a count of 7 shows 7, and 150 shows 99+.
            content.tvNotificationCount.setText(count > 99 ? "99+" : String.valueOf(count));
            content.tvNotificationCount.setVisibility(View.VISIBLE);
        } else {
            content.tvNotificationCount.setVisibility(View.GONE);
        }
    }
}
