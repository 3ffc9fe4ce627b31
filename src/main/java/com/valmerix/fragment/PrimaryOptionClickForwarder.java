/*
 * Lets another view act as the five-minute challenge option. callOnClick runs only the container's
 * own listener, without the accessibility event that performClick would send.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

// Forwards the click to the five-minute challenge option
public final class PrimaryOptionClickForwarder implements View.OnClickListener {
    public final SevenDayChallengeBinding binding;

    public PrimaryOptionClickForwarder(SevenDayChallengeBinding sevenDayChallengeBinding) {
        this.binding = sevenDayChallengeBinding;
    }

    @Override
    public final void onClick(View v) {
        binding.fiveMinuteContainer.callOnClick();
    }
}
