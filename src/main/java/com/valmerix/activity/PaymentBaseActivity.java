package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.valmerix.R;

import java.util.ArrayList;

/**
 * The plans screen opened by every buy, upgrade or lock CTA: it hosts PlansPurchaseFragment and
 * hands it the caller's extras (catId, courseId, bundleId, source ...). The fragment sets this
 * activity's result for callers that started it for one.
 */
public class PaymentBaseActivity extends BaseActivity2 {
    /** Courses of the plan picked in PlansPurchaseFragment. */
    public final ArrayList<Object> courseList = new ArrayList<>();

    public SharedPreferences getDefaultPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_base);
        if (savedInstanceState == null) {
            showPlans(getIntent().getExtras());
        }
    }

    /** Brought to the front (FLAG_ACTIVITY_REORDER_TO_FRONT) with new extras: show those plans. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showPlans(intent.getExtras());
    }

    private void showPlans(Bundle extras) {
        PlansPurchaseFragment fragment = new PlansPurchaseFragment();
        fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.paymentBaseContainer, fragment)
                .commitAllowingStateLoss();
    }
}
