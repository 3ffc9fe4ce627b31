package com.valmerix.fragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A course page of the explore screen failed: paging may ask again, and the error is logged.
 */
public final class PageErrorConsumer implements Consumer<Throwable> {
    public final ExploreCourseFragment fragment;
    public final int kind;

    public PageErrorConsumer(ExploreCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        fragment.isPaginating_ = false;
        if (fragment.analytics != null) fragment.analytics.logEvent("Er_exploreCoursePage", null);
    }
}
