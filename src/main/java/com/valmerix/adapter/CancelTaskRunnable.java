/*
 * Cancels the toast held in QuizPagerAdapter's static toast field whenever it runs.
 */
package com.valmerix.adapter;

public final class CancelTaskRunnable implements Runnable {
    @Override
    public void run() {
        QuizPagerAdapter.toast.cancel();
    }
}
