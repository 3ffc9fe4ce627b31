/*
 * Feeds a ViewPager from two parallel lists of fragments and titles that addFragment keeps the
 * same length. getItemPosition always returns POSITION_NONE, so notifyDataSetChanged rebuilds
 * every page, and saveState keeps nothing. finishUpdate catches and prints any exception from the
 * framework's transaction commit instead of letting it crash.
 */
package com.valmerix.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    @Override
    public final void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TabPagerAdapter(FragmentManager fragmentManager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's fragment
        // reaches the resumed state.
        super(fragmentManager, 1);
    }

    @Override
    public final Parcelable saveState() {
        // Returning null means no page state is saved, so nothing is restored when the pager is
        // recreated.
        return null;
    }

    @Override
    public final int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE; every page is treated as removed on
        // notifyDataSetChanged and rebuilt.
        return -2;
    }

    /** Each fragment its own id, so a new adapter on the same pager shows its own pages, not the old ones at those positions. */
    @Override
    public final long getItemId(int position) {
        return System.identityHashCode(this.fragments.get(position));
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    public final Fragment getFragment(int i) {
        return (Fragment) this.fragments.get(i);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }

    /**
     * Adding to both lists together keeps titles lined up with fragments by index.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
