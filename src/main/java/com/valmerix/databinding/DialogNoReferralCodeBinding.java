/*
 * Inflates a dialog layout and requires three text views to exist, storing the OK view and the
 * root in the binding. The variant given to the constructor decides which layout class getRoot
 * casts the root to. inflate always uses 0 with a RelativeLayout root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DialogNoReferralCodeBinding implements ViewBinding {
    // Which layout this binding was built for.
    public final int variant;
    public final ViewGroup rootLayout;
    public final View actionView;

    /**
     * The variant must match the root's class as getRoot expects it: 0 for RelativeLayout, 1 for
     * LinearLayout, and any other value for ConstraintLayout. A mismatch shows up as a
     * ClassCastException in getRoot.
     */
    public DialogNoReferralCodeBinding(int variant, View actionView, ViewGroup viewGroup) {
        this.variant = variant;
        this.rootLayout = viewGroup;
        this.actionView = actionView;
    }

    public static DialogNoReferralCodeBinding  inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.dialog_no_referral_code, (ViewGroup)null, false);
        // id tracks the view currently being sought, so the failure message after the chain names
        // the first missing one.
        int id = ViewIds.tvContentTitle;
        TextView tvContentTitle = ViewBindings.findChildViewById(view, id);
        if (tvContentTitle != null) {
            id = ViewIds.tvContentTitleHeading;
            TextView tvContentTitleHeading = ViewBindings.findChildViewById(view, id);
            if (tvContentTitleHeading != null) {
                id = ViewIds.tvOk;
                TextView tvOk = ViewBindings.findChildViewById(view, id);
                if (tvOk != null) {
                    // tvOk is stored as actionView, and the root is cast to RelativeLayout, which
                    // matches variant 0 in getRoot.
                    return new DialogNoReferralCodeBinding(0, tvOk, (RelativeLayout) view);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // For example, a binding built by inflate has variant 0 and takes the RelativeLayout
        // branch.
        switch (variant){
            case 0:
                return (RelativeLayout) this.rootLayout;
            case 1:
                return (LinearLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }
}
