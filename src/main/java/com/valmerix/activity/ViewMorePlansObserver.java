/*
 * Observer that receives the plans response for SubscriptionPaymentActivity_Depricated. Every
 * outcome stops and hides the shimmer. A list of plans is stored in planList and passed on through
 * selectPlan, while a null or empty list, or a stream error, goes to handlePlansError.
 */
package com.valmerix.activity;

import android.util.Log;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ViewMorePlansObserver implements Observer {
    public final SubscriptionPaymentActivity_Depricated activity;
    /**
     * The only constructor fixes isCurrent to false and position to -1, which are the arguments
     * selectPlan receives.
     */
    public final boolean isCurrent;
    public final int position;

    public ViewMorePlansObserver(SubscriptionPaymentActivity_Depricated SubscriptionPaymentActivity_Depricated) {
        this.activity = SubscriptionPaymentActivity_Depricated;
        this.isCurrent = false;
        this.position = -1;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object o) {
        ViewMorePlansModel viewMorePlansModel = (ViewMorePlansModel) o;
        this.activity.binding.shimmerLayout.stopShimmer();
        this.activity.binding.shimmerLayout.setVisibility(8);
        Gson gson = new Gson();
        Log.d("SubscriptionPaymentActivity_Depricated", "onNext: ....as--isCurre");
        gson.toJson(viewMorePlansModel);
        // Any progress dialog still showing is dismissed before the response is checked.
        if (ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
        if (viewMorePlansModel.getPlans() == null || viewMorePlansModel.getPlans().isEmpty()) {
            this.activity.handlePlansError();
            this.activity.binding.shimmerLayout.stopShimmer();
            this.activity.binding.shimmerLayout.setVisibility(8);
            return;
        }
        // planList holds the new plans before selectPlan is called.
        this.activity.planList = viewMorePlansModel.getPlans();
        this.activity.selectPlan(this.position, this.isCurrent);
    }

    @Override
    public final void onError(Throwable th) {
        this.activity.handlePlansError();
        this.activity.binding.shimmerLayout.stopShimmer();
        this.activity.binding.shimmerLayout.setVisibility(8);
    }

    @Override
    public final void onComplete() {
    }
}
