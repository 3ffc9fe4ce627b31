/*
 * Switches the review screen between list and grid when a tab is selected. Each selection builds a
 * new ReviewAdapter over the whole question list, swaps in the matching layout manager given at
 * construction, sets the activity's isGridMode flag and logs an analytics event. When the activity
 * has a non-empty sectionMap, the section adapter is marked as changed and refreshed instead of
 * the review adapter being installed directly.
 */
package com.valmerix.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

public final class TabModeChangeListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;
    public final LinearLayoutManager linearManager;
    public final GridLayoutManager gridManager;

    public TabModeChangeListener(GridLayoutManager gridManager, LinearLayoutManager linearManager, TestActivity activity) {
        this.activity = activity;
        this.linearManager = linearManager;
        this.gridManager = gridManager;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // empty method
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // empty method
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // tab 0 shows the questions as a list, tab 1 as a grid
        if (tab.getPosition() == 0) {
            // The second argument is true for the list tab and false for the grid tab, and the
            // range covers 0 to questionList.size().
            this.activity.reviewAdapter = this.activity.new ReviewAdapter(this.activity.questionList, true, false, 0, this.activity.questionList.size());
            this.activity.reviewRecyclerView.setLayoutManager(this.linearManager);
            // isGridMode must match the layout manager set here, because ScrollTouchToggleListener
            // uses it to choose which manager to query.
            this.activity.isGridMode = false;
            this.activity.firebaseAnalytics.logEvent("TestScr_rbScr_list_tab_click", null);
            // A null or empty sectionMap means there are no sections, so the new review adapter
            // goes straight onto the recycler view.
            if (this.activity.sectionMap != null && !this.activity.sectionMap.isEmpty()) {
                TestActivity.SectionAdapter grouper = this.activity.sectionAdapter;
                grouper.layoutChanged = true;
                grouper.notifyDataSetChanged();
            } else {
                this.activity.reviewRecyclerView.setAdapter(this.activity.reviewAdapter);
            }
        } else if (tab.getPosition() == 1) {
            this.activity.reviewAdapter = this.activity.new ReviewAdapter(this.activity.questionList, false, false, 0, this.activity.questionList.size());
            this.activity.reviewRecyclerView.setLayoutManager(this.gridManager);
            this.activity.isGridMode = true;
            this.activity.firebaseAnalytics.logEvent("TestScr_rbScr_grid_tab_click", null);
            if (this.activity.sectionMap != null && !this.activity.sectionMap.isEmpty()) {
                TestActivity.SectionAdapter grouper = this.activity.sectionAdapter;
                grouper.layoutChanged = true;
                grouper.notifyDataSetChanged();
            } else {
                this.activity.reviewRecyclerView.setAdapter(this.activity.reviewAdapter);
            }
        }
    }
}
