package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

/** "View all" on a search section: switches the search screen to its Courses tab. */
public final class ViewAllCoursesClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        SearchResultActivity.selectTab(0);
    }
}
