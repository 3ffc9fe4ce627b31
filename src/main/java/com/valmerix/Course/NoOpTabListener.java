package com.valmerix.Course;

import com.google.android.material.tabs.TabLayout;

/**
 * Implements both methods of TabLayout.d with empty bodies.
 */
public final class NoOpTabListener implements TabLayout.d {

    @Override
    public void a(TabLayout.Tab tab) {
        // No action needed
    }

    @Override
    public void b(TabLayout.Tab tab) {
        // No action needed
    }
}
