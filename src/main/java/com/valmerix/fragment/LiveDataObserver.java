/*
 * A LiveData observer whose mode is chosen when it is built. Only mode 1 acts: it treats target as
 * a TestDetailTableActivity and each value as ClassTestDetails. It stores the details on the
 * activity, sets the toolbar title and rebuilds the view pager, with one TestLeaderboardFragment
 * per tab title, each given the same details.
 */
package com.valmerix.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.leaderboardgroupchat.TestDetailTableActivity;
import com.valmerix.leaderboardgroupchat.TestLeaderboardFragment;

/**
 * Mode 1: a test's class results arrived for a TestDetailTableActivity; one ranked table per tab
 * title (the last one, low performing, ranked from the bottom).
 */
public final class LiveDataObserver implements Observer<Object> {
    public final Object target;
    public final int mode;

    public LiveDataObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        // Any other mode, or a null value, is ignored; the casts below expect exactly these types.
        if (mode != 1 || value == null) return;
        TestDetailTableActivity activity = (TestDetailTableActivity) target;
        ClassTestDetails details = (ClassTestDetails) value;
        activity.testDetails = details;
        if (details.getTestName() != null) activity.binding.toolbar.titleText.setText(details.getTestName());
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager());
        for (int i = 0; i < activity.tabTitles.length; i++) {
            Bundle args = new Bundle();
            args.putString("ResultType", activity.tabTitles[i]);
            // Every tab except the last gets true. With three titles, tabs 0 and 1 get true and
            // tab 2 gets false.
            args.putBoolean("isTopList", i < activity.tabTitles.length - 1);
            args.putParcelable("ClassTestDetail", details);
            adapter.addFragment(TestLeaderboardFragment.newInstance(args), activity.tabTitles[i]);
        }
        activity.binding.viewPager.setAdapter(adapter);
    }
}
