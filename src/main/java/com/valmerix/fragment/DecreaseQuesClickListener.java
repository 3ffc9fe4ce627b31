/*
 * Decrease button for a dynamic test's question count. It subtracts questionStep only while the
 * count is above 5 and logs the click. It always rewrites the count label.
 */
package com.valmerix.fragment;

import android.view.View;

public final class DecreaseQuesClickListener implements View.OnClickListener {
    public final DynamicTestDialog fragment;

    public DecreaseQuesClickListener(DynamicTestDialog dynamicTestDialog) {
        this.fragment = dynamicTestDialog;
    }

    @Override
    public final void onClick(View view) {
        DynamicTestDialog dynamicTestDialog = this.fragment;
        // With a step of 5, a count of 10 drops to 5, and later taps leave it at 5 and log
        // nothing.
        if (dynamicTestDialog.questionCount > 5) {
            dynamicTestDialog.analytics.logEvent("DynamicTest_no_of_ques_decrease_click", null);
            dynamicTestDialog.questionCount -= dynamicTestDialog.questionStep;
        }
        dynamicTestDialog.binding.tvQuestionCount.setText(dynamicTestDialog.questionCount + "");
    }
}
