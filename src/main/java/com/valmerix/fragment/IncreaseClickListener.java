/*
 * Raises the dialog's question count by one step and logs the tap, but only when the result stays
 * within the selected level's count. The label is rewritten either way.
 */
package com.valmerix.fragment;

import android.view.View;

/** DynamicTestDialog: one step more questions, while the level holds them. */
public final class IncreaseClickListener implements View.OnClickListener {
    public final DynamicTestDialog dialog;

    public IncreaseClickListener(DynamicTestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Example: count 15, step 5 and 18 available; 20 exceeds 18, so the count stays 15.
        if (dialog.questionCount + dialog.questionStep <= dialog.availableCount()) {
            dialog.analytics.logEvent("DynamicTest_no_of_ques_increase_click", null);
            dialog.questionCount += dialog.questionStep;
        }
        dialog.binding.tvQuestionCount.setText(dialog.questionCount + "");
    }
}
