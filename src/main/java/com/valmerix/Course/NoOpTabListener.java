package com.valmerix.Course;

import com.google.android.material.tabs.TabLayout;

/**
 * Implements the tab listener with empty bodies.
 */
public final class NoOpTabListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // No action needed
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // No action needed
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
