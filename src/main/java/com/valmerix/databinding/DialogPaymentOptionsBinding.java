/*
 * Binds an already inflated payment-options layout. bind checks nine child views by id in a fixed
 * order and keeps the three option rows, the other-options text and the separator alongside the
 * root. A general constructor accepts any root and variant, while bind always uses variant 1 and a
 * ConstraintLayout root. getRoot returns the stored root without a cast, so variant does not
 * affect it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class DialogPaymentOptionsBinding implements ViewBinding {
    // Which layout this binding was built for.
    public final int variant;
    public final ViewGroup rootLayout;
    public final View llGpay;
    public final View llPhonePe;
    public final View llUpi;
    public final View tvOtherOptions;
    /**
     * Typed Object even though bind always stores a View here, so callers must cast before
     * treating it as a view.
     */
    public final Object viewSeparator;

    /**
     * Fields are assigned as given with no checks, so a null argument leaves a null field.
     */
    public DialogPaymentOptionsBinding(ViewGroup viewGroup, View llGpay, View llPhonePe, View llUpi, View tvOtherOptions, Object viewSeparator, int variant) {
        this.variant = variant;
        this.rootLayout = viewGroup;
        this.llGpay = llGpay;
        this.llPhonePe = llPhonePe;
        this.llUpi = llUpi;
        this.tvOtherOptions = tvOtherOptions;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Works on a view the caller has already inflated, so the caller decides the parent and
     * attachment. rootView itself must be a ConstraintLayout, or the cast at the end throws
     * ClassCastException.
     */
    public static DialogPaymentOptionsBinding bind(View rootView) {
        // id is updated before each lookup so the exception names the first missing child. For
        // example, if llUpi is missing, llGpay and llPhonePe have already passed and the message
        // names llUpi.
        int id = ViewIds.llGpay;

        LinearLayout llGpay = ViewBindings.findChildViewById(rootView, id);
        if (llGpay != null) {
            id = ViewIds.llPhonePe;
            LinearLayout llPhonePe = ViewBindings.findChildViewById(rootView, id);
            if (llPhonePe != null) {
                id = ViewIds.llUpi;
                LinearLayout llUpi = ViewBindings.findChildViewById(rootView, id);
                if (llUpi != null) {
                    // These views are required: a layout missing any of them fails bind even when
                    // all three option rows are present.
                    id = ViewIds.tvContentTitle;
                    TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvContentTitle != null) {
                        id = ViewIds.tvGpay;
                        TextView tvGpay = ViewBindings.findChildViewById(rootView, id);
                        if (tvGpay != null) {
                            id = ViewIds.tvOtherOptions;
                            TextView tvOtherOptions = ViewBindings.findChildViewById(rootView, id);
                            if (tvOtherOptions != null) {
                                id = ViewIds.tvPhonePe;
                                TextView tvPhonePe = ViewBindings.findChildViewById(rootView, id);
                                if (tvPhonePe != null) {
                                    id = ViewIds.tvUpi;
                                    TextView tvUpi = ViewBindings.findChildViewById(rootView, id);
                                    if (tvUpi != null) {
                                        id = ViewIds.viewSeparator;
                                        View viewSeparator = ViewBindings.findChildViewById(rootView, id);
                                        if (viewSeparator != null) {
                                            // Only reached once all nine views are found; the
                                            // ConstraintLayout cast is where a root of another
                                            // class fails.
                                            return new DialogPaymentOptionsBinding((ConstraintLayout)rootView, llGpay, llPhonePe, llUpi, tvOtherOptions, viewSeparator, 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only if a lookup returned null; getResourceName maps the failing id to its
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
