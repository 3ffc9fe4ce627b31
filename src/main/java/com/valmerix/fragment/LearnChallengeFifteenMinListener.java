/*
 * Marks the 15-minute option in the seven-day challenge popup. It logs the click, stores 15 in the
 * learn fragment's challengeMinutes, and updates the three containers and radios so that only the
 * fifteen-minute pair is selected and checked. LearnChallengeFiveMinListener follows the same
 * pattern for 5.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

public final class LearnChallengeFifteenMinListener implements View.OnClickListener {
    public final LearnFragment learnFragment;

    public final SevenDayChallengeBinding binding;

    public LearnChallengeFifteenMinListener(LearnFragment learnFragment, SevenDayChallengeBinding sevenDayChallengeBinding) {
        this.learnFragment = learnFragment;
        this.binding = sevenDayChallengeBinding;
    }

    @Override
    public final void onClick(View view) {
        learnFragment.firebaseAnalytics.logEvent("Popup_7D_Chllnge_15min_click", null);
        // The stored minutes and the marked option must agree, so any new option has to set this
        // field and reset all three pairs the same way.
        learnFragment.challengeMinutes = 15;
        SevenDayChallengeBinding sevenDayChallengeBinding = binding;
        // Containers carry the selected state and radios the checked state; each is set
        // explicitly, because nothing here groups the radios.
        sevenDayChallengeBinding.fiveMinuteContainer.setSelected(false);
        sevenDayChallengeBinding.tenMinuteContainer.setSelected(false);
        sevenDayChallengeBinding.fifteenMinuteContainer.setSelected(true);
        sevenDayChallengeBinding.fiveMinuteRadio.setChecked(false);
        sevenDayChallengeBinding.tenMinuteRadio.setChecked(false);
        sevenDayChallengeBinding.fifteenMinuteRadio.setChecked(true);
    }
}
