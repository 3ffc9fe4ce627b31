/*
 * Lets another view act as the ten-minute challenge option. callOnClick runs only the ten-minute
 * container's own listener, without the accessibility event that performClick would send.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

// Forwards the click to the ten-minute challenge option
public final class SecondaryOptionClickForwarder implements View.OnClickListener {
    public final SevenDayChallengeBinding binding;

    public SecondaryOptionClickForwarder(SevenDayChallengeBinding sevenDayChallengeBinding) {
        this.binding = sevenDayChallengeBinding;
    }

    @Override
    public final void onClick(View v) {
        binding.tenMinuteContainer.callOnClick();
    }
}
