/*
 * Handles a tap on a notification row by resolving the row's current position and logging a
 * Notification_click event with the item's type and the given contentType. It then opens the
 * item's URL through CourseNavigator when one is set. The list and the activity are read straight
 * from the adapter it is given.
 */
package com.valmerix.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.datamodels.NotificationItem;
import com.valmerix.util.CourseNavigator;

/** A tap on a notification row: logs it and opens the notification's link. */
public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final NotificationAdapter.NotificationViewHolder holder;
    public final String contentType;

    public NotificationClickListener(NotificationAdapter adapter, NotificationAdapter.NotificationViewHolder holder, String contentType) {
        this.adapter = adapter;
        this.holder = holder;
        this.contentType = contentType;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        // The position is checked against the live list because a row can be tapped while being
        // removed or after the list shrank; either case ends the tap without logging.
        if (position == RecyclerView.NO_POSITION || position >= adapter.notifications.size()) {
            return;
        }
        NotificationItem item = adapter.notifications.get(position);
        Bundle event = new Bundle();
        event.putInt("type", item.getType());
        event.putString("contentType", contentType);
        FirebaseAnalytics.getInstance(adapter.activity).logEvent("Notification_click", event);
        // The event is logged even when the URL is empty; only the navigation is skipped.
        if (!TextUtils.isEmpty(item.getUrl())) {
            CourseNavigator.INSTANCE.openLink(adapter.activity, item.getUrl());
        }
    }
}
