/*
 * Binds a LinearLayout root and one inner LinearLayout found by R.id.contentView.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/** Header section of the Learn tab (learn_header.xml). */
public final class LearnHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout contentView;

    private LearnHeaderBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.contentView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.contentView);
    }

    /**
     * Returns null for a null root. Otherwise contentView is still null if no descendant carries
     * that ID, because the constructor does not check it.
     */
    public static LearnHeaderBinding bind(View root) {
        return root == null ? null : new LearnHeaderBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
