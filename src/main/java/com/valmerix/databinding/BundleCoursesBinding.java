package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

/** A section of the Learn tab's feed (fragment_learn), bound by HomeBinding. */
public final class BundleCoursesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View bundleCoursesContainer;
    public final TextView tvUnlockCourses;

    private BundleCoursesBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.bundleCoursesContainer = (View) c.o(R.id.bundleCoursesContainer, root);
        this.tvUnlockCourses = (TextView) c.o(R.id.tvUnlockCourses, root);
    }

    public static BundleCoursesBinding bind(View root) {
        return root == null ? null : new BundleCoursesBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
