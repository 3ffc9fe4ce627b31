/*
 * Handles the join button shown when the dynamic test limit is reached. It tracks the click, packs
 * the test's course, category, bundle and infinity values into a Bundle, and opens
 * PaymentBaseActivity with them. It then logs an analytics event and finishes the test screen.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class DynamicLimitClickListener implements View.OnClickListener {
    public final QuestionsFetchResolver outer;

    public DynamicLimitClickListener(QuestionsFetchResolver outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
            CommonUtil.Companion.trackClickEvent(this.outer.outer, "Test Screen Dynamic Test limit");
            Bundle b = new Bundle();
            b.putString("courseId", this.outer.outer.courseId);
            b.putString("catId", this.outer.outer.catId);
            b.putString("catName", this.outer.outer.catName);
            b.putString("source", "Dynamic Test limit reached");
            b.putString("ad_text",  "Maximum dynamic test attempt limit reached");
            b.putInt("bundleId", this.outer.outer.bundleId);
            b.putBoolean("isInfinity", this.outer.outer.isInfinity);
            Intent in = new Intent(this.outer.outer, PaymentBaseActivity.class);
            in.putExtras(b);
            this.outer.outer.startActivity(in);
            this.outer.outer.firebaseAnalytics.logEvent("DynamicTestScreen_join_infinity_text", null);
            // finish runs after startActivity, so the test screen is closed and is not behind the
            // payment screen.
            this.outer.outer.finish();
    }
}
