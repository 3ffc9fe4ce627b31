package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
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
        this.rootView = (LinearLayout) root;
        this.timerLayout = (LinearLayout) c.o(R.id.timerLayout, root);
        this.expiredLayout = (LinearLayout) c.o(R.id.expiredLayout, root);
        this.daysText = (TextView) c.o(R.id.daysText, root);
        this.hoursText = (TextView) c.o(R.id.hoursText, root);
        this.minutesText = (TextView) c.o(R.id.minutesText, root);
        this.secondsText = (TextView) c.o(R.id.secondsText, root);
    }

    public static SubscriptionTimerBinding bind(View root) {
        return root == null ? null : new SubscriptionTimerBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
