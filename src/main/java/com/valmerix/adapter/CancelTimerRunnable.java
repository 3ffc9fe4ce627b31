package com.valmerix.adapter;

/**
 * Cancels QuizPagerAdapter.toast, which must be set before this runs.
 */
public final class CancelTimerRunnable implements Runnable {
    @Override
    public final void run() {
        QuizPagerAdapter.toast.cancel();
    }
}
