package com.valmerix.fragment;

/** Asks again for a result that was still being calculated. */
public final class ResultCalculatingRunnable implements Runnable {
    private final TestResultCallback callback;

    public ResultCalculatingRunnable(TestResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        QuizScoreFragment fragment = callback.getFragment();
        if (fragment.isAdded()) {
            fragment.fetchResult();
        }
    }
}
