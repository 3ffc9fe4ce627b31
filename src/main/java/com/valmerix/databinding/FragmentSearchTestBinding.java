/*
 * Holds the search test screen's views, all supplied to the public constructor by a caller that
 * has already located them; nothing is looked up or checked here.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentSearchTestBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final PlaceholderBinding placeholder;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView testsList;
    public final TextView categoryFilterText;
    public final LinearLayout enrolledLayout;
    public final RecyclerView enrolledList;
    public final RelativeLayout sortLayout;
    public final TextView sortText;

    /**
     * Arguments are positional and come in a different order from the fields. p8 is cast to
     * TextView for sortText, which throws ClassCastException for another view type, while a null
     * is stored as given.
     */
    public FragmentSearchTestBinding(NestedScrollView rootView, RecyclerView testsList, LinearLayout enrolledLayout, PlaceholderBinding placeholder, RecyclerView enrolledList, RelativeLayout sortLayout, ShimmerFrameLayout shimmerLayout, TextView categoryFilterText, View p8) {
        this.rootView = rootView;
        this.testsList = testsList;
        this.enrolledLayout = enrolledLayout;
        this.placeholder = placeholder;
        this.enrolledList = enrolledList;
        this.sortLayout = sortLayout;
        this.shimmerLayout = shimmerLayout;
        this.categoryFilterText = categoryFilterText;
        this.sortText = (TextView) p8;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
