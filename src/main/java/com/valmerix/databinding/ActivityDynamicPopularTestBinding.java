/*
 * Holds views of a screen whose root is a RelativeLayout. The public constructor stores the
 * recycler, toolbar binding and text view it is given, and itself looks up headerView,
 * recyclerView and progressLayout below rootView by id. There is no inflate or bind here, so the
 * caller must build the tree and pass its parts in.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class ActivityDynamicPopularTestBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ToolbarBinding toolbar;
    public final RecyclerView rvPracticeTest;
    public final TextView tvPractice;
    public final View headerView;
    public final View recyclerView;
    public final LinearLayout progressLayout;

    public ActivityDynamicPopularTestBinding(RelativeLayout rootView, View p1, View p2, RecyclerView rvPracticeTest, ToolbarBinding toolbar, View p5, TextView tvPractice) {
        this.rootView = rootView;
        this.rvPracticeTest = rvPracticeTest;
        this.toolbar = toolbar;
        this.tvPractice = tvPractice;
        // These lookups search rootView's descendants when the constructor runs and store whatever
        // comes back, null included.
        this.headerView = ViewBindings.findChildViewById(rootView, R.id.headerView);
        this.recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        // If the view found for this id is not a LinearLayout, the explicit cast throws
        // ClassCastException during construction.
        this.progressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.progressLayout);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
