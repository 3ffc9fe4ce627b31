/*
 * Toggles quiz option A when tapped and keeps the question model, the option views and the
 * adapter's timers in step. The previous selected state of selectedLayout picks the branch: a
 * selected row is cleared, otherwise A is passed to markAnswered, styled as chosen and the
 * listener may be told. When resetOthers is true the question is reset and the four held rows
 * restyled and unselected first; in that mode locked answers restart the adapter's delayed
 * runnable, and timed quizzes also click submitView. A tap on any page but the last, with answers
 * unlocked, ends in onPageChanged.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.ColorRes;
import com.valmerix.datamodels.Question;
import com.valmerix.util.TapAwareLinearLayout;

public final class OptionAClickListener implements View.OnClickListener {
    public final QuizPagerAdapter adapter;
    public final boolean resetOthers;
    public final Question question;
    public final TextView labelB;
    public final TextView textB;
    public final TapAwareLinearLayout layoutB;
    public final TextView textC;
    public final TextView textD;
    public final TextView textE;
    public final TextView labelC;
    public final TapAwareLinearLayout layoutC;
    public final TextView labelD;
    public final TapAwareLinearLayout layoutD;
    public final TextView labelE;
    public final TapAwareLinearLayout layoutE;
    /**
     * Row of option A; its isSelected flag, which the reset branch does not touch, is the toggle
     * state.
     */
    public final TapAwareLinearLayout selectedLayout;
    public final TextView selectedLabel;
    public final TextView selectedText;
    /**
     * Background resource put back on selectedLayout when the option is deselected.
     */
    public final int defaultBackground;
    public final TextView submitView;
    /**
     * Page index of this question, compared with adapter.getCount() - 1 to find the last page.
     */
    public final int position;

    /**
     * Arguments are grouped by kind, not by option: the held texts and labels, the selected
     * option's label and text, submitView, adapter, question, four layouts, then selectedLayout
     * and resetOthers.
     */
    public OptionAClickListener(int defaultBackground, int position, TextView labelB, TextView textB, TextView textC,
                                TextView textD, TextView textE, TextView labelC, TextView labelD, TextView labelE,
                                TextView selectedLabel, TextView selectedText, TextView submitView, QuizPagerAdapter adapter,
                                Question question, TapAwareLinearLayout layoutB, TapAwareLinearLayout layoutC, TapAwareLinearLayout layoutD,
                                TapAwareLinearLayout layoutE, TapAwareLinearLayout selectedLayout, boolean resetOthers) {
        this.adapter = adapter;
        this.resetOthers = resetOthers;
        this.question = question;
        this.labelB = labelB;
        this.textB = textB;
        this.layoutB = layoutB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.labelC = labelC;
        this.layoutC = layoutC;
        this.labelD = labelD;
        this.layoutD = layoutD;
        this.labelE = labelE;
        this.layoutE = layoutE;
        this.selectedLayout = selectedLayout;
        this.selectedLabel = selectedLabel;
        this.selectedText = selectedText;
        this.defaultBackground = defaultBackground;
        this.submitView = submitView;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Runs before the toggle, so question.reset() always comes before the markAnswered call
        // below.
        if (this.resetOthers) {
            this.question.reset();
            // Each held row goes back to a regular typeface, gray text and unselected;
            // regularTypefaceFor is given that option's content.
            this.labelB.setTypeface(QuizPagerAdapter.regularTypefaceFor(this.adapter, this.question.getOptionB()));
            this.textB.setTypeface(this.adapter.tfLatoRegular);
            this.layoutB.setSelected(false);
            this.textB.setTextColor(ContextCompat.getColor(this.adapter.activity, ColorRes.gray));
            this.textC.setTextColor(ContextCompat.getColor(this.adapter.activity, ColorRes.gray));
            this.textD.setTextColor(ContextCompat.getColor(this.adapter.activity, ColorRes.gray));
            this.textE.setTextColor(ContextCompat.getColor(this.adapter.activity, ColorRes.gray));
            this.labelC.setTypeface(QuizPagerAdapter.regularTypefaceFor(this.adapter, this.question.getOptionC()));
            this.textC.setTypeface(this.adapter.tfLatoRegular);
            this.layoutC.setSelected(false);
            this.labelD.setTypeface(QuizPagerAdapter.regularTypefaceFor(this.adapter, this.question.getOptionD()));
            this.textD.setTypeface(this.adapter.tfLatoRegular);
            this.layoutD.setSelected(false);
            this.labelE.setTypeface(QuizPagerAdapter.regularTypefaceFor(this.adapter, this.question.getOptionE()));
            this.textE.setTypeface(this.adapter.tfLatoRegular);
            this.layoutE.setSelected(false);
        }
        // True means A was chosen before this tap, so the tap deselects it.
        if (this.selectedLayout.isSelected()) {
            this.question.setUserAnswer("A");

            this.selectedLabel.setTypeface(QuizPagerAdapter.regularTypefaceFor(adapter, question.getOptionA()));
            this.selectedText.setTextColor(ContextCompat.getColor(adapter.activity, ColorRes.gray));
            this.selectedText.setTypeface(adapter.tfLatoRegular);
            // The background is restored before setSelected(false) so the row loses its chosen
            // look.
            this.selectedLayout.setBackgroundResource(defaultBackground);
            this.selectedLayout.setSelected(false);
            QuizPagerAdapter quizPagerAdapter = this.adapter;
            // The listener may be null here, as in silent mode, and is then skipped.
            if (quizPagerAdapter.listener != null) {
                // Sends false on deselect, the counterpart of the true sent when an option is
                // picked.
                quizPagerAdapter.listener.onTimerVisibilityChanged(false);
            }
        } else {
            this.question.markAnswered("A");

            // The label face comes from pickOptionTypeface on option A's content and the text uses
            // the black weight; markSelected then gets the selected views with pure_black.
            this.selectedLabel.setTypeface(adapter.pickOptionTypeface(question.getOptionA()));
            this.selectedText.setTypeface(adapter.tfLatoBlack);
            android.support.v4.media.session.h.markSelected(this.adapter.activity, ColorRes.pure_black, selectedText, selectedLayout, true);
            // No null check here: whenever feedback is on and the adapter is not silent, listener
            // has to be set or this call throws.
            if (!adapter.noFeedback && !adapter.isSilent) {
                this.adapter.listener.onTimerVisibilityChanged(true);
            }
            // performClick runs submitView's click listener at once, on this thread, before the
            // timer restart below.
            if (this.resetOthers && this.adapter.isTimed) {
                submitView.performClick();
                if (this.adapter.isAnswerLocked) {
                    // removeCallbacks before postDelayed keeps a single pending run, due delay ms
                    // after the latest tap; with delay 1500, taps at 0 and 1000 ms move it from
                    // 1500 to 2500 ms.
                    this.adapter.handler.removeCallbacks(this.adapter.runnable);
                    this.adapter.handler.postDelayed(this.adapter.runnable, this.adapter.delay);
                }
            }
            // For every question type but 55, the same restart runs when a listener exists; if the
            // timed block above also ran, this one just replaces its post.
            if (this.resetOthers && this.adapter.listener != null && this.question.getQuestionType() != 55) {
                if (this.adapter.isAnswerLocked) {
                    this.adapter.handler.removeCallbacks(this.adapter.runnable);
                    this.adapter.handler.postDelayed(this.adapter.runnable, this.adapter.delay);
                }
            }
        }
        if (adapter.listener != null) {
            // With 10 pages size is 9: taps on pages 0 to 8 call onPageChanged while unlocked, a
            // tap on page 9 does not; this runs after both select and deselect.
            int size = this.adapter.getCount() - 1;
            if (position != size && !adapter.isAnswerLocked) {
                this.adapter.listener.onPageChanged();
            }
        }
    }
}
