package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivityTest;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Buy a plan (job 41): paying for the chosen plan by card reaches the gateway, which answers unpaid; no plan is granted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuyPlanTest extends ProcessReset {
    @Test
    public void payingByCardLeavesThePlanUnbought() throws Exception {
        UserProfile user = HomeActivityTest.signedInWithCourse("Omar Sheikh");
        Bundle plan = new Bundle();
        plan.putInt("bundleId", 1);
        plan.putString("catId", "1");
        plan.putString("catName", "Civil Services");
        plan.putString("planId", "1");
        plan.putString("plan_name", "Monthly");
        plan.putDouble("actualAmount", 199);
        plan.putDouble("finalAmount", 199);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentOptionActivity.class).putExtras(plan);
        PaymentOptionActivity pay = Robolectric.buildActivity(PaymentOptionActivity.class, intent).setup().get();
        HomeActivityTest.settle();
        assertTrue(((TextView) pay.findViewById(R.id.tvTotal)).getText().toString().endsWith("₹199"));

        pay.findViewById(R.id.cvPaypal).performClick();
        HomeActivityTest.settle();
        assertFalse(shadowOf(pay).getResultCode() == Activity.RESULT_OK);
        CommonParams params = new CommonParams.Builder().add(user.getToken(), "token").add("1", "catId").build();
        assertEquals("inactive", RestClient.getApiService().getSubscriptionDetails(params.getMap()).execute().body().getStatus());
        assertFalse(new UserCacheManager(pay).isSubscribed());
    }
}
