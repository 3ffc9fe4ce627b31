/*
 * An RxJava observer that swaps the reply's categories into SearchActivity.mainCategories and
 * refreshes the adapter. Subscription, errors and completion are ignored, so a failed request
 * keeps the current list.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.CategoryResponse;
import com.valmerix.retrofit2.CommonParams;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** The explore screen's main categories: replaces the list shown on the search screen. */
public final class ExploreCategoriesSubscriber implements Observer<CategoryResponse> {
    public final SearchActivity activity;
    public final CommonParams params;

    public ExploreCategoriesSubscriber(SearchActivity activity, CommonParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CategoryResponse response) {
        // A null reply or a null list keeps the current items. An empty list does clear them.
        if (response == null || response.getCategories() == null) return;
        activity.mainCategories.clear();
        activity.mainCategories.addAll(response.getCategories());
        // The adapter may not exist yet; the list is updated either way.
        if (activity.mainCategoryAdapter != null) activity.mainCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
