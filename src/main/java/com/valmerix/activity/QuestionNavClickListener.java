/*
 * Handles a tap on a question number in a test's question navigator. It logs analytics events
 * according to grid or list mode, saves the time spent on the current page through
 * saveQuestionTime, and refreshes question status and the section view. It then moves the view
 * pager to the tapped question and collapses the sliding panel if it is expanded or anchored.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;

import com.valmerix.util.SquareTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class QuestionNavClickListener implements View.OnClickListener {
    public final TestActivity.QuestionGridHolder gridHolder;
    public final TextView label;

    public QuestionNavClickListener(TestActivity.QuestionGridHolder gridHolder, SquareTextView label) {
        this.gridHolder = gridHolder;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        TestActivity.QuestionGridHolder holder = gridHolder;
        if (!holder.isListMode)
            holder.testActivity.firebaseAnalytics.logEvent("TestScr_rbScr_grid_ques_click", null);
        else
            holder.testActivity.firebaseAnalytics.logEvent("TestScr_rbScr_list_ques_click", null);
        holder.testActivity.firebaseAnalytics.logEvent("TestScr_optScr_ques_click", null);
        // The elapsed time is saved against the page being left, so this must run before
        // setCurrentItem changes the current item.
        holder.testActivity.questionEndTime = System.currentTimeMillis();
        holder.testActivity.saveQuestionTime(holder.testActivity.viewPager.getCurrentItem(), holder.testActivity.questionEndTime - holder.testActivity.questionStartTime);
        holder.testActivity.refreshQuestionStatus();
        if (holder.testActivity.hasSections)
            holder.testActivity.updateSectionView();
        // The label shows the 1-based question number
        int pageNo = Integer.parseInt(label.getText().toString()) - 1;
        // For example, the label "7" moves the pager to index 6. A non-numeric label throws
        // NumberFormatException before the pager moves.
        holder.testActivity.viewPager.setCurrentItem(pageNo);
        if (holder.testActivity.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || holder.testActivity.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)
            holder.testActivity.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }
}
