/*
 * Holds a cancel text view and a submit view under one of two root layouts, recording in viewType
 * which constructor built it so getRoot can cast the shared root back. bind looks up cancel, then
 * submit, and only when both exist wraps the root as a LinearLayout with viewType 0.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class CancelSubmitBinding implements ViewBinding {
    public final ViewGroup rootLayout;
    public final int viewType;
    
    public final TextView tvCancel;

    /**
     * Typed as View because viewType 0 stores a TextView here and viewType 1 an ImageView.
     */
    public final View tvSubmit;

    public CancelSubmitBinding(LinearLayout rootLayout, TextView tvCancel, TextView tvSubmit) {
        this.viewType = 0;
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Takes the submit image before the cancel text, the reverse of the LinearLayout constructor.
     */
    public CancelSubmitBinding(ConstraintLayout rootLayout, ImageView tvSubmit, TextView tvCancel) {
        this.viewType = 1;
        this.rootLayout = rootLayout;
        this.tvSubmit = tvSubmit;
        this.tvCancel = tvCancel;
    }

    public static CancelSubmitBinding bind(View view) {
        // id is reassigned before each lookup so that, on failure, it names the first view not
        // found; e.g. with tvCancel present but tvSubmit absent, the message reports
        // ViewIds.tvSubmit.
        int id = ViewIds.tvCancel;
        TextView tvCancel = ViewBindings.findChildViewById(view, id);
        if (tvCancel != null) {
            id = ViewIds.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(view, id);
            if (tvSubmit != null) {
                return new CancelSubmitBinding((LinearLayout)view, tvCancel, tvSubmit);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // Any value other than 0 is treated as the ConstraintLayout form.
        switch (viewType) {
            case 0:
                return (LinearLayout) rootLayout;
            default:
                return (ConstraintLayout) rootLayout;
        }
    }
}
