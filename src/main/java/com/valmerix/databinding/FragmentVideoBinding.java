/*
 * Inflates a video-list fragment layout, finds its six required children by id in order, and
 * builds the binding from them with the RelativeLayout root. The no-data child is wrapped in its
 * own ExploreCardBinding through that class's bind, so its inner views are reached through the
 * nested binding. The first missing child stops the chain and throws with that child's resource
 * name.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FragmentVideoBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout llHeader;
    public final NestedScrollView nestedScroll;
    /**
     * A nested binding built by ExploreCardBinding.bind over the nodataView child, not the child
     * view itself.
     */
    public final ExploreCardBinding nodataView;
    public final RecyclerView rvCourseContents;
    public final TextView tvNotViewed;
    public final TextView tvViewed;

    public FragmentVideoBinding(RelativeLayout relativeLayout, LinearLayout llHeader, NestedScrollView nestedScrollView, ExploreCardBinding nodataView, RecyclerView rvCourseContents, TextView tvNotViewed, TextView tvViewed) {
        this.rootView = relativeLayout;
        this.llHeader = llHeader;
        this.nestedScroll = nestedScrollView;
        this.nodataView = nodataView;
        this.rvCourseContents = rvCourseContents;
        this.tvNotViewed = tvNotViewed;
        this.tvViewed = tvViewed;
    }

    public static FragmentVideoBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and not attached, so the caller must attach getRoot() to a
        // container itself.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_video, null, false);
        int id = ViewIds.llHeader;
        LinearLayout llHeader = ViewBindings.findChildViewById(inflate, id);
        if (llHeader != null) {
            // The scroll view is found under ViewIds.mScroll but stored in the nestedScroll field.
            id = ViewIds.mScroll;
            NestedScrollView mScroll = ViewBindings.findChildViewById(inflate, id);
            if (mScroll != null) {
                id = ViewIds.nodataView;
                View nodataView = ViewBindings.findChildViewById(inflate, id);
                if (nodataView != null) {
                    // Called before the remaining lookups, so any exception from
                    // ExploreCardBinding.bind surfaces ahead of a missing rvCourseContents,
                    // tvNotViewed or tvViewed.
                    ExploreCardBinding actionButton = ExploreCardBinding.bind(nodataView);
                    id = ViewIds.rvCourseContents;
                    RecyclerView rvCourseContents = ViewBindings.findChildViewById(inflate, id);
                    if (rvCourseContents != null) {
                        id = ViewIds.tvNotViewed;
                        TextView tvNotViewed = ViewBindings.findChildViewById(inflate, id);
                        if (tvNotViewed != null) {
                            id = ViewIds.tvViewed;
                            TextView tvViewed = ViewBindings.findChildViewById(inflate, id);
                            if (tvViewed != null) {
                                // The inflated root is cast to RelativeLayout, so a different root
                                // class throws ClassCastException here.
                                return new FragmentVideoBinding((RelativeLayout) inflate, llHeader, mScroll, actionButton, rvCourseContents, tvNotViewed, tvViewed);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first id whose lookup returned null, which the message reports by
        // resource name.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
