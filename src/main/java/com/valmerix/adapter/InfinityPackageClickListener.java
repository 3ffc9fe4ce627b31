/*
 * Starts the payment screen for a category when a package is tapped, but only when the device has
 * a network connection. Offline taps go to androidx.appcompat.widget.j.E with the activity and
 * return before any analytics event is logged. Online taps log "pt_package_infinity" and pass the
 * captured catId together with bundleId 0 and courseId "0" as extras.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class InfinityPackageClickListener implements View.OnClickListener {
    public final PackagesAdapter parent;
    /**
     * Set once per listener, so each bound package carries its own category.
     */
    public final String catId;

    public InfinityPackageClickListener(PackagesAdapter parent, String catId) {
        this.parent = parent;
        this.catId = catId;
    }

    @Override
    public void onClick(View view) {
        if (!CommonUtil.Companion.isNetworkConnected(parent.activity)) {
            androidx.appcompat.widget.j.E(parent.activity);
            return;
        }
        
        FirebaseAnalytics.getInstance(parent.activity).logEvent("pt_package_infinity", null);
        Bundle bundle = new Bundle();
        bundle.putInt("bundleId", 0);
        bundle.putString("catId", catId);
        bundle.putString("courseId", "0");
        Intent intent = new Intent(parent.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        parent.activity.startActivity(intent);
    }
}
