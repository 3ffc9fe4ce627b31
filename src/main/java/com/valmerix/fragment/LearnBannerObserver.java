/*
 * Refreshes the learn tab's banner carousel each time new banner data is observed. It replaces the
 * fragment's banner list and caches it as JSON in shared preferences under "banner_list_learn". It
 * then shows or hides the banner area and its page indicator, and records under
 * "BANNER_VISIBLE_ON_LEARN" whether banners were present.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.model.LearnTabBannerDataModel;
import com.google.gson.Gson;

public final class LearnBannerObserver implements androidx.lifecycle.Observer<LearnTabBannerDataModel> {
    public final LearnFragment fragment;

    public LearnBannerObserver(LearnFragment learnFragment) {
        this.fragment = learnFragment;
    }

    @Override
    public void onChanged(LearnTabBannerDataModel learnTabBannerDataModel) {
        LearnTabBannerDataModel learnTabBannerDataModel2 = learnTabBannerDataModel;
        LearnFragment learnFragment = fragment;
        // The list is replaced rather than merged, so banners the new data leaves out disappear.
        learnFragment.bannerList.clear();
        learnFragment.bannerList.addAll(learnTabBannerDataModel2.getBannerList());
        // The list is written before the empty check, so an empty list is cached as well, as "[]".
        learnFragment.sharedPreferences.edit().putString("banner_list_learn", new Gson().toJson(learnFragment.bannerList)).apply();
        if (learnFragment.bannerList == null || learnFragment.bannerList.size() == 0) {
            learnFragment.binding.bannerLayout.setVisibility(View.GONE);
            androidx.appcompat.view.menu.d.k(learnFragment.sharedPreferences, "BANNER_VISIBLE_ON_LEARN", false);
            return;
        }
        // A single banner hides the page indicator, while two or more show it.
        if (learnFragment.bannerList.size() == 1) {
            learnFragment.binding.bannerIndicator.setVisibility(View.GONE);
        } else {
            learnFragment.binding.bannerIndicator.setVisibility(View.VISIBLE);
        }
        learnFragment.bannerAdapter.submitList(learnFragment.bannerList);
        learnFragment.binding.bannerLayout.setVisibility(View.VISIBLE);
        androidx.appcompat.view.menu.d.k(learnFragment.sharedPreferences, "BANNER_VISIBLE_ON_LEARN", true);
    }
}
