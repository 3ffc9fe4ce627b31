package com.valmerix.activity;

import android.view.View;

import com.valmerix.fragment.RecommendedTestFragment;
import com.valmerix.retrofit2.CommonResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives a list answer for target. Kind 2: the question counts for a custom test; the
 * create-your-own-test button shows only when at least 5 questions are available. Other kinds:
 * the bundles offered on the plans screen (target a SubscriptionPaymentBaseClass).
 */
public final class DynamicTestSubscriber implements Observer<Object> {
    public final Object target;
    public final int kind;

    public DynamicTestSubscriber(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object item) {
        if (kind == 2) {
            RecommendedTestFragment fragment = (RecommendedTestFragment) target;
            CommonResponse counts = (CommonResponse) item;
            if (!fragment.isAdded()) return;
            int total = counts.easy + counts.medium + counts.hard;
            fragment.binding.dynamicTestButton.setVisibility(total >= 5 ? View.VISIBLE : View.GONE);
        } else if (item instanceof List) {
            SubscriptionPaymentBaseClass activity = (SubscriptionPaymentBaseClass) target;
            activity.bundles.clear();
            for (Object bundle : (List<?>) item) {
                if (bundle instanceof com.valmerix.datamodels.BundleInfo) activity.bundles.add((com.valmerix.datamodels.BundleInfo) bundle);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (kind == 2 && target instanceof RecommendedTestFragment && ((RecommendedTestFragment) target).isAdded()) {
            ((RecommendedTestFragment) target).binding.dynamicTestButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete() {
    }
}
