/*
 * Binds a LinearLayout root and the two RecyclerViews inside it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class WeakTopicsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvFirstTopics, rvSecondTopics;

    private WeakTopicsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Uses the root's own findViewById, which also matches the root itself. It returns null
        // when an ID is missing, so a field can be null without any error.
        this.rvFirstTopics = rootView.findViewById(R.id.rvFirstTopics);
        this.rvSecondTopics = rootView.findViewById(R.id.rvSecondTopics);
    }

    public static WeakTopicsBinding bind(View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here.
        return new WeakTopicsBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
