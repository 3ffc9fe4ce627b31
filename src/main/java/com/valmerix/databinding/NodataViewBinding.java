/*
 * Binds an empty-state view with four required children: an image, an inner LinearLayout, an
 * action text and a title text. bind searches them in that order and stops at the first absent
 * one, throwing NullPointerException whose message carries that child's resource name. Otherwise
 * every field of the result is set.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class NodataViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivNoData;
    public final LinearLayout llNoData;
    public final TextView tvNoDataAction;
    public final TextView tvNoDataTitle;

    private NodataViewBinding(LinearLayout rootView, ImageView ivNoData, LinearLayout llNoData, TextView tvNoDataAction, TextView tvNoDataTitle) {
        this.rootView = rootView;
        this.ivNoData = ivNoData;
        this.llNoData = llNoData;
        this.tvNoDataAction = tvNoDataAction;
        this.tvNoDataTitle = tvNoDataTitle;
    }

    /**
     * id is overwritten before each search, so after a break it identifies exactly the failed
     * lookup. With ivNoData and llNoData present but tvNoDataAction absent, the message names
     * tvNoDataAction and tvNoDataTitle is never looked up.
     */
    public static NodataViewBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivNoData;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }
            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }
            id = R.id.tvNoDataAction;
            TextView tvNoDataAction = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataAction == null) {
                break missingId;
            }
            id = R.id.tvNoDataTitle;
            TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataTitle == null) {
                break missingId;
            }
            // The cast to LinearLayout happens last and throws ClassCastException for other root
            // types.
            return new NodataViewBinding((LinearLayout) rootView, ivNoData, llNoData, tvNoDataAction, tvNoDataTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
