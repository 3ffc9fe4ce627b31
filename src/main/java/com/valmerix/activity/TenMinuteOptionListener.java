/*
 * Sets HomeActivity.selectedDuration to a 10-minute daily goal after logging the tap. It then
 * makes the ten-minute row and radio the only selected and checked ones among the three options.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

/**
 * Picks the 10-minute daily goal in the seven-day challenge sheet.
 */
public final class TenMinuteOptionListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final SevenDayChallengeBinding binding;

    public TenMinuteOptionListener(HomeActivity activity, SevenDayChallengeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Popup_7D_Chllnge_10min_click", null);
        activity.selectedDuration = 10;
        // All three rows and radios are set explicitly, so whichever option was chosen before is
        // cleared without having to track it.
        binding.fiveMinuteContainer.setSelected(false);
        binding.tenMinuteContainer.setSelected(true);
        binding.fifteenMinuteContainer.setSelected(false);
        binding.fiveMinuteRadio.setChecked(false);
        binding.tenMinuteRadio.setChecked(true);
        binding.fifteenMinuteRadio.setChecked(false);
    }
}
