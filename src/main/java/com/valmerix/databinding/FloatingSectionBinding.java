/*
 * Wraps a layout whose root is a LinearLayout with one required TextView child. The only way in is
 * bind, which looks the child up, throws if it is absent, and otherwise pairs it with the root
 * that getRoot hands back.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class FloatingSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView floatingButton;

    /**
     * Private, so every instance comes from a bind call in which the child lookup succeeded.
     */
    private FloatingSectionBinding(LinearLayout rootView, TextView floatingButton) {
        this.rootView = rootView;
        this.floatingButton = floatingButton;
    }

    public static FloatingSectionBinding bind(View rootView) {
        int id;
        // id holds the id being looked up, so breaking out of this block lets the message below
        // name the view that was missing, in the resource's package:id/name form.
        missingId:
        {
            id = R.id.floatingButton;
            TextView floatingButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingButton == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout, otherwise ClassCastException is
            // thrown here.
            return new FloatingSectionBinding((LinearLayout) rootView, floatingButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
