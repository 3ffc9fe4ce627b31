/*
 * Receives a bundle plan list from an RxJava stream and fills the plan section of
 * SubscriptionPaymentActivity_Depricated. onNext hides the loader and gives each plan a color,
 * cycling through three color resources. It then appends the plans to the activity's bundleList,
 * builds a new BundleAdapter over that list and caps the visible rows at five, showing the
 * view-more link when there are more. A null or empty response hides the plan section. onError
 * logs and hides the loader.
 */
package com.valmerix.activity;

import android.util.Log;
import android.view.View;

import com.valmerix.ColorRes;
import com.valmerix.adapter.BundleAdapter;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.BundleResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PaymentPlanObserver implements Observer {
    public final SubscriptionPaymentActivity_Depricated activity;

    public PaymentPlanObserver(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        var plans = (BundleResponse) o;
        SubscriptionPaymentActivity_Depricated ctx = activity;
        ctx.binding.loaderView.setVisibility(View.GONE);
        var color = new ArrayList<Integer>();
        color.add(ColorRes.infinityColor1);
        color.add(ColorRes.infinityColor2);
        color.add(ColorRes.infinityColor3);

        if (plans != null && plans.data != null && plans.data.size()!= 0) {
            androidx.compose.ui.modifier.f.setLinearLayoutManager(1, ctx.binding.rvBundles);
            int cnt = 0;
            List<BundleItem> tempBundle = new ArrayList<>();
            for(BundleItem item : plans.data){
                // Colors rotate by position: plans 0, 1 and 2 get the first, second and third
                // colors, and plan 3 resets the counter and starts again with the first.
                if (cnt > 2) cnt = 0;
                item.setColor(color.get(cnt++));
                tempBundle.add(item);
            }
            // addAll appends to the existing list, so a second emission adds its plans after
            // earlier ones, and the adapter is rebuilt over the combined list.
            ctx.bundleList.addAll(tempBundle);
            ctx.bundleAdapter = new BundleAdapter(ctx, ctx.bundleList,
                    new com.payu.india.Payu.a(this));
            ctx.binding.bundlesLayout.setVisibility(View.VISIBLE);

            // With 7 plans only 5 rows are shown and tvViewMore appears. With 5 or fewer, every
            // plan is shown and the link is hidden.
            if (ctx.bundleList.size() > 5) {
                ctx.binding.tvViewMore.setVisibility(View.VISIBLE);
                ctx.binding.tvViewMore.setVisibility(View.VISIBLE);
                ctx.bundleAdapter.visibleCount = 5;
            } else {
                ctx.binding.tvViewMore.setVisibility(View.GONE);
                ctx.bundleAdapter.visibleCount = ctx.bundleList.size();
            }

            ctx.binding.rvBundles.setAdapter(ctx.bundleAdapter);
            if(ctx.bundleList.size()==0) ctx.binding.bundlesLayout.setVisibility(View.GONE);
        } else ctx.binding.bundlesLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("PaymentPlanObserver", "Failed to load plans", e);
        activity.binding.loaderView.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
