/*
 * Handles a tap on a package row's secondary control: it logs an analytics event named from the
 * adapter's page prefix, then hands the tap to the row's buy-now button so both controls share one
 * purchase path.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class BuyNowClickListener implements View.OnClickListener {
    public final PackagesAdapter adapter;
    public final PackagesAdapter.PackageViewHolder holder;

    public BuyNowClickListener(PackagesAdapter adapter, PackagesAdapter.PackageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        Context context = this.adapter.context;
        FirebaseAnalytics.getInstance(context).logEvent(
                this.adapter.pagePrefix+"_Packages_buyNow_click", null);
        // A simulated click runs whatever listener the buy-now button carries at that moment; if
        // it has none, only the analytics event is recorded.
        holder.binding.buyNowButton.performClick();
    }
}
