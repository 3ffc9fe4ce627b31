package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityDynamicPopularTestBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ToolbarBinding toolbar;
    public final RecyclerView rvPracticeTest;
    public final TextView tvPractice;

    public ActivityDynamicPopularTestBinding(RelativeLayout rootView, View p1, View p2, RecyclerView rvPracticeTest, ToolbarBinding toolbar, View p5, TextView tvPractice) {
        this.rootView = rootView;
        this.rvPracticeTest = rvPracticeTest;
        this.toolbar = toolbar;
        this.tvPractice = tvPractice;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
