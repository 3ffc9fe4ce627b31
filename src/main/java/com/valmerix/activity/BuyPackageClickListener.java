/*
 * Click handler for a package's buy button. When the package has a non-zero bundle id, it reopens
 * SubscriptionPaymentActivity_Depricated with the stored category, that bundle id and a course id
 * of "0", then logs an analytics event. Category values come from the default shared preferences
 * and fall back to "0" when unset.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.valmerix.datamodels.PackageItem;

public final class BuyPackageClickListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final PackageItem subscriptionPackage;

    public BuyPackageClickListener(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity, PackageItem packageItem) {
        this.activity = subscriptionPaymentActivity;
        this.subscriptionPackage = packageItem;
    }

    @Override
    public final void onClick(View view) {
        PackageItem packageItem = this.subscriptionPackage;
        // A bundle id of 0 makes the click do nothing: no screen opens and no event is logged.
        if (packageItem.getBundleId() != 0) {
            SubscriptionPaymentActivity_Depricated activity = this.activity;
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            Bundle bundle = androidx.privacysandbox.ads.adservices.java.internal.a.l("catId",
                    preferences.getString("catId", "0"), "catName", preferences.getString("catName", "0"));
            bundle.putInt("bundleId", packageItem.getBundleId());
            bundle.putString("courseId", "0");
            Intent intent = new Intent(activity, SubscriptionPaymentActivity_Depricated.class);
            intent.putExtras(bundle);
            // The reorder-to-front flag is set only when REORDER_TASKS is granted; it brings an
            // existing instance of the screen forward rather than stacking a new one.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.REORDER_TASKS") == PackageManager.PERMISSION_GRANTED) {
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            activity.startActivity(intent);
            // Logged after startActivity, so the event is recorded only once the launch call has
            // returned.
            activity.firebaseAnalytics.logEvent("PackageScr_BuyPackage", null);
        }
    }
}
