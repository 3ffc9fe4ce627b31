/*
 * Click handler on PaymentOptionActivity that puts a vertical list of currencyList into a new
 * bottom sheet and logs its view.
 */
package com.valmerix.activity;

import android.view.View;

/** Opens the currency picker with the currencies of the last conversion. */
public final class CurrencyClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public CurrencyClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each tap replaces the activity's sheet field; CurrencyItemClickListener dismisses
        // whatever sheet that field holds.
        activity.bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        // activity.new ties the inner adapter to this activity instance.
        list.setAdapter(activity.new CurrencyAdapter(activity.currencyList));
        activity.bottomSheetDialog.setContentView(list);
        activity.firebaseAnalytics.logEvent("Sub_curr_popup_view", null);
        activity.bottomSheetDialog.show();
    }
}
