package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class StreakCompletedBinding implements ViewBinding {
    public final LinearLayout rootView;

    private StreakCompletedBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static StreakCompletedBinding bind(View rootView) {
        return new StreakCompletedBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
