/*
 * Inflates the course-sub layout and finds its views by id in the constructor. Three container
 * views are wrapped in Section objects so each can be shown or hidden through a single root
 * handle. The constructor is private, so inflate is the only entry point.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class FragmentCourseSubBinding implements ViewBinding {
    /** A section of the page whose root is shown or hidden as a whole. */
    public static final class Section implements ViewBinding {
        /**
         * Stored as found, so if the id is missing from the layout the Section still exists but
         * its root is null.
         */
        public final View root;

        Section(View root) {
            this.root = root;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public final LinearLayout rootView;
    public final LinearLayout contentLayout;
    public final TextView tvRatings;
    public final ImageView ivShare;
    public final Section continueLayout;
    public final RecyclerView rvContinue;
    public final RecyclerView rvContent;
    public final Section enrollLayout;
    public final TextView tvEnroll;
    public final TextView buyNowLayout;
    public final TextView viewPlansLayout;
    public final Section progressLayout;
    public final View paymentLayout;

    /**
     * Every lookup uses findViewById, which also checks the root itself and returns null for a
     * missing id, so any field here may be null with no error raised.
     */
    private FragmentCourseSubBinding(LinearLayout rootView) {
        this.rootView = rootView;
        contentLayout = rootView.findViewById(R.id.contentLayout);
        tvRatings = rootView.findViewById(R.id.tvRatings);
        ivShare = rootView.findViewById(R.id.ivShare);
        continueLayout = new Section(rootView.findViewById(R.id.continueLayout));
        rvContinue = rootView.findViewById(R.id.rvContinue);
        rvContent = rootView.findViewById(R.id.rvContent);
        enrollLayout = new Section(rootView.findViewById(R.id.enrollLayout));
        tvEnroll = rootView.findViewById(R.id.tvEnroll);
        buyNowLayout = rootView.findViewById(R.id.buyNowLayout);
        viewPlansLayout = rootView.findViewById(R.id.viewPlansLayout);
        progressLayout = new Section(rootView.findViewById(R.id.progressLayout));
        paymentLayout = rootView.findViewById(R.id.paymentLayout);
    }

    public static FragmentCourseSubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build LayoutParams from the parent's
        // type without adding the view; addView then attaches it only when asked. With
        // attachToParent true, parent must not be null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_course_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCourseSubBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
