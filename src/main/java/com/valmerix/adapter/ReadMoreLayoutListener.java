package com.valmerix.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Once the text is laid out, collapses it to 8 lines and shows the toggle
 * when it has more than 10 lines; otherwise hides the toggle.
 */
public final class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Its pendingLineCheck makes the line check run once; later layouts skip it.
     */
    public final TapGestureHost.TapGestureHolder holder;

    public ReadMoreLayoutListener(TapGestureHost.TapGestureHolder h) {
        holder = h;
    }

    @Override
    public void onGlobalLayout() {
        if (holder.pendingLineCheck) {
            holder.pendingLineCheck = false;
            // A text of 9 or 10 lines stays whole, while 11 lines are cut to 8.
            if (holder.textView.getLineCount() > 10) {
                holder.toggleView.setVisibility(View.VISIBLE);
                androidx.activity.result.d.startIntAnimation(holder.textView, "maxLines", new int[]{8}, 0L);
            } else {
                holder.toggleView.setVisibility(View.GONE);
            }
        }
        // Removed on every call, even when the check was skipped, so each registration runs at
        // most once.
        holder.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
