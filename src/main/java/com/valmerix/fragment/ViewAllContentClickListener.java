package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

/** "View all" on a search section: switches the search screen to its Docs/Videos tab. */
public final class ViewAllContentClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        SearchResultActivity.selectTab(2);
    }
}
