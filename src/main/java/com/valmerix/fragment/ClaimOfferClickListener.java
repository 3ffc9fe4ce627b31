/*
 * Opens the payment screen from a partner fragment when the claim view is clicked. It passes the
 * saved category id and name, with bundle and course ids fixed at zero, and then logs an analytics
 * event.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;

public final class ClaimOfferClickListener implements View.OnClickListener {
    public final PartnerFragment fragment;

    public ClaimOfferClickListener(PartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // With no analytics instance the click does nothing at all, so neither the navigation nor
        // the logging happens.
        if (fragment.analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("catId", fragment.prefs.getString("catId", "0"));
            bundle.putString("catName", fragment.prefs.getString("catName", "0"));
            bundle.putInt("bundleId", 0);
            bundle.putString("courseId", "0");
            Intent intent = new Intent(fragment.activity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            fragment.activity.startActivity(intent);
            fragment.analytics.logEvent("Store_ftr_watermark_claimOffer", null);
        }
    }
}
