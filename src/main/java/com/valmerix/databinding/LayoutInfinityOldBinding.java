/*
 * Binds a banner card layout under a LinearLayout root, plus a separate container view. It exposes
 * the content, title, subtitle, description, icon, banner image and action text. Only bind creates
 * instances: it checks nine views in order and fails with an exception naming the first absent
 * one, so a returned binding holds no null fields.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class LayoutInfinityOldBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvBanner;
    public final LinearLayout llContent;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvDescription;
    public final ImageView ivIcon;
    public final ImageView ivBanner;
    public final TextView tvAction;
    /**
     * Held as a plain View, so the container lookup accepts any view type.
     */
    public final View container;

    private LayoutInfinityOldBinding(LinearLayout rootView, CardView cvBanner, LinearLayout llContent, TextView tvTitle, TextView tvSubtitle, TextView tvDescription, ImageView ivIcon, ImageView ivBanner, TextView tvAction, View container) {
        this.rootView = rootView;
        this.cvBanner = cvBanner;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDescription = tvDescription;
        this.ivIcon = ivIcon;
        this.ivBanner = ivBanner;
        this.tvAction = tvAction;
        this.container = container;
    }

    /**
     * Each lookup assigns id first and searches the root's descendants, not the root itself. A
     * null result breaks out of the block to the throw with that id. For example, if every view
     * but container is present, the message names R.id.container, the last id checked.
     */
    public static LayoutInfinityOldBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.cvBanner;
            CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
            if (cvBanner == null) {
                break missingId;
            }
            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.ivBanner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }
            id = R.id.tvAction;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // Casting the root to LinearLayout fails with ClassCastException for any other root
            // type, and only after all nine children were found.
            return new LayoutInfinityOldBinding((LinearLayout) rootView, cvBanner, llContent, tvTitle, tvSubtitle, tvDescription, ivIcon, ivBanner, tvAction, container);
        }
        // getResourceName turns the stored numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
