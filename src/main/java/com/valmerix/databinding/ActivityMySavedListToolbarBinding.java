/*
 * Binds a toolbar made of a back-button image and a title text inside a LinearLayout. bind finds
 * both views or throws, and only bind can create an instance.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class ActivityMySavedListToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBackButton;
    public final TextView tvTitle;

    private ActivityMySavedListToolbarBinding(LinearLayout rootView, ImageView ivBackButton, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the same labeled-block pattern as the screen binding. id is set before each search, so
     * the NullPointerException after the block names the first missing view, with ivBackButton
     * checked before tvTitle. The view passed in must be a LinearLayout, or the final cast throws
     * ClassCastException.
     */
    public static ActivityMySavedListToolbarBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ActivityMySavedListToolbarBinding((LinearLayout) rootView, ivBackButton, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
