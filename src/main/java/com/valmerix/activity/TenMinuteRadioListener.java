package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

// Forwards a tap on the radio button to its option row
public final class TenMinuteRadioListener implements View.OnClickListener {
    public final SevenDayChallengeBinding binding;

    public TenMinuteRadioListener(SevenDayChallengeBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        binding.tenMinuteContainer.callOnClick();
    }
}
