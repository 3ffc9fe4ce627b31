/*
 * On a click, hides the scroll container in the home screen's second banner section by setting it
 * to GONE, so it also stops taking up layout space.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ScrollView;

import com.valmerix.databinding.ContentHomeBinding;

public final class HideScrollViewClickListener implements View.OnClickListener {
  public final HomeActivity homeActivity;
  public HideScrollViewClickListener(HomeActivity homeActivity) {
    this.homeActivity = homeActivity;
  }

  @Override
  public final void onClick(View v) {
    ((ScrollView) ((ContentHomeBinding)homeActivity.binding.reminderMessageText).secondBannerSection.scrollContainer).setVisibility(View.GONE);
  }
}
