/*
 * Click handler for the home screen's full banner: it opens the payment screen with the banner's
 * trimmed title, hides the banner container and logs an analytics event.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.databinding.ContentHomeBinding;

public final class HomeBannerCloseListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public HomeBannerCloseListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.homeActivity;
        // The title is read from the banner view and trimmed of surrounding spaces before the
        // banner is hidden; the source label passed alongside it is fixed.
        HomeActivity.openPaymentScreen(activity, "Home Screen Fullscreen banner",
                ((TextView) ((ContentHomeBinding) activity.binding.reminderMessageText).fullBannerSection.bannerTitle).getText().toString().trim());
        ((RelativeLayout) ((ContentHomeBinding) activity.binding.reminderMessageText).fullBannerSection.bannerContainer).setVisibility(View.GONE);
        activity.firebaseAnalytics.logEvent("half_screen_pop_banner_ad_click", null);
    }
}
