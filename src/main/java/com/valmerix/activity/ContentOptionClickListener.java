/*
 * Handles a tap on option C of a practice question and toggles C in the stored answer and on
 * screen. With clearOthers set, the question acts as single choice: the tap first wipes every
 * stored answer and deselects options A, B, D and E. Selecting C then clicks the check card at
 * once, so the answer is checked without a second tap. Tapping C again while it is selected
 * removes C and puts back the plain option background passed in.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.Question;
import com.valmerix.databinding.AttemptTestBinding;

public final class ContentOptionClickListener implements View.OnClickListener {
    public final ContentPageActivity_Depricated activity;
    public final boolean clearOthers;
    public final Question answer;
    public final AttemptTestBinding binding;
    public final int optionBackgroundRes;

    public ContentOptionClickListener(ContentPageActivity_Depricated activity, boolean clearOthers, Question answer,
                                      AttemptTestBinding binding, int optionBackgroundRes) {
        this.activity = activity;
        this.clearOthers = clearOthers;
        this.answer = answer;
        this.binding = binding;
        this.optionBackgroundRes = optionBackgroundRes;
    }

    @Override
    public final void onClick(View view) {
        this.activity.analytics.logEvent("VidScr_practice_ans_options_click", null);

        if (this.clearOthers) {
            this.answer.clearAnswers();
            this.binding.optionALayout.setSelected(false);
            this.binding.optionBLayout.setSelected(false);
            this.binding.optionDLayout.setSelected(false);
            this.binding.optionELayout.setSelected(false);
        }

        // The view's selected flag is the only record of whether C is chosen, so it decides
        // whether this tap adds or removes C.
        if (this.binding.optionCLayout.isSelected()) {
            this.answer.removeAnswer("C");
            this.binding.optionCLayout.setBackgroundResource(this.optionBackgroundRes);
            this.binding.optionCLayout.setSelected(false);
        } else {
            this.answer.addAnswer("C");
            this.binding.optionCLayout.setSelected(true);
            // In single-choice mode picking C submits straight away; in multi-choice mode the user
            // checks later.
            if (this.clearOthers) {
                this.binding.checkCard.performClick();
            }
        }
    }
}
