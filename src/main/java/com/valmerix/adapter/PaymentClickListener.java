/*
 * Opens the payment screen for a test when tapped. A tap logs an analytics event, reads the
 * category saved in preferences, and starts PaymentBaseActivity with those values and the ids
 * given at construction as extras. The adapter supplies the activity, preferences, analytics and
 * bundle id.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;

public final class PaymentClickListener implements View.OnClickListener {
    public final UnattemptedTestsAdapter adapter;
    public final String courseId;
    public final String questionId;
    public final boolean isInfinity;

    public PaymentClickListener(UnattemptedTestsAdapter host, String courseId, String questionId, boolean isInfinity) {
        this.adapter = host;
        this.courseId = courseId;
        this.questionId = questionId;
        this.isInfinity = isInfinity;
    }

    @Override
    public void onClick(View view) {
        UnattemptedTestsAdapter host = adapter;
        host.analytics.logEvent("App_unlock_SubPop_More_plans", null);
        // If either category value is missing from preferences, both the id and the name default
        // to "0".
        String catId = host.prefs.getString("catId", "0");
        String catName = host.prefs.getString("catName", "0");
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("source", "Paid Test");
        // The question id is sent with a prefix, so "42" becomes "qid=42".
        bundle.putString("id", "qid=" + questionId);
        bundle.putInt("bundleId", host.bundleId);
        bundle.putBoolean("isInfinity", isInfinity);
        Intent intent = new Intent(host.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        host.activity.startActivity(intent);
    }
}
