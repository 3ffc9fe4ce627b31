/*
 * Wraps a bottom sheet whose LinearLayout root contains a NestedScrollView, found once by id when
 * bind is called.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final androidx.core.widget.NestedScrollView scrollView;

    private BottomSheetLayoutBinding(View root) {
        // The cast requires a LinearLayout root, and scrollView is null when no descendant has
        // that id.
        this.rootView = (LinearLayout) root;
        this.scrollView = (androidx.core.widget.NestedScrollView) ViewBindings.findChildViewById(root, R.id.scrollView);
    }

    public static BottomSheetLayoutBinding bind(View root) {
        return new BottomSheetLayoutBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
