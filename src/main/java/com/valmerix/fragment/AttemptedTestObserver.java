/*
 * Adds each page of attempted tests to UnAttemptedTestFragment's list; pageIndex decides whether
 * to start afresh. A page of 20 or more counts as full and keeps the view-more link; a shorter one
 * hides it. After each page the adapter shows every loaded test, and the empty state follows
 * whether the list is empty.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonResponse;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** One page of attempted tests: added to the list; an empty first page shows the empty state, an empty page ends paging. */
public final class AttemptedTestObserver implements Observer<CommonResponse> {
    private final UnAttemptedTestFragment fragment;

    public AttemptedTestObserver(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CommonResponse response) {
        if (!fragment.isAdded()) return;
        // A null reply or a reply without a test list counts as an empty page, so the steps below
        // still run.
        ArrayList<Test> page = response == null || response.test == null ? new ArrayList<>() : response.test;
        // Only page 0 drops the old rows; later pages append to them.
        if (fragment.pageIndex == 0) fragment.tests.clear();
        fragment.tests.addAll(page);
        // For example, a page of 20 keeps paging on, while a page of 12 or 0 ends it.
        fragment.hasMorePages = page.size() >= 20;
        // shownCount is set to the full loaded size, so the new rows are not cut off by an earlier
        // limit.
        fragment.testsAdapter.shownCount = fragment.tests.size();
        fragment.testsAdapter.notifyDataSetChanged();
        fragment.showEmptyState(fragment.tests.isEmpty());
        fragment.binding.tvVIewMore.setVisibility(fragment.hasMorePages ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        // A failed page keeps the rows already loaded; the empty state shows only when none were
        // loaded.
        if (fragment.isAdded()) fragment.showEmptyState(fragment.tests.isEmpty());
    }

    @Override
    public void onComplete() {
    }
}
