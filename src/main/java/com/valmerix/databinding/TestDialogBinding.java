/*
 * Covers two small dialog layouts with one binding type. inflateTestDemo builds variant 0 over a
 * LinearLayout root, and inflateErrorDialog builds variant 1 over a ConstraintLayout root. Each
 * method inflates its layout without a parent and checks required children one by one. It throws a
 * NullPointerException naming the first missing ID. The two constructors fill the same fields with
 * different views, and getRoot uses variant to cast the root back.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class TestDialogBinding implements androidx.viewbinding.ViewBinding {
    // Selects which of the layouts this binding holds.
    public final int variant;
    public final ViewGroup rootView;
    /**
     * Typed as View rather than TextView because variant 0 stores the title text here and variant
     * 1 stores an ImageView.
     */
    public final View headerView;
    public final TextView primaryText;
    public final TextView actionText;

    /**
     * Variant 0 constructor; headerView comes last in the argument list but receives the title
     * view.
     */
    public TestDialogBinding(LinearLayout linearLayout, TextView primaryText, TextView actionText, TextView headerView) {
        this.variant = 0;
        this.rootView = linearLayout;
        this.primaryText = primaryText;
        this.actionText = actionText;
        this.headerView = headerView;
    }

    public static TestDialogBinding inflateTestDemo(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.dialog_dynamic_test_demo, (ViewGroup) null, false);
        TextView tvMessage = ViewBindings.findChildViewById(root, ViewIds.tvMessage);
        if (tvMessage == null) {
            throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.tvMessage))));
        }
        TextView tvOkay = ViewBindings.findChildViewById(root, ViewIds.tvOkay);
        if (tvOkay == null) {
            throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.tvOkay))));
        }
        TextView tvTitle = ViewBindings.findChildViewById(root, ViewIds.tvTitle);
        if (tvTitle != null) {
            // Builds variant 0: the message text goes in primaryText, the okay text in actionText
            // and the title in headerView.
            return new TestDialogBinding((LinearLayout) root, tvMessage, tvOkay, tvTitle);
        }
        throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.tvTitle))));
    }

    public static TestDialogBinding inflateErrorDialog(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.truecaller_error_dialog, (ViewGroup) null, false);
        ImageView ivError = ViewBindings.findChildViewById(root, ViewIds.ivError);
        if (ivError == null) {
            throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.ivError))));
        } else if (((TextView) ViewBindings.findChildViewById(root, ViewIds.tvPhoneConnectTitle)) == null) {
            throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.tvPhoneConnectTitle))));
        } else {
            TextView tvRetryNumber = ViewBindings.findChildViewById(root, ViewIds.tvRetryNumber);
            if (tvRetryNumber == null) {
                throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.tvRetryNumber))));
            } else if (((TextView) ViewBindings.findChildViewById(root, ViewIds.tvSwitchModeMessage)) == null) {
                throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.tvSwitchModeMessage))));
            } else {
                TextView tvloginWithOTP = ViewBindings.findChildViewById(root, ViewIds.tvloginWithOTP);
                if (tvloginWithOTP != null) {
                    // Builds variant 1: the error image becomes headerView, tvRetryNumber becomes
                    // primaryText and tvloginWithOTP becomes actionText.
                    return new TestDialogBinding((ConstraintLayout) root, ivError, tvRetryNumber, tvloginWithOTP);
                }
                throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.tvloginWithOTP))));
            }
        }
    }

    @Override
    public final View getRoot() {
        // Only variant 0 has a LinearLayout root. Any other value is cast to ConstraintLayout,
        // matching the root that inflateErrorDialog produces.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    public TestDialogBinding(ConstraintLayout constraintLayout, ImageView headerView, TextView primaryText, TextView actionText) {
        this.variant = 1;
        this.rootView = constraintLayout;
        this.headerView = headerView;
        this.primaryText = primaryText;
        this.actionText = actionText;
    }
}
