/*
 * Click handler that only hides the home screen's full banner container, without opening any
 * screen or logging an event.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.valmerix.databinding.ContentHomeBinding;

public final class HomeBannerHideListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeBannerHideListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Uses GONE rather than INVISIBLE, so the banner also gives up its layout space.
     */
    @Override
    public final void onClick(View view) {
        ((RelativeLayout) ((ContentHomeBinding) activity.binding.reminderMessageText).fullBannerSection.bannerContainer).setVisibility(View.GONE);
    }
}
