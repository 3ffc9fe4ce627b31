/*
 * Moves the test's question pager to the question number shown in a grid or list cell. Before
 * moving, it logs analytics, adds now minus questionStartTime to the current page's time, saves
 * question state and syncs it when needed. It then collapses the sliding panel if it is open.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;

import com.valmerix.util.SquareTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class TestQuestionClickListener implements View.OnClickListener {

    public final TestActivity.QuestionGridHolder holder;
    public final TextView pageNumberView;

    public TestQuestionClickListener(TestActivity.QuestionGridHolder questionGridHolder, SquareTextView textView) {
        this.holder = questionGridHolder;
        this.pageNumberView = textView;
    }

    @Override
    public final void onClick(View view) {
        if (!holder.isListView)
            holder.outer.firebaseAnalytics.logEvent("TestScr_rbScr_grid_ques_click", null);
        else
            holder.outer.firebaseAnalytics.logEvent("TestScr_rbScr_list_ques_click", null);

        holder.outer.firebaseAnalytics.logEvent("TestScr_optScr_ques_click", null);
        holder.outer.questionEndTime = System.currentTimeMillis();
        long timeSpent = holder.outer.questionEndTime - holder.outer.questionStartTime;
        // Time is recorded against the current item before setCurrentItem changes it; switching
        // the order would credit the wrong question.
        holder.outer.recordTimeSpent(holder.outer.questionPager.getCurrentItem(), timeSpent);
        holder.outer.saveQuestionState();

        if (holder.outer.needsSync)
            holder.outer.syncQuestionState();

        // The cell shows a 1-based number, so "5" selects pager item 4; text that is not a number
        // throws NumberFormatException.
        int pos = Integer.parseInt(pageNumberView.getText().toString()) - 1;
        holder.outer.questionPager.setCurrentItem(pos);
        if (holder.outer.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || holder.outer.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)
            holder.outer.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }
}
