/*
 * Sends one analytics event each time a page of the discuss-questions pager becomes selected,
 * carrying the page's position; scrolling and scroll-state changes are ignored.
 */
package com.valmerix.ui.fragments;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

/**
 * Logs which tab of the discuss-questions home the user moves to.
 */
public final class DiscussPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DiscussQuestionHomeFragment fragment;

    public DiscussPageChangeListener(DiscussQuestionHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Bundle bundle = new Bundle();
        // The position is zero-based: selecting the second tab logs tab = 1.
        bundle.putInt("tab", position);
        // No event is sent while the fragment has no analytics instance.
        if (fragment.firebaseAnalytics != null) fragment.firebaseAnalytics.logEvent("Discuss_hdrQues_tab_view", bundle);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
