/*
 * Click listener that hides the full-width banner container inside the home screen's content
 * binding; after that only code elsewhere can make the banner visible again.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.valmerix.databinding.ContentHomeBinding;

public final class HideBannerClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HideBannerClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((RelativeLayout) ((ContentHomeBinding) activity.binding.reminderMessageText).fullBannerSection.bannerContainer).setVisibility(View.GONE);
    }
}
