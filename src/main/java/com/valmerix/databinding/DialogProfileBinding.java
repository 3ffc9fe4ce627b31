/*
 * Wraps a profile dialog's LinearLayout root and the RelativeLayout container inside it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class DialogProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout rlContainer;

    public DialogProfileBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // This is null when no descendant has the id, and a view of another type makes the cast
        // throw ClassCastException.
        this.rlContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlContainer);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
