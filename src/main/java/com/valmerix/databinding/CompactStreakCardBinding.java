/*
 * Binds the streak card's LinearLayout and finds a ProgressBar and a TextView below it by id. bind
 * returns null for a null root, and either child field is null when its id is missing.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/** Streak section of the Learn tab (compact_streak_card.xml). */
public final class CompactStreakCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar secondView;
    public final TextView thirdView;

    private CompactStreakCardBinding(View root) {
        this.rootView = (LinearLayout) root;
        // The cast to ProgressBar throws ClassCastException if the view with this id is of another
        // type.
        this.secondView = (ProgressBar) ViewBindings.findChildViewById(root, R.id.secondView);
        this.thirdView = (TextView) ViewBindings.findChildViewById(root, R.id.thirdView);
    }

    public static CompactStreakCardBinding bind(View root) {
        return root == null ? null : new CompactStreakCardBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
