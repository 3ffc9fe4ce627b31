/*
 * An RxJava error consumer that switches on source to choose how to treat owner. For source 0 it
 * casts owner to AttemptedTestFragment and logs Er_weakTopicTest. Any other source value does
 * nothing.
 */
package com.valmerix.fragment;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs a failed weak-topic request; source 0 is AttemptedTestFragment. */
public final class WeakTopicErrorConsumer implements Consumer<Throwable> {
    public final Object owner;
    public final int source;

    public WeakTopicErrorConsumer(Object owner, int source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void accept(Throwable throwable) {
        switch (source) {
            case 0:
                ((AttemptedTestFragment) owner).mFirebaseAnalytics.logEvent("Er_weakTopicTest", null);
                break;
        }
    }
}
