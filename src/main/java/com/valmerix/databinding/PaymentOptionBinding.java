/*
 * Wraps one of two dialog layouts behind a single binding type and records in layoutId which one
 * was inflated. Each static inflate method inflates its layout with no parent and checks that the
 * required children exist, throwing NullPointerException with the first missing id. It keeps the
 * layout's main list or web content as contentView. Callers must cast contentView back to
 * RecyclerView or WebView according to the method they used.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class PaymentOptionBinding implements ViewBinding {

    public final LinearLayout rootView;
    /**
     * 0 for the payment option dialog and 1 for the short video dialog, set by the factory methods
     * or by a direct constructor call.
     */
    public final int layoutId;

    /**
     * A RecyclerView when layoutId is 0 and a WebView when it is 1, typed as ViewGroup so one
     * field covers both.
     */
    public final ViewGroup contentView;

    public PaymentOptionBinding(LinearLayout layout, ViewGroup contentView, int layoutId) {
        this.rootView = layout;
        this.contentView = contentView;
        this.layoutId = layoutId;
    }


    @Override
    public final View getRoot() {
        // Every branch, the default included, returns the same rootView, so layoutId does not
        // change the result.
        switch (layoutId){
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
        }
        return this.rootView;
    }

    public static PaymentOptionBinding inflatePaymentOption(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must place it, for example as a dialog's content.
        View root = inflater.inflate(LayoutIds.dialog_payment_option, null, false);
        int contentViewId = ViewIds.rvPaymentOptions;
        RecyclerView contentView = ViewBindings.findChildViewById(root, contentViewId);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(contentViewId)));
        }
        // tvOrderTotalLabel is checked for presence only, and binding fails if it is absent.
        int textId = ViewIds.tvOrderTotalLabel;
        TextView text = ViewBindings.findChildViewById(root, textId);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(textId)));
        }
        return new PaymentOptionBinding((LinearLayout) root, contentView, 0);
    }

    public static PaymentOptionBinding inflateYoutubeShorts(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.youtubeshorts_dialog, null, false);
        int contentViewId = ViewIds.wvVideo;
        WebView contentView = ViewBindings.findChildViewById(root, contentViewId);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(contentViewId)));
        }
        // The root is cast to LinearLayout, so this layout must have a LinearLayout root, as the
        // payment dialog does.
        return new PaymentOptionBinding((LinearLayout) root, contentView, 1);
    }
}
