package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

/** Streak section of the Learn tab (compact_streak_card.xml). */
public final class CompactStreakCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar secondView;
    public final TextView thirdView;

    private CompactStreakCardBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.secondView = (ProgressBar) c.o(R.id.secondView, root);
        this.thirdView = (TextView) c.o(R.id.thirdView, root);
    }

    public static CompactStreakCardBinding bind(View root) {
        return root == null ? null : new CompactStreakCardBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
