/*
 * Hides the second banner's scroll container, then logs the close to analytics.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ScrollView;

import com.valmerix.databinding.ContentHomeBinding;

/**
 * Closes the second half-screen banner without opening the payment screen.
 */
public final class BannerSecondCloseListener implements View.OnClickListener {
    public final HomeActivity activity;

    public BannerSecondCloseListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        ((ScrollView) ((ContentHomeBinding) activity.binding.reminderMessageText).secondBannerSection.scrollContainer).setVisibility(View.GONE);
        // The event is logged only after the banner is hidden; the payment screen is not opened.
        activity.firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_close", null);
    }
}
