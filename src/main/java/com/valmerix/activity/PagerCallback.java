/*
 * Relays navigation events from the quiz pager adapter to the test activity. Mostly it simulates
 * clicks on the activity's next text and submit button, so those views' own click handlers do the
 * work.
 */
package com.valmerix.activity;

public final class PagerCallback implements com.valmerix.adapter.QuizPagerAdapter.QuizNavigationListener {
    public final QuestionsFetchResolver outer;

    public PagerCallback(QuestionsFetchResolver outer) {
        this.outer = outer;
    }

    @Override
    public void onQuestionSelected(int position) {
        // move on unless the last question is shown
        if (position != -1 && position < this.outer.outer.questionList.size() - 1) {
            // With 10 questions, positions 0 to 8 trigger the next text's click handler, and
            // position 9 does nothing.
            this.outer.outer.testBinding.nextText.performClick();
        }
    }

    @Override
    public void onSubmit() {
        this.outer.outer.submitButton.performClick();
    }

    @Override
    public void onPageChanged() {
        // empty method
    }

    @Override
    public void onTimerVisibilityChanged(boolean visible) {
        // question types 5 and 55 get special handling
        if (visible) {
            // The question type is read from the question at the pager's current item, not from
            // any position passed in.
            if (this.outer.outer.questionList.get(this.outer.outer.questionPager.getCurrentItem()).getQuestionType() == 5
                    || this.outer.outer.questionList.get(this.outer.outer.questionPager.getCurrentItem()).getQuestionType() == 55) {
                TestActivity.handleSpecialQuestion(this.outer.outer);
            }
        }
    }

    @Override
    public void onFinish() {
        // finishRunnable is posted on the activity's handler and runs 3000 ms later, not right
        // away.
        this.outer.outer.handler.postDelayed(this.outer.outer.finishRunnable, 3000L);
    }
}
