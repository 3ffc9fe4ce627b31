/*
 * Opens the payment screen for a package when its explore control is tapped. It logs an analytics
 * event named from the adapter's page prefix and reads the package from the adapter's packages
 * list using the holder. It then starts PaymentBaseActivity with extras for the category, the
 * package id and a course id of "0", plus flags marking a package whose courses are shown.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.PackageItem;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PackageExploreClickListener implements View.OnClickListener {
    public final PackagesAdapter adapter;
    public final PackagesAdapter.PackageViewHolder holder;
    public final String categoryId;

    public PackageExploreClickListener(PackagesAdapter adapter, PackagesAdapter.PackageViewHolder holder,
                                       String categoryId) {
        this.adapter = adapter;
        this.holder = holder;
        this.categoryId = categoryId;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.adapter.context;
        Bundle bundle = null;
        FirebaseAnalytics.getInstance(context).logEvent(adapter.pagePrefix+"_Packages_explore_click",
                null);
        PackageItem packageModel = adapter.packages.get(this.holder.i());
        Bundle bundle2 = new Bundle();
        bundle2.putString("catId", this.categoryId);
        bundle2.putBoolean("isPackage", true);
        bundle2.putBoolean("showCourses", true);
        // The package id is stored as an int under "bundleId", while "courseId" is the string "0".
        bundle2.putInt("bundleId", packageModel.getId());
        bundle2.putString("courseId", "0");
        bundle = bundle2;
        Intent intent = new Intent(this.adapter.context, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
