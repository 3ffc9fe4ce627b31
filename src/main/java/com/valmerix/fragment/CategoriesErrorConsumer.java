package com.valmerix.fragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The explore categories failed to load: the error is logged.
 */
public final class CategoriesErrorConsumer implements Consumer<Throwable> {
    public final ExploreCourseFragment fragment;

    public CategoriesErrorConsumer(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        if (fragment.analytics != null) fragment.analytics.logEvent("Er_exploreCategories", null);
    }
}
