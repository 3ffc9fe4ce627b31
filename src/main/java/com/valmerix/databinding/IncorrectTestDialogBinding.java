/*
 * Wraps the views of the incorrect-test dialog once it has been inflated. inflate requires four
 * text views to exist and keeps two of them, together with the LinearLayout root, through the
 * three-argument constructor, which fixes the variant at 1. The four-argument constructor accepts
 * any root with any variant, and getRoot casts the root according to that variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/**
 * Binding shared by several layouts; {@link #inflate} builds it for {@code dialog_incorrect_test}.
 */
public final class IncorrectTestDialogBinding implements ViewBinding {
    /**
     * Variants 0 and 1 cast the root to LinearLayout, 2 casts it to RelativeLayout, and any other
     * value casts it to CardView.
     */
    public final int variant;
    public final ViewGroup root;
    public final View dialogOverlay;
    public final TextView nodataBanner;

    public IncorrectTestDialogBinding(ViewGroup n, View dialogOverlay, TextView nodataBanner, int variant) {
        this.variant = variant;
        this.root = n;
        this.dialogOverlay = dialogOverlay;
        this.nodataBanner = nodataBanner;
    }

    /**
     * The argument order differs from the field order: the second argument becomes nodataBanner
     * and the third becomes dialogOverlay.
     */
    public IncorrectTestDialogBinding(LinearLayout n, TextView nodataBanner, TextView dialogOverlay) {
        this.variant = 1;
        this.root = n;
        this.nodataBanner = nodataBanner;
        this.dialogOverlay = dialogOverlay;
    }

    /**
     * Inflates with no parent, so the XML root's layout parameters are not resolved against a
     * container. tvDialogTitle and tvMessage must be present but are not kept. tvAttemptTest ends
     * up in nodataBanner and tvViewSolutions in dialogOverlay.
     */
    public static IncorrectTestDialogBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(LayoutIds.dialog_incorrect_test, null, false);

        int id = ViewIds.tvAttemptTest;
        TextView tvAttemptTest = ViewBindings.findChildViewById(root, id);
        if (tvAttemptTest != null) {
            id = ViewIds.tvDialogTitle;
            TextView tvDialogTitle = ViewBindings.findChildViewById(root, id);
            if (tvDialogTitle != null) {
                id = ViewIds.tvMessage;
                TextView tvMessage = ViewBindings.findChildViewById(root, id);
                if (tvMessage != null) {
                    id = ViewIds.tvViewSolutions;
                    TextView tvViewSolutions = ViewBindings.findChildViewById(root, id);
                    if (tvViewSolutions != null) {
                        return new IncorrectTestDialogBinding(
                                (LinearLayout) root,
                                tvAttemptTest,
                                tvViewSolutions
                        );
                    }
                }
            }
        }

        // The name comes from the id the chain assigned last; for example, it is ViewIds.tvMessage
        // when that third lookup returns null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
            case 2:
                return (RelativeLayout) this.root;
            default:
                return (CardView) this.root;
        }
    }
}
