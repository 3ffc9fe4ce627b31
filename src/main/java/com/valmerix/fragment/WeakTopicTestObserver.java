/*
 * RxJava observer that receives weak-topic test data for a LearnFragment, caches it as JSON in the
 * fragment's default preferences and then has the fragment display it.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.LearnFragmentData;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class WeakTopicTestObserver implements Observer<LearnFragmentData> {

    public final LearnFragment learnFragment;

    public WeakTopicTestObserver(LearnFragment learnFragment) {
        this.learnFragment = learnFragment;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(LearnFragmentData learnFragmentData) {
        LearnFragment learnFragment = this.learnFragment;
        // A null or empty list, or a fragment that is no longer attached, is dropped without
        // touching the cache, so an earlier cached result is kept.
        if (!learnFragment.isAdded() || learnFragment.getActivity() == null || learnFragmentData == null || learnFragmentData.getList() == null || learnFragmentData.getList().size() == 0)
            return;
        String jsonData = new Gson().toJson(learnFragmentData);
        // apply() writes asynchronously, so showWeakTopicTests runs before the preference reaches
        // disk.
        learnFragment.defaultPreferences.edit()
                .putString("weak_topic_test_caching", jsonData).apply();
        learnFragment.showWeakTopicTests(learnFragmentData);
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.getLocalizedMessage();
    }

    @Override
    public void onComplete() {

    }
}
