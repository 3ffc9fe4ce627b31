/*
 * Holds direct references to the views of an explore card whose root is a LinearLayout, so callers
 * use fields instead of repeated lookups. The static bind method searches an already inflated view
 * tree for each required child id in a fixed order. It either builds the binding from all of them
 * or throws, naming the first id it did not find. The constructor only stores what bind passes in,
 * and getRoot hands back the root it was built with.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class ExploreCardBinding implements ViewBinding {

    public final LinearLayout rootView;
    /**
     * Always the same object as rootView, because the constructor assigns both fields from one
     * argument.
     */
    public final LinearLayout cardExplore;

    public final CardView attemptTest;
    public final CardView cvExploreRecommended;

    public final CardView exploreCourse;

    public final ImageView image;

    public final ImageView ivEmpty;
    public final LinearLayout llNoData;

    public final LinearLayout llOptions;

    public final TextView tv1;
    public final TextView tv2;

    public final TextView tvButton;
    public final TextView tvNoData;

    public final CardView viewDoc;

    public final CardView watchVid;

    /**
     * Takes the root once and stores it in both rootView and cardExplore, and every other argument
     * goes to the field of the same name. There are no null checks here, so a direct caller must
     * pass views that were actually found.
     */
    public ExploreCardBinding(LinearLayout rootView,

                               CardView attemptTest,
                               CardView cvExploreRecommended, CardView exploreCourse, ImageView image, ImageView ivEmpty, LinearLayout llNoData, LinearLayout llOptions,

                               TextView tv1, TextView tv2,

                               TextView tvButton,

                               TextView tvNoData, CardView viewDoc, CardView watchVid) {
        this.rootView = rootView;
        this.cardExplore = rootView;

        this.attemptTest = attemptTest;
        this.cvExploreRecommended = cvExploreRecommended;

        this.exploreCourse = exploreCourse;

        this.image = image;

        this.ivEmpty = ivEmpty;
        this.llNoData = llNoData;

        this.llOptions = llOptions;

        this.tv1 = tv1;
        this.tv2 = tv2;

        this.tvButton = tvButton;
        this.tvNoData = tvNoData;

        this.viewDoc = viewDoc;

        this.watchVid = watchVid;
    }


    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Does not inflate anything: rootView must already contain the card's views and must itself be
     * a LinearLayout, or the cast at the end throws ClassCastException. Lookups run in a fixed
     * order, so a tree missing both ivEmpty and tvNoData reports ivEmpty.
     */
    public static ExploreCardBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // id is overwritten before each lookup, so after a break it still holds the id that
            // failed.
            id = ViewIds.attemptTest;
            CardView attemptTest = ViewBindings.findChildViewById(rootView, id);
            if (attemptTest == null) {
                break missingId;
            }

            id = ViewIds.cvExploreRecommended;
            CardView cvExploreRecommended = ViewBindings.findChildViewById(rootView, id);
            if (cvExploreRecommended == null) {
                break missingId;
            }

            id = ViewIds.exploreCourse;
            CardView exploreCourse = ViewBindings.findChildViewById(rootView, id);
            if (exploreCourse == null) {
                break missingId;
            }

            id = ViewIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = ViewIds.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = ViewIds.llOptions;
            LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
            if (llOptions == null) {
                break missingId;
            }

            // llOr must also be present for binding to succeed.
            id = ViewIds.llOr;
            LinearLayout llOr = ViewBindings.findChildViewById(rootView, id);
            if (llOr == null) {
                break missingId;
            }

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

            id = ViewIds.tvButton;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = ViewIds.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = ViewIds.viewDoc;
            CardView viewDoc = ViewBindings.findChildViewById(rootView, id);
            if (viewDoc == null) {
                break missingId;
            }

            id = ViewIds.watchVid;
            CardView watchVid = ViewBindings.findChildViewById(rootView, id);
            if (watchVid == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, and the cast of the root to
            // LinearLayout is where a root of another type fails.
            return new ExploreCardBinding((LinearLayout) rootView, attemptTest, cvExploreRecommended, exploreCourse, image, ivEmpty, llNoData, llOptions, tv1, tv2,tvButton, tvNoData, viewDoc, watchVid);
        }
        // Only reached after a break; getResourceName turns the numeric id into its full resource
        // name for the message and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout lacking only watchVid fails here after thirteen successful
        // lookups, with that view's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
