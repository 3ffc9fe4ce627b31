/*
 * Holds the views of a single-header content screen: a tab strip, a content list with a shimmer
 * loader, a no-data binding, a toolbar binding and chapter controls. Views passed to the
 * constructor are cast to their field types. The chapter and scroll views are then looked up under
 * the root, and getRoot returns the ConstraintLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

public final class ActivityHeaderSingleViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView rvContent;
    public final NoDataViewBinding nodataView;
    public final TextView tvAll;
    public final TextView tvFree;
    public final ToolbarBinding toolbar;
    public final TabLayout tabs;
    public final View progressBArr;
    public final View progressBar;
    public final TextView subText;
    public final TextView tvChapterMenu;
    public final View loadingView;
    public final RecyclerView testsRecyclerView;
    public final View chaptersView;

    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.LinearLayout chaptersLayout;

    /**
     * Positional View arguments must match their casts, or ClassCastException is thrown: rvContent
     * must be a RecyclerView, shimmerLayout a ShimmerFrameLayout, tabs a TabLayout, and subText,
     * tvAll, tvChapterMenu and tvFree TextViews. progressBArr and progressBar stay plain Views.
     */
    public ActivityHeaderSingleViewBinding(ConstraintLayout rootView, NoDataViewBinding nodataView, View progressBArr, View progressBar, View rvContent, View p5, View shimmerLayout, View subText, View tabs, ToolbarBinding toolbar, View tvAll, View tvChapterMenu, View tvFree) {
        this.rootView = rootView;
        this.nodataView = nodataView;
        this.progressBArr = progressBArr;
        this.progressBar = progressBar;
        this.rvContent = (RecyclerView) rvContent;
        this.shimmerLayout = (ShimmerFrameLayout) shimmerLayout;
        this.subText = (TextView) subText;
        this.tabs = (TabLayout) tabs;
        this.toolbar = toolbar;
        this.tvAll = (TextView) tvAll;
        this.tvChapterMenu = (TextView) tvChapterMenu;
        this.tvFree = (TextView) tvFree;
        // The tests list is the screen's list, and its loader the shimmer, as the activity sets them up.
        this.loadingView = this.shimmerLayout;
        this.testsRecyclerView = this.rvContent;
        // findChildViewById searches only below the root and gives null when the layout has no
        // view with that ID. So chaptersView, scrollView and chaptersLayout may be null, while a
        // view of another type makes the casts throw.
        this.chaptersView = ViewBindings.findChildViewById(rootView, R.id.chaptersView);
        this.scrollView = (androidx.core.widget.NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
        this.chaptersLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.chaptersLayout);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
