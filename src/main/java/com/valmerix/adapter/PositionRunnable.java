/*
 * When run, hands the stored page position to the adapter listener's onQuestionSelected; the
 * listener must be set by then, since nothing guards against null.
 */
package com.valmerix.adapter;

public final class PositionRunnable implements Runnable {
    public final QuizPagerAdapter adapter;
    public final int position;

    public PositionRunnable(QuizPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.adapter.listener.onQuestionSelected(this.position);
    }
}
