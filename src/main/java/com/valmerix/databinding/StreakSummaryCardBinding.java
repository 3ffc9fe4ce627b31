package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

/** Streak section of the Learn tab (streak_summary_card.xml). */
public final class StreakSummaryCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView daysView;
    public final TextView timeView;
    public final TextView titleView;

    private StreakSummaryCardBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.daysView = (TextView) c.o(R.id.daysView, root);
        this.timeView = (TextView) c.o(R.id.timeView, root);
        this.titleView = (TextView) c.o(R.id.titleView, root);
    }

    public static StreakSummaryCardBinding bind(View root) {
        return root == null ? null : new StreakSummaryCardBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
