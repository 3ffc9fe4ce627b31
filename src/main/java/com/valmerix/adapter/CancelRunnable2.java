package com.valmerix.adapter;

/**
 * Requires QuizPagerAdapter.currentToast to be set before it runs.
 */
public final class CancelRunnable2 implements Runnable {
    @Override
    public final void run() {
        QuizPagerAdapter.currentToast.cancel();
    }
}
