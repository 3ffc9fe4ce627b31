/*
 * Logs an analytics event each time a page of GroupChatActivity's ViewPager is selected, while the
 * scroll callbacks do nothing.
 */
package com.valmerix.activity;

import androidx.viewpager.widget.ViewPager;

public final class GroupChatPageChangeListener implements ViewPager.OnPageChangeListener {
    public final GroupChatActivity activity;

    public GroupChatPageChangeListener(GroupChatActivity groupChatActivity) {
        this.activity = groupChatActivity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        GroupChatActivity groupChatActivity = this.activity;
        // Page 0 logs the top-doubts event, and every other position, not only page 1, logs the
        // recent-tab event.
        if (position == 0) {
            groupChatActivity.analytics.logEvent("StudyGrp_topDoubtsTab_click", null);
        } else {
            groupChatActivity.analytics.logEvent("StudyGrp_RecentTab_click", null);
        }
    }
}
