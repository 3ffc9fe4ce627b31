package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class ActivityTestModeChooseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvStartQuiz;
    public final View practiceModeRadio;

    public ActivityTestModeChooseBinding(LinearLayout rootView, View p1, View p2, View p3, View p4, TextView tvStartQuiz, View p6, View p7, View p8, View p9, View p10) {
        this.rootView = rootView;
        this.tvStartQuiz = tvStartQuiz;
        this.practiceModeRadio = (View) c.o(R.id.practiceModeRadio, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
