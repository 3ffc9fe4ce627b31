/*
 * Binds an empty-state view with two tiers of children. bind requires the image, title and
 * subtitle, throwing NullPointerException on the first one missing. The constructor also looks up
 * a message text view and an action text view without checking them, so those two may be null on a
 * valid instance.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class NoDataViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivNoData;
    public final TextView tvNoDataTitle;
    public final TextView tvNoDataSubtitle;
    public final View root;
    public final TextView tvMessage;
    public final TextView tvAction;

    private NoDataViewBinding(LinearLayout rootView, ImageView ivNoData, TextView tvNoDataTitle, TextView tvNoDataSubtitle) {
        this.rootView = rootView;
        this.ivNoData = ivNoData;
        this.tvNoDataTitle = tvNoDataTitle;
        this.tvNoDataSubtitle = tvNoDataSubtitle;
        // root is a second reference to the same LinearLayout as rootView.
        this.root = rootView;
        // Not required: findChildViewById returns null when no descendant has this id, the value
        // is stored as is, and casting null does not throw.
        this.tvMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMessage);
        this.tvAction = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAction);
    }

    /**
     * Searches in the order image, title, subtitle; only these three lookups can lead to the
     * exception.
     */
    public static NoDataViewBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivNoData;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }
            id = R.id.tvNoDataTitle;
            TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataTitle == null) {
                break missingId;
            }
            id = R.id.tvNoDataSubtitle;
            TextView tvNoDataSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataSubtitle == null) {
                break missingId;
            }
            return new NoDataViewBinding((LinearLayout) rootView, ivNoData, tvNoDataTitle, tvNoDataSubtitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
