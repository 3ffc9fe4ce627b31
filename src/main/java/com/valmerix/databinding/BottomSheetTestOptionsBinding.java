/*
 * Inflates or binds the test options bottom sheet and exposes two TextViews, cardView and
 * titleView, under a LinearLayout root. Inflation always goes through bind, which throws naming
 * the first id it cannot find.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class BottomSheetTestOptionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * cardView is declared as a TextView, so the view with that id must be a TextView or the
     * assignment in bind fails its cast.
     */
    public final TextView cardView;
    public final TextView titleView;

    private BottomSheetTestOptionsBinding(LinearLayout rootView, TextView cardView, TextView titleView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.titleView = titleView;
    }

    public static BottomSheetTestOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetTestOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_test_options, parent, false);
        // The root is added to parent only when attachToParent is true, and this happens before
        // bind checks its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetTestOptionsBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Ids are checked in this order, so when both views are missing the message names
            // cardView.
            id = R.id.cardView;
            TextView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            return new BottomSheetTestOptionsBinding((LinearLayout) rootView, cardView, titleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
