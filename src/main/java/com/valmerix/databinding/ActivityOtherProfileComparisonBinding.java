package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class ActivityOtherProfileComparisonBinding implements ViewBinding {
    public final LinearLayout rootView;

    private ActivityOtherProfileComparisonBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityOtherProfileComparisonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOtherProfileComparisonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_other_profile_comparison, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOtherProfileComparisonBinding bind(View rootView) {
        return new ActivityOtherProfileComparisonBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
