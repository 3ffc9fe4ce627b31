/*
 * An RxJava observer for a level-details request made from ProfileAnalysisFragment. On a result it
 * opens LevelActivity with the user's id and subscription state, and it never reads the data it
 * receives.
 */
package com.valmerix.fragment;

import android.content.Intent;

import com.valmerix.activity.LevelActivity;
import com.valmerix.datamodels.EmoneyRewardData;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Once the user's level details arrive, opens the level screen for the user. */
public final class LevelDetailsObserver implements Observer<EmoneyRewardData> {
    public final ProfileAnalysisFragment fragment;
    public final int source;

    public LevelDetailsObserver(ProfileAnalysisFragment fragment, int source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(EmoneyRewardData data) {
        // The result can arrive after the fragment has left its activity, and in that case nothing
        // opens.
        if (!fragment.isAdded()) return;
        Intent intent = new Intent(fragment.getActivity(), LevelActivity.class);
        // The id is sent as a String, whatever type the cache returns it in.
        intent.putExtra("userId", String.valueOf(fragment.userCacheManager.getUserId()));
        intent.putExtra("isSubscribed", fragment.userCacheManager.isSubscribed());
        fragment.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        if (fragment.isAdded()) androidx.appcompat.widget.j.E(fragment.requireActivity());
    }

    @Override
    public void onComplete() {
    }
}
