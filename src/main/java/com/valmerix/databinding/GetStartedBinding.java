/*
 * Binds an existing section view by keeping it as a LinearLayout and finding two inner views,
 * typed only as View, so callers can show, hide or click them without knowing their classes.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/** A section of the Learn tab's feed (fragment_learn), bound by HomeBinding. */
public final class GetStartedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View clGetStarted;
    public final View getStartedContent;

    private GetStartedBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.clGetStarted = ViewBindings.findChildViewById(root, R.id.clGetStarted);
        this.getStartedContent = ViewBindings.findChildViewById(root, R.id.getStartedContent);
    }

    public static GetStartedBinding bind(View root) {
        // A null root yields a null binding instead of an exception, so callers must check the
        // result before using it.
        return root == null ? null : new GetStartedBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
