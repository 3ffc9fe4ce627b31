/*
 * Binds a learn-more layout whose caller passes the form tag straight into the single constructor,
 * instead of each constructor fixing it. bindLearnMore requires five children by ID, throws a
 * NullPointerException naming the first one absent, and builds a binding tagged 2 over a
 * LinearLayout root. getRoot casts the root according to that tag.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class LearnMoreBinding implements ViewBinding {
    /**
     * Set by the caller: 0 expects a NestedScrollView root, 1 a RelativeLayout, anything else a
     * LinearLayout; a tag that disagrees with the root's real type makes getRoot throw
     * ClassCastException.
     */
    public final int classId;
    @NonNull
    public final View build1;
    /**
     * Typed Object, so any value fits; bindLearnMore stores the ImageView found under
     * ivGoToLearnTab here.
     */
    @NonNull
    public final Object build2;
    @NonNull
    public final TextView checkText;
    @NonNull
    public final Object couponTitleTv;

    @NonNull
    public final ViewGroup root;

    public LearnMoreBinding(@NonNull ViewGroup root, @NonNull View build1,
                             @NonNull Object build2, @NonNull TextView checkText, @NonNull Object couponTitleTv, int classId) {
        this.classId = classId;
        this.root = root;
        this.build1 = build1;
        this.build2 = build2;
        this.checkText = checkText;
        this.couponTitleTv = couponTitleTv;
    }

    @NonNull
    public static LearnMoreBinding bindLearnMore(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block.
        int id;
        missingId:
        {
            id = ViewIds.cvLearnMore;
            CardView cvLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (cvLearnMore == null) {
                break missingId;
            }
            id = ViewIds.ivGoToLearnTab;
            ImageView ivGoToLearnTab = ViewBindings.findChildViewById(rootView, id);
            if (ivGoToLearnTab == null) {break missingId;}
            // The cast sits between lookups: if the top view is not a LinearLayout, this throws
            // ClassCastException before the remaining three IDs are checked.
            LinearLayout root = (LinearLayout) rootView;
            id = ViewIds.tvLearnMore;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {break missingId;}
            id = ViewIds.tvLimit;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {break missingId;}
            id = ViewIds.tvLimitMessage;
            TextView bullets = ViewBindings.findChildViewById(rootView, id);
            if (bullets == null) {
                break missingId;
            }
            // cvLearnMore goes to build1, the tvLimit text to checkText and tvLimitMessage to
            // couponTitleTv; tag 2 makes getRoot return a LinearLayout.
            return new LearnMoreBinding(root, cvLearnMore, ivGoToLearnTab, time, bullets, 2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        switch (classId) {
            case 0:
                return (NestedScrollView) root;
            case 1:
                return (RelativeLayout) root;
            default:
                return (LinearLayout) root;
        }
    }
}
