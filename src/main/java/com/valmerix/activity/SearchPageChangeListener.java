/*
 * Logs an analytics event for each tab the search results pager selects.
 */
package com.valmerix.activity;

import androidx.viewpager.widget.ViewPager;

/** Logs which result tab (courses, all, questions) the user moves to. */
public final class SearchPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final SearchResultActivity activity;

    public SearchPageChangeListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        String[] names = {"Course", "All", "Question"};
        // Position 1 logs Search_Screen_All_Tab_Click, and a position past the three names is
        // logged by its number, so 4 gives Search_Screen_4_Tab_Click.
        String name = position < names.length ? names[position] : String.valueOf(position);
        activity.analytics.logEvent("Search_Screen_" + name + "_Tab_Click", null);
    }
}
