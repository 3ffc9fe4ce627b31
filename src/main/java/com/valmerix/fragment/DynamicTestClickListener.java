/*
 * Click handler for the dynamic test prompt in SubCourseFragment: it saves "Dynamic Test" as the
 * payment source, opens PaymentBaseActivity with the fragment's category id and name, course id
 * "0" and a source label, and logs an analytics event.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public class DynamicTestClickListener implements View.OnClickListener {

    public final SubCourseFragment subCourseFragment;

    public DynamicTestClickListener(SubCourseFragment subCourseFragment)
    {
        this.subCourseFragment = subCourseFragment;
    }
    @Override
    public void onClick(View v) {
        SubCourseFragment adapter = this.subCourseFragment;
        // Nothing happens once the fragment is detached, since starting an activity from a
        // fragment that is not added throws.
        if(!adapter.isAdded())
            return;
        CommonUtil.Companion.savePaymentSource(adapter.hostContext, "Dynamic Test");
        Bundle bundle = new Bundle();
        bundle.putString("catId", adapter.catId);
        bundle.putString("catName", adapter.catName);
        bundle.putString("courseId", "0");
        bundle.putString("source", "Dynamic Test Screen");
        Intent intentRead = new Intent(adapter.hostContext, PaymentBaseActivity.class);
        intentRead.putExtras(bundle);
        adapter.startActivity(intentRead);
        adapter.firebaseAnalytics.logEvent("DynamicTest_unlimited_dyna_test_ad_click", null);
    }

}
