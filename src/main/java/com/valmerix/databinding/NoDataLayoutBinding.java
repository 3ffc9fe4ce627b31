/*
 * Binds an empty-state layout whose button text, image and message text are all required. bind
 * searches for them in that order and throws NullPointerException naming the first one absent, so
 * a returned instance has all four fields set.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class NoDataLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvButton;
    public final ImageView ivEmpty;
    public final TextView tvNoData;

    private NoDataLayoutBinding(LinearLayout rootView, TextView tvButton, ImageView ivEmpty, TextView tvNoData) {
        this.rootView = rootView;
        this.tvButton = tvButton;
        this.ivEmpty = ivEmpty;
        this.tvNoData = tvNoData;
    }

    /**
     * If tvButton exists but ivEmpty does not, the break happens while id still holds ivEmpty's
     * id, so the exception text ends with that child's resource name and tvNoData is never
     * searched.
     */
    public static NoDataLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvButton;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }
            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }
            id = R.id.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }
            // The LinearLayout cast runs after the child checks, so a wrong root type shows up as
            // ClassCastException only once all three children are present.
            return new NoDataLayoutBinding((LinearLayout) rootView, tvButton, ivEmpty, tvNoData);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
