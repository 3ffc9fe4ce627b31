/*
 * Serves two roles. As an RxJava error consumer, it logs Er_explore through a
 * JoinNewCourseActivity context; as an item click callback, it opens a payment screen for the
 * clicked bundle and finishes the current screen. The type field decides how context is cast: 1
 * expects a MyPurchasesObserver and opens PaymentBaseActivity, while any other value expects a
 * DynamicTestSubscriber whose target is a SubscriptionPaymentBaseClass, which opens a new instance
 * of that class. A context of the wrong class makes the cast throw ClassCastException.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.BundleInfo;

import io.reactivex.rxjava3.functions.Consumer;

public final class PurchaseItemClickListener implements Consumer<Throwable>, ItemClickCallback {
    public final int type;
    /**
     * Held as Object because three different owner types use this listener, and each method casts
     * it to the one it expects.
     */
    public final Object context;
    public PurchaseItemClickListener(Object context, int type) {
        this.type = type;
        this.context = context;
    }
    @Override
    public void accept(Throwable throwable) {
        ((JoinNewCourseActivity)context).analytics.logEvent("Er_explore", null);
    }

    @Override
    public void onItemClick(int position, View view) {
        Bundle bundle;
        Intent intent;
        switch (type) {
            case 1:
                bundle = new Bundle();
                bundle.putString("catId", ((MyPurchasesObserver) context).activity.catId);
                bundle.putString("catName", ((MyPurchasesObserver) context).activity.catName);
                // The item's bundle id string is parsed here; a non-numeric id throws
                // NumberFormatException before any screen opens.
                bundle.putInt("bundleId", Integer.parseInt(((com.valmerix.datamodels.BundleItem) ((MyPurchasesObserver) context).activity.items.get(position)).getBundleId()));
                bundle.putString("courseId", "0");
                intent = new Intent(((MyPurchasesObserver) context).activity, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                ((MyPurchasesObserver) context).activity.startActivity(intent);
                ((MyPurchasesObserver) context).activity.finish();
                break;
            default:
                bundle = new Bundle();
                bundle.putString("catId", ((SubscriptionPaymentBaseClass) ((DynamicTestSubscriber) context).target).catId);
                bundle.putString("catName", ((SubscriptionPaymentBaseClass) ((DynamicTestSubscriber) context).target).catName);
                bundle.putInt("bundleId", Integer.parseInt(((BundleInfo) ((SubscriptionPaymentBaseClass) ((DynamicTestSubscriber) context).target).bundles.get(position)).getBundleId()));
                bundle.putString("courseId", "0");
                intent = new Intent((SubscriptionPaymentBaseClass) ((DynamicTestSubscriber) context).target, SubscriptionPaymentBaseClass.class);
                intent.putExtras(bundle);
                ((SubscriptionPaymentBaseClass) ((DynamicTestSubscriber) context).target).startActivity(intent);
                ((SubscriptionPaymentBaseClass) ((DynamicTestSubscriber) context).target).finish();
                break;
        }
    }
}
