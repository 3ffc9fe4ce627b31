/*
 * Handles a tap on a plan row in the subscription screen. It requests that plan's course list and
 * marks the row as selected in the adapter.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.adapter.SelectableCourseAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

public final class SubscriptionCourseClickListener implements ItemClickCallback {
    public final SubscriptionPaymentActivity_Depricated activity;

    public SubscriptionCourseClickListener(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int pos2, View view) {
        // Index -1 means there is no valid row, so the tap is ignored before anything is logged or
        // requested.
        if (pos2 == -1) return;
        activity.analytics.logEvent("Sub_include_courses_crs_click", null);
        // planList entries are cast to Filterforcourse, so every entry in the list must be of that
        // type.
        Integer bundle_id = ((ViewMorePlansModel.Filterforcourse) activity.planList.get(pos2)).getBundleId();
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(activity.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(bundle_id, "bundleId");
        builder.add(activity.bundleId, "bundleId_main");
        // The request sends the tapped plan's bundleId together with the screen's own bundle id
        // (bundleId_main) and category id (cat_id_main). It runs on the io scheduler, and
        // BundleCourseListObserver receives the result on the main thread.
        CommonParams p1 = androidx.compose.foundation.V.addParamAndBuild(builder, "cat_id_main", activity.catId, builder);
        RestClient.getRxApi().getCourseListWithBundleId(p1.asMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BundleCourseListObserver(activity));
        // The selection is updated and the whole list redrawn at once, without waiting for the
        // course-list response.
        SelectableCourseAdapter planAdapter = (SelectableCourseAdapter) activity.planAdapter;
        planAdapter.selectedPosition = pos2;
        planAdapter.notifyDataSetChanged();
    }
}
