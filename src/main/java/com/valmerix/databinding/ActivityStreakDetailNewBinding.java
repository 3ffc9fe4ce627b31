/*
 * Inflates one layout whose root is a LinearLayout and keeps four of its child views, found by id;
 * getRoot returns that root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class ActivityStreakDetailNewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBackButton;
    public final TextView tvStreakCount;
    public final TextView tvLearningTime;
    public final RecyclerView rvStreak;

    /**
     * This constructor is private, so instances come only from inflate. Each findViewById lookup
     * leaves its field null if the layout has no view with that id.
     */
    private ActivityStreakDetailNewBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBackButton = rootView.findViewById(R.id.ivBackButton);
        tvStreakCount = rootView.findViewById(R.id.tvStreakCount);
        tvLearningTime = rootView.findViewById(R.id.tvLearningTime);
        rvStreak = rootView.findViewById(R.id.rvStreak);
    }

    public static ActivityStreakDetailNewBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns the layout's own detached root. The cast then
        // requires that root to be a LinearLayout, or it throws ClassCastException.
        return new ActivityStreakDetailNewBinding((LinearLayout) inflater.inflate(R.layout.activity_streak_detail_new, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
