/*
 * Opens PaymentBaseActivity from the test course screen when the unlimited dynamic test ad is
 * tapped. The category, bundle and a source label go along as extras, and an analytics event is
 * logged after the launch.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class DynamicTestClickListener implements View.OnClickListener {
    public final TestCourseActivity activity;

    public DynamicTestClickListener(TestCourseActivity testCourseActivity) {
        this.activity = testCourseActivity;
    }


    @Override
    public final void onClick(View view) {
        TestCourseActivity testCourseActivity = this.activity;

        // Records "Dynamic Test" as the payment source before the payment screen is started.
        CommonUtil.Companion.setPaymentSource(this.activity.activityRef, "Dynamic Test");
        Bundle bundle = new Bundle();
        bundle.putString("catId", this.activity.catId);
        bundle.putString("catName", this.activity.catName);
        // courseId is always sent as "0" from this button, while catId, catName and bundleId come
        // from the activity.
        bundle.putString("courseId", "0");
        bundle.putString("source", "Dynamic Test Screen");
        bundle.putInt("bundleId", this.activity.bundleId);
        Intent intent = new Intent(testCourseActivity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        testCourseActivity.startActivity(intent);
        testCourseActivity.analytics.logEvent("DynamicTest_unlimited_dyna_test_ad_click", null);
    }
}
