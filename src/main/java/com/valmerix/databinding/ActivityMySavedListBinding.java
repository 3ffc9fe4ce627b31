/*
 * Binds the activity_my_saved_list layout. inflate creates the layout, and bind finds each
 * required child view by ID, builds the nested toolbar binding and hands everything to a private
 * constructor, so an instance can only come from bind. Views are checked one after another, and
 * the first one missing stops the process with a NullPointerException naming its resource. Once
 * built, no field is null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

public final class ActivityMySavedListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvSavedList;
    public final LinearLayout llDoubt;
    public final LinearLayout llSavedDoc;
    public final LinearLayout llSavedVideo;
    public final LinearLayout llTestQuestion;
    /**
     * This is a nested binding, not a view. Its own bind has already checked the back button and
     * title under the toolbar view.
     */
    public final ActivityMySavedListToolbarBinding toolbar;
    public final LinearLayout llOptions;
    public final LinearLayout lrShimmer;
    public final View exploreCourse;
    public final TextView tvDocCount;
    public final TextView tvRecentlySaved;
    public final TextView tvVideoCount;
    public final View viewDoc;
    public final View watchVid;
    public final TextView tvDoubtCount;
    public final View loadingView;
    public final RecyclerView rvSavedContent;
    public final View layoutCounts;
    public final View emptyView;
    public final TabLayout tabsLayout;
    public final View tabAll;
    public final View tabDocs;
    public final View tabVideos;

    /**
     * Private so that instances are made only by bind, which has checked every argument for null
     * beforehand.
     */
    private ActivityMySavedListBinding(LinearLayout rootView, RecyclerView rvSavedList, LinearLayout llDoubt, LinearLayout llSavedDoc, LinearLayout llSavedVideo, LinearLayout llTestQuestion, ActivityMySavedListToolbarBinding toolbar, LinearLayout llOptions, LinearLayout lrShimmer, View exploreCourse, TextView tvDocCount, TextView tvRecentlySaved, TextView tvVideoCount, View viewDoc, View watchVid, TextView tvDoubtCount, View loadingView, RecyclerView rvSavedContent, View layoutCounts, View emptyView, TabLayout tabsLayout, View tabAll, View tabDocs, View tabVideos) {
        this.rootView = rootView;
        this.rvSavedList = rvSavedList;
        this.llDoubt = llDoubt;
        this.llSavedDoc = llSavedDoc;
        this.llSavedVideo = llSavedVideo;
        this.llTestQuestion = llTestQuestion;
        this.toolbar = toolbar;
        this.llOptions = llOptions;
        this.lrShimmer = lrShimmer;
        this.exploreCourse = exploreCourse;
        this.tvDocCount = tvDocCount;
        this.tvRecentlySaved = tvRecentlySaved;
        this.tvVideoCount = tvVideoCount;
        this.viewDoc = viewDoc;
        this.watchVid = watchVid;
        this.tvDoubtCount = tvDoubtCount;
        this.loadingView = loadingView;
        this.rvSavedContent = rvSavedContent;
        this.layoutCounts = layoutCounts;
        this.emptyView = emptyView;
        this.tabsLayout = tabsLayout;
        this.tabAll = tabAll;
        this.tabDocs = tabDocs;
        this.tabVideos = tabVideos;
    }

    /**
     * Inflates with no parent and does not attach the result, so the caller must place the
     * returned root itself.
     */
    public static ActivityMySavedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and added by hand, so inflate returns
     * the layout's own root rather than the parent. A non-null parent still lets the inflater
     * build layout params for it. When attachToParent is true, parent must not be null, or addView
     * throws NullPointerException.
     */
    public static ActivityMySavedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_saved_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every check happens in bind, so inflate throws the same NullPointerException when the
        // layout lacks a required view.
        return bind(root);
    }

    /**
     * Walks the required IDs in a fixed order and breaks out of the labeled block at the first one
     * not found. Because id always holds the ID being searched, the exception after the block
     * names exactly that view, and reaching the return means all were found. For example, if
     * rvSavedList and llDoubt are found but llSavedDoc is not, id is R.id.llSavedDoc at the break,
     * and the message ends with a name of the form package:id/llSavedDoc.
     */
    public static ActivityMySavedListBinding bind(View rootView) {
        // Declared outside the block so it is still readable by the throw after a break.
        int id;
        missingId:
        {
            id = R.id.rvSavedList;
            // findChildViewById searches only below the root, so the root's own ID never matches.
            // The result is cast to the local's type, so a view of the wrong type throws
            // ClassCastException.
            RecyclerView rvSavedList = ViewBindings.findChildViewById(rootView, id);
            if (rvSavedList == null) {
                break missingId;
            }
            id = R.id.llDoubt;
            LinearLayout llDoubt = ViewBindings.findChildViewById(rootView, id);
            if (llDoubt == null) {
                break missingId;
            }
            id = R.id.llSavedDoc;
            LinearLayout llSavedDoc = ViewBindings.findChildViewById(rootView, id);
            if (llSavedDoc == null) {
                break missingId;
            }
            id = R.id.llSavedVideo;
            LinearLayout llSavedVideo = ViewBindings.findChildViewById(rootView, id);
            if (llSavedVideo == null) {
                break missingId;
            }
            id = R.id.llTestQuestion;
            LinearLayout llTestQuestion = ViewBindings.findChildViewById(rootView, id);
            if (llTestQuestion == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Fetched as a plain View because it is wrapped in its own binding below rather than
            // stored directly.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // This can throw on its own if the toolbar lacks its back button or title. That
            // exception names the inner view's ID, not R.id.toolbar.
            ActivityMySavedListToolbarBinding toolbar = ActivityMySavedListToolbarBinding.bind(toolbarView);
            id = R.id.llOptions;
            LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
            if (llOptions == null) {
                break missingId;
            }
            id = R.id.lrShimmer;
            LinearLayout lrShimmer = ViewBindings.findChildViewById(rootView, id);
            if (lrShimmer == null) {
                break missingId;
            }
            id = R.id.exploreCourse;
            View exploreCourse = ViewBindings.findChildViewById(rootView, id);
            if (exploreCourse == null) {
                break missingId;
            }
            id = R.id.tvDocCount;
            TextView tvDocCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDocCount == null) {
                break missingId;
            }
            id = R.id.tvRecentlySaved;
            TextView tvRecentlySaved = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentlySaved == null) {
                break missingId;
            }
            id = R.id.tvVideoCount;
            TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoCount == null) {
                break missingId;
            }
            id = R.id.viewDoc;
            View viewDoc = ViewBindings.findChildViewById(rootView, id);
            if (viewDoc == null) {
                break missingId;
            }
            id = R.id.watchVid;
            View watchVid = ViewBindings.findChildViewById(rootView, id);
            if (watchVid == null) {
                break missingId;
            }
            id = R.id.tvDoubtCount;
            TextView tvDoubtCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDoubtCount == null) {
                break missingId;
            }
            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.rvSavedContent;
            RecyclerView rvSavedContent = ViewBindings.findChildViewById(rootView, id);
            if (rvSavedContent == null) {
                break missingId;
            }
            id = R.id.layoutCounts;
            View layoutCounts = ViewBindings.findChildViewById(rootView, id);
            if (layoutCounts == null) {
                break missingId;
            }
            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.tabsLayout;
            TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabsLayout == null) {
                break missingId;
            }
            id = R.id.tabAll;
            View tabAll = ViewBindings.findChildViewById(rootView, id);
            if (tabAll == null) {
                break missingId;
            }
            id = R.id.tabDocs;
            View tabDocs = ViewBindings.findChildViewById(rootView, id);
            if (tabDocs == null) {
                break missingId;
            }
            id = R.id.tabVideos;
            View tabVideos = ViewBindings.findChildViewById(rootView, id);
            if (tabVideos == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // every child was found.
            return new ActivityMySavedListBinding((LinearLayout) rootView, rvSavedList, llDoubt, llSavedDoc, llSavedVideo, llTestQuestion, toolbar, llOptions, lrShimmer, exploreCourse, tvDocCount, tvRecentlySaved, tvVideoCount, viewDoc, watchVid, tvDoubtCount, loadingView, rvSavedContent, layoutCounts, emptyView, tabsLayout, tabAll, tabDocs, tabVideos);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a readable name
        // for the message, and it throws Resources.NotFoundException instead if the ID is unknown
        // to these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
