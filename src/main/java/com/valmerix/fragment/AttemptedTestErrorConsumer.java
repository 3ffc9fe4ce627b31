/*
 * Handles errors of UnAttemptedTestFragment's attempted-tests request. It clears hasMorePages
 * first, so later scrolling asks for no more pages. It then logs the error message, and skips the
 * log when analytics is null.
 */
package com.valmerix.fragment;

import android.os.Bundle;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs a failed attempted-tests request; no more pages are asked for after it. */
public final class AttemptedTestErrorConsumer implements Consumer<Throwable> {
    private final UnAttemptedTestFragment fragment;

    public AttemptedTestErrorConsumer(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        fragment.hasMorePages = false;
        Bundle bundle = new Bundle();
        // String.valueOf turns a missing message into the text "null", so the bundle always gets a
        // string.
        bundle.putString("error", String.valueOf(throwable.getMessage()));
        if (fragment.analytics != null) fragment.analytics.logEvent("apiCallForAttemptedTest_error", bundle);
    }
}
