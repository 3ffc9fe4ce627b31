/*
 * Opens the payment screen from the upgrade button of the dynamic test dialog. It passes the
 * stored category, a fixed course id of "0" and a source label, then logs the click to analytics.
 */
package com.valmerix.fragment;

import com.valmerix.activity.PaymentBaseActivity;

public final class DynamicTestClickListener2 implements android.view.View.OnClickListener {
    public final DynamicTestDialog fragment;

    public DynamicTestClickListener2(DynamicTestDialog dynamicTestDialog) {
        this.fragment = dynamicTestDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        com.valmerix.util.CommonUtil.Companion.logPaymentSource(fragment.requireActivity(), "Dynamic Test");
        android.os.Bundle bundle = new android.os.Bundle();
        // The category id and name come from the dialog's shared preferences, and each defaults to
        // "0" when it is not stored.
        bundle.putString("catId", fragment.sharedPreferences.getString("catId", "0"));
        bundle.putString("catName", fragment.sharedPreferences.getString("catName", "0"));
        bundle.putString("courseId", "0");
        bundle.putString("source", "Dynamic Test Screen");
        android.content.Intent intent = new android.content.Intent(fragment.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        // The payment screen is started as a plain activity, with no result requested.
        fragment.startActivity(intent);
        fragment.analytics.logEvent("DynamicTest_Infinity_upgradw_click", null);
    }
}
