package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

/** "View all" on a search section: switches the search screen to its Tests tab. */
public final class ViewAllTestClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        SearchResultActivity.selectTab(3);
    }
}
