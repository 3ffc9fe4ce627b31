/*
 * Click handler for option D of a practice question on the content page; it toggles D both in the
 * Question's selected options and in the view's selected state. With resetOthers set, every stored
 * choice and the other option views are cleared first, and picking D immediately clicks the check
 * card. Each click logs an analytics event before anything else.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.AttemptTestBinding;
import com.valmerix.datamodels.Question;

public final class PracticeOptionClickListener implements View.OnClickListener {

    public final ContentPageActivity_Depricated activity;

    /**
     * When true, a click clears other choices, and selecting D also triggers the check through
     * checkCard.
     */
    public final boolean resetOthers;

    public final Question answer;

    public final AttemptTestBinding binding;

    /**
     * Background put back on option D when it is deselected.
     */
    public final int backgroundRes;

    public PracticeOptionClickListener(ContentPageActivity_Depricated contentPageActivity_Depricated, boolean resetOthers, Question question, AttemptTestBinding attemptTestBinding, int backgroundRes) {
        this.activity = contentPageActivity_Depricated;
        this.resetOthers = resetOthers;
        this.answer = question;
        this.binding = attemptTestBinding;
        this.backgroundRes = backgroundRes;
    }

    @Override
    public final void onClick(View view) {
        activity.analytics.logEvent("VidScr_practice_ans_options_click", null);
        boolean resetOthers = this.resetOthers;
        Question question = this.answer;
        AttemptTestBinding attemptTestBinding = this.binding;
        // A, B, C and E lose their selected state; D's view is left alone so the toggle below
        // still sees whether it was selected.
        if (resetOthers) {
            question.clearSelectedOptions();
            attemptTestBinding.optionALayout.setSelected(false);
            attemptTestBinding.optionBLayout.setSelected(false);
            attemptTestBinding.optionCLayout.setSelected(false);
            attemptTestBinding.optionELayout.setSelected(false);
        }
        View optionD = attemptTestBinding.optionDLayout;
        // A selected D is removed and gets backgroundRes back; otherwise D is added and marked
        // selected, and its background is not changed in that branch.
        if (optionD.isSelected()) {
            question.removeSelectedOption("D");
            optionD.setBackgroundResource(backgroundRes);
            optionD.setSelected(false);
        } else {
            question.addSelectedOption("D");
            optionD.setSelected(true);
            // Only reset mode triggers the check, and only when D becomes selected, never when it
            // is deselected.
            if (resetOthers) {
                attemptTestBinding.checkCard.performClick();
            }
        }
    }
}
