/*
 * Binds a failure-state screen rooted in a NestedScrollView, confirming that ten child IDs exist
 * but keeping only the placeholder image. bind checks each ID in order inside nested null checks
 * and casts the root once the placeholder is found. The first missing ID becomes a resource name
 * in the exception message.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FailureStateBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView placeholderImage;

    public FailureStateBinding(@NonNull NestedScrollView rootView, @NonNull ImageView placeholderImage) {
        this.rootView = rootView;
        this.placeholderImage = placeholderImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Works on an already inflated root. Nine of the ten checked views are only tested for
     * presence, so the binding gives no access to them.
     */
    @NonNull
    public static FailureStateBinding bind(@NonNull View root) {
        int id = ViewIds.btnRetry;
        if (((Button) ViewBindings.findChildViewById(root, id)) != null) {
            id = ViewIds.ivFailureImage;
            if (((RoundedImageView) ViewBindings.findChildViewById(root, id)) != null) {
                id = ViewIds.ivPlaceholder;
                ImageView ivPlaceholder = ViewBindings.findChildViewById(root, id);
                if (ivPlaceholder != null) {
                    // The cast happens after the first three lookups succeed. A root of another
                    // class throws ClassCastException before the remaining seven IDs are checked.
                    NestedScrollView scrollView = (NestedScrollView) root;

                    id = ViewIds.llPackageView;
                    if (((LinearLayout) ViewBindings.findChildViewById(root, id)) != null) {
                        id = ViewIds.tvCall2;
                        if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                            id = ViewIds.tvFailureAmount;
                            if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                id = ViewIds.tvFailureStatement;
                                if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                    id = ViewIds.tvFailureTitle;
                                    if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                        id = ViewIds.tvFailureTxnId;
                                        if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                            id = ViewIds.tvWhatsApp2;
                                            if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                // Reached only when all ten IDs resolve.
                                                return new FailureStateBinding(scrollView, ivPlaceholder);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached after a failed lookup, with id still holding that ID. For example, if the retry
        // button is the first missing view, the message names btnRetry.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
