/*
 * Handles a tap on the completion dialog's clear-progress text. It resets the test through
 * TestActivity, then removes four preference entries built from the test's progress key.
 */
package com.valmerix.activity;

import android.view.View;

public final class ClearProgressClickListener implements View.OnClickListener {
    public final NextQuestionClickListener outer;

    public ClearProgressClickListener(NextQuestionClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // reset the test and drop its saved progress
        TestActivity.resetTest(this.outer.outer);
        this.outer.outer.preferences.edit().remove(this.outer.outer.progressKey).apply();
        // The other three keys are progressKey with the suffixes incorrect, " page_position" (with
        // a leading space) and isNextTrue.
        this.outer.outer.preferences.edit().remove(this.outer.outer.progressKey + "incorrect").apply();
        this.outer.outer.preferences.edit().remove(this.outer.outer.progressKey + " page_position").apply();
        this.outer.outer.preferences.edit().remove(this.outer.outer.progressKey + "isNextTrue").apply();
    }
}
