/*
 * Gives typed access to eleven child views of the activity_course layout. inflate creates the tree
 * from R.layout.activity_course and always hands it to bind. bind looks each view up by id in
 * declaration order and constructs the binding only if all are present; otherwise it throws an
 * exception naming the first missing id. getRoot returns the outer LinearLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class ActivityCourseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvCourseTypeTag2;
    /**
     * noInternet, mScroll and viewBlured are plain View, so their lookups accept any view class
     * and fail only when the id is absent.
     */
    public final View noInternet;
    public final LinearLayout llBuyNow;
    public final View mScroll;
    public final View viewBlured;
    public final ImageView ivCourseImage;
    public final TextView tvCourseTitle;
    public final LinearLayout loaderLayout;
    public final LinearLayout contentLayout;
    public final TextView tvStudentsLearning;
    public final TextView tvRatings;

    /**
     * Private: only bind calls it, after checking that all eleven references are non-null.
     */
    private ActivityCourseBinding(LinearLayout rootView, TextView tvCourseTypeTag2, View noInternet, LinearLayout llBuyNow, View mScroll, View viewBlured, ImageView ivCourseImage, TextView tvCourseTitle, LinearLayout loaderLayout, LinearLayout contentLayout, TextView tvStudentsLearning, TextView tvRatings) {
        this.rootView = rootView;
        this.tvCourseTypeTag2 = tvCourseTypeTag2;
        this.noInternet = noInternet;
        this.llBuyNow = llBuyNow;
        this.mScroll = mScroll;
        this.viewBlured = viewBlured;
        this.ivCourseImage = ivCourseImage;
        this.tvCourseTitle = tvCourseTitle;
        this.loaderLayout = loaderLayout;
        this.contentLayout = contentLayout;
        this.tvStudentsLearning = tvStudentsLearning;
        this.tvRatings = tvRatings;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the root comes back detached.
     */
    public static ActivityCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCourseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the returned view is the layout root even when a
        // parent is given; the parent, if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_course, parent, false);
        if (attachToParent) {
            // Adds the root by hand so that bind still receives the layout root; a null parent
            // with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCourseBinding bind(View rootView) {
        // Kept outside the labeled block so that the throw can report the last id tried.
        int id;
        missingId:
        {
            // Order matters only for the error, because lookups stop at the first null. Example:
            // if both llBuyNow and tvRatings are absent, id is R.id.llBuyNow at the break, and the
            // message names llBuyNow alone.
            id = R.id.tvCourseTypeTag2;
            TextView tvCourseTypeTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTypeTag2 == null) {
                break missingId;
            }
            id = R.id.noInternet;
            View noInternet = ViewBindings.findChildViewById(rootView, id);
            if (noInternet == null) {
                break missingId;
            }
            id = R.id.llBuyNow;
            LinearLayout llBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (llBuyNow == null) {
                break missingId;
            }
            id = R.id.mScroll;
            View mScroll = ViewBindings.findChildViewById(rootView, id);
            if (mScroll == null) {
                break missingId;
            }
            id = R.id.viewBlured;
            View viewBlured = ViewBindings.findChildViewById(rootView, id);
            if (viewBlured == null) {
                break missingId;
            }
            id = R.id.ivCourseImage;
            ImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseImage == null) {
                break missingId;
            }
            id = R.id.tvCourseTitle;
            TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTitle == null) {
                break missingId;
            }
            id = R.id.loaderLayout;
            LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (loaderLayout == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.tvStudentsLearning;
            TextView tvStudentsLearning = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentsLearning == null) {
                break missingId;
            }
            id = R.id.tvRatings;
            TextView tvRatings = ViewBindings.findChildViewById(rootView, id);
            if (tvRatings == null) {
                break missingId;
            }
            // Only reached when every lookup returned a view; a root that is not a LinearLayout
            // fails here with ClassCastException.
            return new ActivityCourseBinding((LinearLayout) rootView, tvCourseTypeTag2, noInternet, llBuyNow, mScroll, viewBlured, ivCourseImage, tvCourseTitle, loaderLayout, contentLayout, tvStudentsLearning, tvRatings);
        }
        // Only reached through a break; the message appends the id's full resource name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
