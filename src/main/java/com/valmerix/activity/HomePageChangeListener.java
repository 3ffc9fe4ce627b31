/*
 * Updates the home header and logs a screen-view event each time the pager selects a tab. Tab 0
 * swaps in the home title layout, tab extras and the category label. Tabs 1 to 3 show the page
 * title layout with a fixed string. Only onPageSelected does any work.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.databinding.ContentHomeBinding;

/**
 * Keeps the home header in step with the selected tab: the Learn tab shows the category title,
 * the others their own name.
 */
public final class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Indexed by pager position. For example, position 2 becomes the event "My_Profile_Tab_view"
     * after spaces turn into underscores.
     */
    private static final String[] SCREENS = {"Learn Tab", "Store Tab", "My Profile Tab", "More Tab"};
    public final HomeActivity activity;

    public HomePageChangeListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The binding field named reminderMessageText holds the home content binding, so it is
        // cast to reach the header views.
        ContentHomeBinding content = (ContentHomeBinding) activity.binding.reminderMessageText;
        content.homeTabExtras.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        if (position == 0) {
            content.homeTitleLayout.setVisibility(View.VISIBLE);
            content.pageTitleLayout.setVisibility(View.GONE);
            // A null or empty categoryLabel falls back to the home string.
            content.tvTitle.setText(TextUtils.isEmpty(activity.categoryLabel) ? activity.getString(R.string.home) : activity.categoryLabel);
        } else {
            content.homeTitleLayout.setVisibility(View.GONE);
            content.pageTitleLayout.setVisibility(View.VISIBLE);
            // Position 1 maps to store and 2 to profile. Position 3, and any higher position, maps
            // to more.
            int title = position == 1 ? R.string.store : position == 2 ? R.string.profile : R.string.more;
            content.tvTitle.setText(title);
        }
        // Positions past the last name log no event rather than index out of bounds.
        if (position < SCREENS.length) {
            activity.firebaseAnalytics.logEvent(SCREENS[position].replace(' ', '_') + "_view", null);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
