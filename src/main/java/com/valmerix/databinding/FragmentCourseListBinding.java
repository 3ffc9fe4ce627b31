/*
 * Holds a course-list screen's views as public fields, all supplied through one constructor.
 * getRoot returns the RelativeLayout passed first. The toolbar slot is a nested ToolbarBinding
 * rather than a plain view.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.util.ExpandableHeightGridView;

public final class FragmentCourseListBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ExpandableHeightGridView gridView;
    public final LinearLayout llContainer;
    public final RecyclerView recyclerView;
    /**
     * A nested binding, so the toolbar's own views are reached through it rather than directly
     * from this class.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvEmpty;

    /**
     * Each argument is stored as given with no null checks, so a caller passing null gets a null
     * field.
     */
    public FragmentCourseListBinding(RelativeLayout relativeLayout, ExpandableHeightGridView gridView, LinearLayout llContainer, RecyclerView recyclerView, ToolbarBinding toolbar, TextView tvTitle, TextView tvSubtitle, TextView tvEmpty) {
        this.rootView = relativeLayout;
        this.gridView = gridView;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
