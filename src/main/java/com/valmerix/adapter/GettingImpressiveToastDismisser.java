package com.valmerix.adapter;

/**
 * Cancels the shared QuizPagerAdapter.toast, which must be non-null when this runs.
 */
public final class GettingImpressiveToastDismisser implements Runnable {
    @Override
    public final void run() {
        QuizPagerAdapter.toast.cancel();
    }
}
