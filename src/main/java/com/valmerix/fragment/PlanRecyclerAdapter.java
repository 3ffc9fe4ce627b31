package com.valmerix.fragment;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs a failed request of RecommendedTestFragment; id 1 is the dynamic-test button check. */
public final class PlanRecyclerAdapter implements Consumer<Throwable> {
    public final RecommendedTestFragment fragment;
    public final int id;

    public PlanRecyclerAdapter(RecommendedTestFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void accept(Throwable throwable) {
        if (id == 1) fragment.firebaseAnalytics.logEvent("Er_showDynamicTest", null);
    }
}
