package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

/** A section of the Learn tab's feed (fragment_learn), bound by HomeBinding. */
public final class GetStartedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View clGetStarted;
    public final View getStartedContent;

    private GetStartedBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.clGetStarted = (View) c.o(R.id.clGetStarted, root);
        this.getStartedContent = (View) c.o(R.id.getStartedContent, root);
    }

    public static GetStartedBinding bind(View root) {
        return root == null ? null : new GetStartedBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
