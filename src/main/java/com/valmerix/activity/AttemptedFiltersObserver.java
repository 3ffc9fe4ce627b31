/*
 * Fills the discuss screen's test filter from the attempted tests each time the stream emits, and
 * refreshes the filter's adapter. Only onNext acts; subscription, errors and completion are
 * ignored.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.TestFilter;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The tests the user attempted, as filter options of the discuss screen's question list.
 */
public final class AttemptedFiltersObserver implements Observer<ArrayList<TestFilter>> {
    public final ForumActivity1 activity;

    public AttemptedFiltersObserver(ForumActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ArrayList<TestFilter> filters) {
        // Both lists are cleared and refilled in one loop, so the label at each index always
        // belongs to the TestFilter at the same index.
        activity.filterLabels.clear();
        activity.filterOptions.clear();
        for (TestFilter filter : filters) {
            activity.filterLabels.add(filter.getName());
            activity.filterOptions.add(filter);
        }
        // The adapter is told only after both lists are complete.
        activity.filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
