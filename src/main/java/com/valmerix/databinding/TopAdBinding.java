/*
 * Binds an already-inflated top-ad view tree: a close icon, the ad container, a timer text and the
 * ad text under a LinearLayout root. Only bind is offered, so the caller supplies the tree. bind
 * checks the four views in order and throws on the first one missing. A returned binding therefore
 * never holds a null view field.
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

public final class TopAdBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivCloseTopAd;
    public final RelativeLayout rlTopAd;
    public final TextView tvTimer;
    public final TextView tvTopAdText;

    private TopAdBinding(LinearLayout rootView, ImageView ivCloseTopAd, RelativeLayout rlTopAd, TextView tvTimer, TextView tvTopAdText) {
        this.rootView = rootView;
        this.ivCloseTopAd = ivCloseTopAd;
        this.rlTopAd = rlTopAd;
        this.tvTimer = tvTimer;
        this.tvTopAdText = tvTopAdText;
    }

    public static TopAdBinding bind(View rootView) {
        // id follows the current lookup so the exception names exactly the view that failed. For
        // example, if rlTopAd is absent, the close icon was found, id equals R.id.rlTopAd when the
        // break fires, and that is the name reported.
        int id;
        missingId:
        {
            id = R.id.ivCloseTopAd;
            ImageView ivCloseTopAd = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseTopAd == null) {
                break missingId;
            }
            id = R.id.rlTopAd;
            RelativeLayout rlTopAd = ViewBindings.findChildViewById(rootView, id);
            if (rlTopAd == null) {
                break missingId;
            }
            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }
            id = R.id.tvTopAdText;
            TextView tvTopAdText = ViewBindings.findChildViewById(rootView, id);
            if (tvTopAdText == null) {
                break missingId;
            }
            // Reached only when all four views are non-null. The root cast still throws
            // ClassCastException if the root is not a LinearLayout.
            return new TopAdBinding((LinearLayout) rootView, ivCloseTopAd, rlTopAd, tvTimer, tvTopAdText);
        }
        // Reached only through a break. getResourceName turns the last id into a readable resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
