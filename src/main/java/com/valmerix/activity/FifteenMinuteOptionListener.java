/*
 * Click handler of the 15-minute row: it logs the tap, stores 15 in the host activity's
 * selectedDuration and marks only this row. It clears the selected state and the radio check of
 * the 5- and 10-minute rows, so a single option stays marked. FifteenMinuteRadioListener sends
 * radio taps here through callOnClick.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

/**
 * Picks the 15-minute daily goal in the seven-day challenge sheet.
 */
public final class FifteenMinuteOptionListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final SevenDayChallengeBinding binding;

    public FifteenMinuteOptionListener(HomeActivity activity, SevenDayChallengeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Popup_7D_Chllnge_15min_click", null);
        activity.selectedDuration = 15;
        binding.fiveMinuteContainer.setSelected(false);
        binding.tenMinuteContainer.setSelected(false);
        binding.fifteenMinuteContainer.setSelected(true);
        binding.fiveMinuteRadio.setChecked(false);
        binding.tenMinuteRadio.setChecked(false);
        binding.fifteenMinuteRadio.setChecked(true);
    }
}
