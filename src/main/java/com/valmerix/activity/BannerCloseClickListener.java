/*
 * Handles a tap on the second home banner: it opens the payment screen tagged with a fixed source
 * label and the banner's title, hides that banner, then logs an analytics event.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valmerix.databinding.ContentHomeBinding;

public final class BannerCloseClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public BannerCloseClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        // The title is read and trimmed while the banner is still visible, and becomes the third
        // argument of openPaymentScreen.
        HomeActivity.openPaymentScreen(homeActivity, "Home Screen Fullscreen banner", ((TextView) ((ContentHomeBinding) homeActivity.binding.reminderMessageText).secondBannerSection.titleText).getText().toString().trim());
        ((ScrollView) ((ContentHomeBinding) homeActivity.binding.reminderMessageText).secondBannerSection.scrollContainer).setVisibility(View.GONE);
        homeActivity.firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_click", null);
    }
}
