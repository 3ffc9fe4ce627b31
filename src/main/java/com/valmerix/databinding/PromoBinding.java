/*
 * Binds five small layouts through one class, keeping only the root and one child per layout and
 * recording in variant which layout it is. bindTv and bindPromo take an already inflated tree and
 * look up the required children in order, throwing NullPointerException with the first missing id.
 * inflateThankYou inflates its own layout detached from any parent. getRoot casts rootView to the
 * container class for the variant, so each creation path must pair its variant number with a
 * matching root type.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;
import com.valmerix.LayoutIds;

public final class PromoBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootView;
    public final View childView;

    public PromoBinding(int variant, View childView, ViewGroup rootView) {
        this.variant=variant;
        this.rootView = rootView;
        this.childView = childView;
    }

    @Override
    public final View getRoot() {
        // 0 and 4 map to ConstraintLayout, 1 and 3 to RelativeLayout, 2 to CardView and any other
        // value to LinearLayout. A root of a different class throws ClassCastException.
        switch (variant){
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (RelativeLayout) rootView;
            case 2:
                return (CardView) rootView;
            case 3:
                return (RelativeLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
        }
        return (LinearLayout) rootView;
    }

    /**
     * Variant 1 stores only the EditText and the RelativeLayout root; the two TextView arguments
     * are kept in no field.
     */
    public PromoBinding(EditText childView, RelativeLayout rootView, TextView firstTextView, TextView secondTextView) {
        this.variant = 1;
        this.rootView = rootView;
        this.childView = childView;
    }

    /**
     * rootView must be a CardView that contains tv1, tv2 and tvAttempt. tvAttempt becomes
     * childView, while tv1 and tv2 only have to exist.
     */
    public static PromoBinding bindTv(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = ViewIds.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = ViewIds.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = ViewIds.tvAttempt;
            TextView childView = ViewBindings.findChildViewById(rootView, id);
            if (childView == null) {
                break missingId;
            }

            return new PromoBinding(2, childView, (CardView) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * rootView must be a RelativeLayout. ivPromo is kept as childView and tv1 is required but not
     * stored, so a tree missing both reports ivPromo.
     */
    public static PromoBinding bindPromo(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = ViewIds.ivPromo;
            ImageView childView = ViewBindings.findChildViewById(rootView, id);
            if (childView == null) {
                break missingId;
            }

            id = ViewIds.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            return new PromoBinding(3, childView, (RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PromoBinding inflateThankYou(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place the returned root.
        View root = inflater.inflate(LayoutIds.playstore_thankyou_feedback, null, false);
        int childViewId = ViewIds.tvThankYou;
        TextView childView = ViewBindings.findChildViewById(root, childViewId);
        if (childView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(childViewId)));
        }
        // The root is cast to ConstraintLayout to match variant 4 in getRoot.
        return new PromoBinding(4, childView, (ConstraintLayout) root);
    }
}
