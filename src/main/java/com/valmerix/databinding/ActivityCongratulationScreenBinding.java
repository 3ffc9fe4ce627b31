/*
 * Pairs the screen's ScrollView root with a nested CourseSuccessBinding; the public constructor
 * only stores both references, and getRoot returns the ScrollView.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCongratulationScreenBinding implements ViewBinding {
    public final ScrollView rootView;
    public final CourseSuccessBinding inner;

    public ActivityCongratulationScreenBinding(ScrollView rootView, CourseSuccessBinding inner) {
        this.rootView = rootView;
        this.inner = inner;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
