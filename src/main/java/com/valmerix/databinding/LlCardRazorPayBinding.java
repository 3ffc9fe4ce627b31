/*
 * Binds a layout with a LinearLayout root, a CardView and an expiry-date text, and requires both
 * children to be present.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class LlCardRazorPayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cardPaymentLayout;
    /**
     * Always non-null in a binding returned by bind, because a missing view throws before
     * construction.
     */
    public final TextView tvExpiryDate;

    private LlCardRazorPayBinding(LinearLayout rootView, CardView cardPaymentLayout, TextView tvExpiryDate) {
        this.rootView = rootView;
        this.cardPaymentLayout = cardPaymentLayout;
        this.tvExpiryDate = tvExpiryDate;
    }

    /**
     * Finds cardPaymentLayout first, then tvExpiryDate. The first missing one stops the lookup,
     * and the exception names it by resource name; a layout without the expiry text fails with the
     * name of R.id.tvExpiryDate.
     */
    public static LlCardRazorPayBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.cardPaymentLayout;
            CardView cardPaymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardPaymentLayout == null) {
                break missingId;
            }
            id = R.id.tvExpiryDate;
            TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiryDate == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after both lookups pass.
            return new LlCardRazorPayBinding((LinearLayout) rootView, cardPaymentLayout, tvExpiryDate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
