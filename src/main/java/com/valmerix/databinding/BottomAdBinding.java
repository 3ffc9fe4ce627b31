/*
 * Binds a bottom ad bar. bind finds the close icon, action row, ad container and text under a
 * given root and builds the binding only when all four exist. Otherwise it throws, naming the
 * first missing id, so a layout mismatch surfaces at bind time instead of as a null field later.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class BottomAdBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivCloseBottomAd;
    public final LinearLayout llBottomAdAction;
    public final RelativeLayout rlBottomAd;
    public final TextView tvBottomAdText;

    private BottomAdBinding(LinearLayout rootView, ImageView ivCloseBottomAd, LinearLayout llBottomAdAction, RelativeLayout rlBottomAd, TextView tvBottomAdText) {
        this.rootView = rootView;
        this.ivCloseBottomAd = ivCloseBottomAd;
        this.llBottomAdAction = llBottomAdAction;
        this.rlBottomAd = rlBottomAd;
        this.tvBottomAdText = tvBottomAdText;
    }

    public static BottomAdBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the throw below while id
        // still holds the failing id. Reaching the return means every view was found.
        missingId:
        {
            id = R.id.ivCloseBottomAd;
            ImageView ivCloseBottomAd = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseBottomAd == null) {
                break missingId;
            }
            id = R.id.llBottomAdAction;
            LinearLayout llBottomAdAction = ViewBindings.findChildViewById(rootView, id);
            if (llBottomAdAction == null) {
                break missingId;
            }
            id = R.id.rlBottomAd;
            RelativeLayout rlBottomAd = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomAd == null) {
                break missingId;
            }
            id = R.id.tvBottomAdText;
            TextView tvBottomAdText = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomAdText == null) {
                break missingId;
            }
            return new BottomAdBinding((LinearLayout) rootView, ivCloseBottomAd, llBottomAdAction, rlBottomAd, tvBottomAdText);
        }
        // getResourceName turns the integer id into its resource name, so the message shows the
        // id's name rather than a number. A missing rlBottomAd, for instance, is reported by that
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
