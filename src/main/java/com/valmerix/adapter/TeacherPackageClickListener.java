/*
 * Opens the payment screen for a teacher's package when its row is tapped. It logs an analytics
 * event, looks up the package at the holder's current adapter position, and, for a non-zero id,
 * starts PaymentBaseActivity with extras for that package and a course id of "0".
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.TeacherProfile;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class TeacherPackageClickListener implements View.OnClickListener {
    public final PopularCoursesAdapter adapter;
    public final PopularCoursesAdapter.TeacherPackagesViewHolder holder;

    public TeacherPackageClickListener(PopularCoursesAdapter adapter, PopularCoursesAdapter.TeacherPackagesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        FirebaseAnalytics.getInstance(this.adapter.context).logEvent(
                "TeacherProfile_Packages", null);

        // The position is read at tap time, so it matches the row the holder shows now.
        TeacherProfile.TeacherPackage teacherModel = this.adapter.teacherPackages.get(this.holder.getBindingAdapterPosition());
        // An id of 0 means no package: the tap records only the analytics event.
        if (teacherModel.getId() != 0) {
            // The catId and catName values come from the default shared preferences, each
            // defaulting to "0" when absent.
            SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(adapter.context);
            Bundle bundle = androidx.privacysandbox.ads.adservices.java.internal.a.l("catId",
                    prefs.getString("catId", "0"), "catName", prefs.getString("catName", "0"));
            bundle.putBoolean("isPackage", true);
            bundle.putInt("bundleId", teacherModel.getId());
            bundle.putString("courseId", "0");

            Intent intent = new Intent(this.adapter.context, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }
    }
}
