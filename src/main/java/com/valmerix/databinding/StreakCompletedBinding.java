/*
 * Binds a view tree whose root is a ConstraintLayout. The root is exposed twice, as rootView and
 * root, along with two streak text views.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class StreakCompletedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View root;
    public final TextView tvStreakDays;
    public final TextView tvStreakMinutes;

    private StreakCompletedBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        // These lookups are not checked, so either TextView field is null when its ID is absent
        // under the root.
        this.tvStreakDays = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStreakDays);
        this.tvStreakMinutes = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStreakMinutes);
    }

    public static StreakCompletedBinding bind(View rootView) {
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new StreakCompletedBinding((ConstraintLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
