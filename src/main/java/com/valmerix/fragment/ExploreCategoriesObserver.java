/*
 * RxJava observer for the explore screen's category request. Each onNext swaps the fragment's
 * category list for the reply's, marks categories as loaded and notifies the adapter.
 * Subscription, errors and completion are ignored.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.CategoryResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The explore screen's top categories: they fill the category row.
 */
public final class ExploreCategoriesObserver implements Observer<CategoryResponse> {
    public final ExploreCourseFragment fragment;

    public ExploreCategoriesObserver(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CategoryResponse response) {
        // A reply without categories keeps the previous list and leaves isCategoryLoaded as it
        // was.
        if (response.getCategories() == null) return;
        fragment.mainCategories.clear();
        fragment.mainCategories.addAll(response.getCategories());
        fragment.isCategoryLoaded = true;
        // The adapter is notified only if it has already been created.
        if (fragment.topCategoryAdapter != null) fragment.topCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
