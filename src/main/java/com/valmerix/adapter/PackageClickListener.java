/*
 * Handles a tap on a package row. With no network it stops after one call. Otherwise it logs
 * analytics events chosen by the host activity, stores the package's label in
 * AppConstants.lastValue, and starts PaymentBaseActivity with the category id, the package's
 * bundle id and fixed package flags.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.PackageItem;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.apache.http.util.TextUtils;

public final class PackageClickListener implements View.OnClickListener {
    public final PackagesAdapter.PackageViewHolder holder;
    public final String catId;
    public final PackagesAdapter owner;

    public PackageClickListener(PackagesAdapter owner, PackagesAdapter.PackageViewHolder holder, String catId) {
        this.owner = owner;
        this.holder = holder;
        this.catId = catId;
    }

    @Override
    public void onClick(View v) {
        final PackagesAdapter packagesAdapter = owner;
        Activity activity = packagesAdapter.activity;
        boolean isConnected = CommonUtil.Companion.isNetworkConnected(activity);
        if (!isConnected) {
            // Returning here skips the analytics events, the stored label and the navigation.
            androidx.appcompat.widget.j.E(activity);
            return;
        }
        FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(activity);
        // Inside PaymentBaseActivity one event is logged; any other host logs two.
        if (activity instanceof PaymentBaseActivity) {
            firebaseAnalyticsInstance.logEvent("Sub_StudyPackage_click", null);
        } else {
            firebaseAnalyticsInstance.logEvent("More_Packages_click", null);
            firebaseAnalyticsInstance.logEvent("Store_Packages_click", null);
        }
        int position = holder.i();
        PackageItem packageItem = packagesAdapter.packages.get(position);
        // Apache TextUtils.isEmpty treats null and the empty string alike, so the title is used in
        // either case.
        if (TextUtils.isEmpty(packageItem.getDisplayName())) {
            // A static field, so the label is shared across the process and overwritten by each
            // click.
            AppConstants.lastValue = packageItem.getTitle();
        } else {
            AppConstants.lastValue = packageItem.getDisplayName();
        }
        Bundle bundle = new Bundle();
        // courseId goes as the string 0 and isPackage as true, alongside the catId given to the
        // constructor.
        bundle.putString("catId", catId);
        bundle.putBoolean("isPackage", true);
        bundle.putInt("bundleId", packageItem.getBundleId());
        bundle.putString("courseId", "0");
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
