/*
 * Binds a layout with a LinearLayout root holding an image and two text views. bind looks up each
 * child by resource ID in a fixed order and either returns a binding holding all three or throws,
 * so a returned binding never has a null field.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class LayoutNoDataBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivNoData;
    public final TextView tvNoDataTitle;
    public final TextView tvNoDataAction;

    private LayoutNoDataBinding(LinearLayout rootView, ImageView ivNoData, TextView tvNoDataTitle, TextView tvNoDataAction) {
        this.rootView = rootView;
        this.ivNoData = ivNoData;
        this.tvNoDataTitle = tvNoDataTitle;
        this.tvNoDataAction = tvNoDataAction;
    }

    /**
     * Looks up the image, then the title, then the action text. id is reassigned before each
     * lookup, so when a break leaves the labelled block it still holds the ID that failed; if the
     * title is absent, id is R.id.tvNoDataTitle and the message carries that resource name.
     */
    public static LayoutNoDataBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivNoData;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }
            id = R.id.tvNoDataTitle;
            TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataTitle == null) {
                break missingId;
            }
            id = R.id.tvNoDataAction;
            TextView tvNoDataAction = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataAction == null) {
                break missingId;
            }
            // The cast runs only after all three children were found, and throws
            // ClassCastException if the passed root is not a LinearLayout.
            return new LayoutNoDataBinding((LinearLayout) rootView, ivNoData, tvNoDataTitle, tvNoDataAction);
        }
        // Reached only through a break; getResourceName turns the failing numeric id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
