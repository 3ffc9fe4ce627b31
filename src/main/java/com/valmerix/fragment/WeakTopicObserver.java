/*
 * Receives weak-topic data for AttemptedTestFragment. Each non-null item that arrives while the
 * fragment is attached is saved to preferences with Gson under weak_topic_test_caching, then
 * applied through applyWeakTopics. Errors only print a stack trace, and subscribe and complete do
 * nothing.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.LearnFragmentData;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Caches the weak topics and incorrect questions and shows them in AttemptedTestFragment. */
public final class WeakTopicObserver implements Observer<LearnFragmentData> {
    public final AttemptedTestFragment fragment;

    public WeakTopicObserver(AttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LearnFragmentData data) {
        if (data == null || !fragment.isAdded()) return;
        // SharedPreferences.apply writes to disk asynchronously, so applyWeakTopics does not wait
        // for the cache write.
        fragment.preferences.edit().putString("weak_topic_test_caching", new Gson().toJson(data)).apply();
        fragment.applyWeakTopics(data);
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
