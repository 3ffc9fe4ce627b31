package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

/** "View all" on the questions section of the search results: switches to the Questions tab, the last after Courses and All. */
public final class AskQuestionClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        SearchResultActivity.selectTab(2);
    }
}
