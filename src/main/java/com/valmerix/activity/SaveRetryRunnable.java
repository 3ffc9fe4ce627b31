/*
 * Increments the activity's save retry counter, then calls saveAnswer again with the failed
 * resolver's question and answer.
 */
package com.valmerix.activity;

public final class SaveRetryRunnable implements Runnable {
    public final SaveAnswerResolver outer;

    public SaveRetryRunnable(SaveAnswerResolver outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.outer.saveRetryCount = this.outer.outer.saveRetryCount+1;
        this.outer.outer.saveAnswer(this.outer.question, this.outer.answer);
    }
}
