package com.valmerix.fragment;

/** Runs the reward shown for a good score, once the result screen has settled. */
public final class ReminderRunnable implements Runnable {
    private final TestResultCallback callback;
    private final int correctCount;

    public ReminderRunnable(TestResultCallback callback, int correctCount) {
        this.callback = callback;
        this.correctCount = correctCount;
    }

    @Override
    public void run() {
        QuizScoreFragment fragment = callback.getFragment();
        if (fragment.isAdded() && correctCount >= fragment.rewardThreshold) {
            fragment.showRewardDialog();
        }
    }
}
