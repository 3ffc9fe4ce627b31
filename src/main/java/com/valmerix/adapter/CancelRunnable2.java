package com.valmerix.adapter;

/**
 * Requires QuizPagerAdapter.toast to be set before it runs.
 */
public final class CancelRunnable2 implements Runnable {
    @Override
    public final void run() {
        QuizPagerAdapter.toast.cancel();
    }
}
