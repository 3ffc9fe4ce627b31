package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class StreakCompletedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View root;
    public final TextView tvStreakDays;
    public final TextView tvStreakMinutes;

    private StreakCompletedBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        this.tvStreakDays = (TextView) c.o(R.id.tvStreakDays, rootView);
        this.tvStreakMinutes = (TextView) c.o(R.id.tvStreakMinutes, rootView);
    }

    public static StreakCompletedBinding bind(View rootView) {
        return new StreakCompletedBinding((ConstraintLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
