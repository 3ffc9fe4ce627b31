/*
 * Subscribes to an RxJava stream and drops everything it gets: each item is cast to WebUrlResponse
 * and discarded, and errors, completion and the subscription handle are all ignored.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.WebUrlResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DiscardingObserver implements Observer {
    public DiscardingObserver() {
    }

    @Override
    public final void onNext(Object o) {
        // The result is only type-checked and otherwise ignored.
        WebUrlResponse webUrlResponse = (WebUrlResponse) o;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
