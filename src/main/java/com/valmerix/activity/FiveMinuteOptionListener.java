/*
 * Click handler of the 5-minute row: it logs the tap, stores 5 in the host activity's
 * selectedDuration and marks only this row. It clears the selected state and the radio check of
 * the 10- and 15-minute rows, so a single option stays marked. FiveMinuteRadioListener sends radio
 * taps here through callOnClick.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

/**
 * Picks the 5-minute daily goal in the seven-day challenge sheet.
 */
public final class FiveMinuteOptionListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final SevenDayChallengeBinding binding;

    public FiveMinuteOptionListener(HomeActivity activity, SevenDayChallengeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Popup_7D_Chllnge_5min_click", null);
        activity.selectedDuration = 5;
        binding.fiveMinuteContainer.setSelected(true);
        binding.tenMinuteContainer.setSelected(false);
        binding.fifteenMinuteContainer.setSelected(false);
        binding.fiveMinuteRadio.setChecked(true);
        binding.tenMinuteRadio.setChecked(false);
        binding.fifteenMinuteRadio.setChecked(false);
    }
}
