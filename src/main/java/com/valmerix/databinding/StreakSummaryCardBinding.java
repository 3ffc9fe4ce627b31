/*
 * Binds the card's LinearLayout root and its days, time and title text views. bind passes a null
 * root through as a null binding instead of failing.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/** Streak section of the Learn tab (streak_summary_card.xml). */
public final class StreakSummaryCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView daysView;
    public final TextView timeView;
    public final TextView titleView;

    private StreakSummaryCardBinding(View root) {
        // A root that is not a LinearLayout throws ClassCastException here, before any lookup
        // runs.
        this.rootView = (LinearLayout) root;
        // None of the three lookups is checked, so a missing ID just leaves that field null.
        this.daysView = (TextView) ViewBindings.findChildViewById(root, R.id.daysView);
        this.timeView = (TextView) ViewBindings.findChildViewById(root, R.id.timeView);
        this.titleView = (TextView) ViewBindings.findChildViewById(root, R.id.titleView);
    }

    public static StreakSummaryCardBinding bind(View root) {
        return root == null ? null : new StreakSummaryCardBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
