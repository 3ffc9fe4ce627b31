/*
 * Logs an analytics event each time the doubts ViewPager on AnswerQuestionActivity settles on a
 * new page, with the page index in the event bundle. Scroll progress and scroll-state changes are
 * ignored.
 */
package com.valmerix.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

/**
 * Logs which doubts tab of the answer screen the user moves to.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final AnswerQuestionActivity activity;

    public PageChangeListener(AnswerQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Bundle bundle = new Bundle();
        // position is the zero-based page index, so selecting the first tab logs tab 0.
        bundle.putInt("tab", position);
        activity.analytics.logEvent("AnswerQuesScr_tab_view", bundle);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
