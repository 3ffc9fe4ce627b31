/*
 * Binds a LinearLayout root and three text views for a streak count, a learning time and its
 * label.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/** Streak section of the Learn tab (learn_streak.xml). */
public final class LearnStreakBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvStreakCount;
    public final TextView tvLearningTime;
    public final TextView tvLearningTimeLabel;

    /**
     * Looks up each text by ID with no required check, so a missing one leaves its field null
     * instead of throwing, as the labelled-block bind methods do.
     */
    private LearnStreakBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.tvStreakCount = (TextView) ViewBindings.findChildViewById(root, R.id.tvStreakCount);
        this.tvLearningTime = (TextView) ViewBindings.findChildViewById(root, R.id.tvLearningTime);
        this.tvLearningTimeLabel = (TextView) ViewBindings.findChildViewById(root, R.id.tvLearningTimeLabel);
    }

    /**
     * A null root maps to a null binding; any other view must be a LinearLayout or the cast
     * throws.
     */
    public static LearnStreakBinding bind(View root) {
        return root == null ? null : new LearnStreakBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
