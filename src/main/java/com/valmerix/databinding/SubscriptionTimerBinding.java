/*
 * Binds both the running-timer group, with its days, hours, minutes and seconds text views, and
 * the separate expired group. Both groups are held at once, whichever one is showing. bind maps a
 * null root to a null binding rather than throwing.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/** The Learn tab's subscription countdown (subscription_timer) and its expired state. */
public final class SubscriptionTimerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout timerLayout;
    public final LinearLayout expiredLayout;
    public final TextView daysText;
    public final TextView hoursText;
    public final TextView minutesText;
    public final TextView secondsText;

    private SubscriptionTimerBinding(View root) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootView = (LinearLayout) root;
        // All six lookups are unchecked. Any field is null when its ID is not found under the
        // root, so callers must null-check before use.
        this.timerLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.timerLayout);
        this.expiredLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.expiredLayout);
        this.daysText = (TextView) ViewBindings.findChildViewById(root, R.id.daysText);
        this.hoursText = (TextView) ViewBindings.findChildViewById(root, R.id.hoursText);
        this.minutesText = (TextView) ViewBindings.findChildViewById(root, R.id.minutesText);
        this.secondsText = (TextView) ViewBindings.findChildViewById(root, R.id.secondsText);
    }

    public static SubscriptionTimerBinding bind(View root) {
        return root == null ? null : new SubscriptionTimerBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
