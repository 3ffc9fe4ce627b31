/*
 * Marks the 5-minute option in the seven-day challenge popup. It logs the click, stores 5 in the
 * learn fragment's challengeMinutes, and selects and checks only the five-minute container and
 * radio. PrimaryOptionClickForwarder reaches this listener by clicking the five-minute container.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

public final class LearnChallengeFiveMinListener implements View.OnClickListener {
    public final LearnFragment learnFragment;

    public final SevenDayChallengeBinding binding;

    public LearnChallengeFiveMinListener(LearnFragment learnFragment, SevenDayChallengeBinding sevenDayChallengeBinding) {
        this.learnFragment = learnFragment;
        this.binding = sevenDayChallengeBinding;
    }

    @Override
    public final void onClick(View view) {
        learnFragment.firebaseAnalytics.logEvent("Popup_7D_Chllnge_5min_click", null);
        // This value must match the pair marked below; the fifteen-minute listener writes 15 the
        // same way.
        learnFragment.challengeMinutes = 5;
        SevenDayChallengeBinding sevenDayChallengeBinding = binding;
        // All three containers and all three radios are set on each click, so whichever option was
        // marked before is cleared.
        sevenDayChallengeBinding.fiveMinuteContainer.setSelected(true);
        sevenDayChallengeBinding.tenMinuteContainer.setSelected(false);
        sevenDayChallengeBinding.fifteenMinuteContainer.setSelected(false);
        sevenDayChallengeBinding.fiveMinuteRadio.setChecked(true);
        sevenDayChallengeBinding.tenMinuteRadio.setChecked(false);
        sevenDayChallengeBinding.fifteenMinuteRadio.setChecked(false);
    }
}
