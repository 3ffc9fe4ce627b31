package com.valmerix.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Near the end of the explore screen the next page of courses is asked for, one page at a time,
 * while the server has more.
 */
public final class ExploreScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ExploreCourseFragment fragment;

    public ExploreScrollListener(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View content = v.getChildAt(v.getChildCount() - 1);
        if (content == null || scrollY <= oldScrollY) return;
        boolean nearEnd = scrollY >= content.getMeasuredHeight() - v.getMeasuredHeight() - 200;
        if (nearEnd && fragment.showAllCourses && fragment.canLoadMore_ && !fragment.isPaginating_
                && fragment.subCategoryId != null) {
            fragment.isPaginating_ = true;
            ExploreCourseFragment.loadCoursesPage(fragment);
        }
    }
}
