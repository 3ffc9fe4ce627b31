/*
 * Toggles option E on one quiz page, updating both the Question's stored selections and the option
 * views. With fromUser set, a tap first clears the whole answer and resets the views passed as A
 * to D, so E becomes the only choice. Without it, only E is added or removed and other selections
 * remain. Selecting E can also show the timer, click clickTarget and restart the adapter's delayed
 * runnable. When a listener is set, a tap ends with a page-change report, unless this is the last
 * page or the answer is locked.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

import com.valmerix.ColorRes;
import com.valmerix.datamodels.Question;
import com.valmerix.util.TapAwareLinearLayout;

public final class OptionEClickListener implements View.OnClickListener {
    private final TextView textA;
    private final TextView labelA;
    private final TapAwareLinearLayout layoutA;
    private final TextView textB;
    private final TextView labelB;
    private final TapAwareLinearLayout layoutB;
    private final TextView textC;
    private final TextView labelC;
    private final TapAwareLinearLayout layoutC;
    private final TextView textD;
    private final TextView labelD;
    private final TapAwareLinearLayout layoutD;
    /**
     * Option E's own views. The layout's selected flag is the toggle state, and the Question keeps
     * E under the key "E".
     */
    private final TapAwareLinearLayout selectedLayout;
    private final TextView selectedText;
    private final TextView selectedLabel;
    private final Question question;
    /**
     * True for a genuine user tap. It turns on the reset, the clickTarget click and the runnable
     * restarts.
     */
    private final boolean fromUser;
    /**
     * Background resource restored on selectedLayout when E is deselected.
     */
    private final int selectedBackground;
    /**
     * Clicked in code after the user selects E in timed mode.
     */
    private final TextView clickTarget;
    /**
     * This page's index, checked against adapter.getCount() - 1.
     */
    private final int position;
    private final QuizPagerAdapter adapter;

    public OptionEClickListener(int selectedBackground, int position, TextView textA, TextView labelA, TextView textB, TextView labelB, TextView textC, TextView labelC, TextView textD, TextView labelD, TextView selectedText, TextView selectedLabel, TextView clickTarget, QuizPagerAdapter adapter, Question question, TapAwareLinearLayout layoutA, TapAwareLinearLayout layoutB, TapAwareLinearLayout layoutC, TapAwareLinearLayout layoutD, TapAwareLinearLayout selectedLayout, boolean fromUser) {
        this.adapter = adapter;
        this.fromUser = fromUser;
        this.question = question;
        this.textA = textA;
        this.labelA = labelA;
        this.layoutA = layoutA;
        this.textB = textB;
        this.labelB = labelB;
        this.layoutB = layoutB;
        this.textC = textC;
        this.labelC = labelC;
        this.layoutC = layoutC;
        this.textD = textD;
        this.labelD = labelD;
        this.layoutD = layoutD;
        this.selectedLayout = selectedLayout;
        this.selectedText = selectedText;
        this.selectedLabel = selectedLabel;
        this.selectedBackground = selectedBackground;
        this.clickTarget = clickTarget;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The reset leaves selectedLayout alone. A tap on an E that is already selected therefore
        // still takes the deselect branch, with the answer now emptied.
        if (fromUser) {
            question.clearAnswer();
            textA.setTypeface(QuizPagerAdapter.regularTypefaceFor(adapter, question.getOptionA()));
            labelA.setTypeface(adapter.tfLatoRegular);
            layoutA.setSelected(false);
            textB.setTypeface(QuizPagerAdapter.regularTypefaceFor(adapter, question.getOptionB()));
            labelB.setTypeface(adapter.tfLatoRegular);
            layoutB.setSelected(false);
            textC.setTypeface(QuizPagerAdapter.regularTypefaceFor(adapter, question.getOptionC()));
            labelC.setTypeface(adapter.tfLatoRegular);
            layoutC.setSelected(false);
            textD.setTypeface(QuizPagerAdapter.regularTypefaceFor(adapter, question.getOptionD()));
            labelD.setTypeface(adapter.tfLatoRegular);
            layoutD.setSelected(false);
            labelA.setTextColor(androidx.core.content.ContextCompat.getColor(adapter.activity, ColorRes.gray));
            labelC.setTextColor(androidx.core.content.ContextCompat.getColor(adapter.activity, ColorRes.gray));
            labelD.setTextColor(androidx.core.content.ContextCompat.getColor(adapter.activity, ColorRes.gray));
            labelB.setTextColor(androidx.core.content.ContextCompat.getColor(adapter.activity, ColorRes.gray));
        }
        if (selectedLayout.isSelected()) {
            // Removes only E, so when fromUser is false the other chosen options survive.
            question.removeSelectedOption("E");
            selectedText.setTypeface(QuizPagerAdapter.regularTypefaceFor(adapter, question.getOptionE()));
            selectedLabel.setTypeface(adapter.tfLatoRegular);
            selectedLayout.setBackgroundResource(selectedBackground);
            selectedLayout.setSelected(false);
            // The listener may be null here, as in silent mode, and is then skipped.
            if (adapter.listener != null) {
                adapter.listener.onTimerVisibilityChanged(false);
            }
        } else {
            question.addSelectedOption("E");
            selectedText.setTypeface(adapter.pickOptionTypeface(question.getOptionE()));
            selectedLabel.setTypeface(adapter.tfLatoBlack);
            android.support.v4.media.session.h.markSelected(adapter.activity, ColorRes.pure_black, selectedLabel, selectedLayout, true);
            // The timer is shown only if the adapter is neither in no-feedback mode nor silent.
            if (!adapter.noFeedback && !adapter.isSilent) {
                adapter.listener.onTimerVisibilityChanged(true);
            }
            // Removing the callback before postDelayed keeps a single pending run and restarts its
            // whole delay rather than stacking a second post.
            if (fromUser && adapter.isTimed) {
                clickTarget.performClick();
                if (adapter.isAnswerLocked) {
                    adapter.handler.removeCallbacks(adapter.runnable);
                    adapter.handler.postDelayed(adapter.runnable, adapter.delay);
                }
            }
            // Restarts the delay outside timed mode too, except for question type 55. After a
            // timed-branch repost, this removal and post again still leaves one pending run.
            if (fromUser && adapter.listener != null && question.getQuestionType() != 55 && adapter.isAnswerLocked) {
                adapter.handler.removeCallbacks(adapter.runnable);
                adapter.handler.postDelayed(adapter.runnable, adapter.delay);
            }
        }
        // onOptionClicked is skipped at position adapter.getCount() - 1 and while the answer is locked.
        if (adapter.listener != null && position != adapter.getCount() - 1) {
            if (!adapter.isAnswerLocked) {
                // For getCount() of 10, positions 0 to 8 report here while position 9 does not.
                adapter.listener.onPageChanged();
            }
        }
    }
}
