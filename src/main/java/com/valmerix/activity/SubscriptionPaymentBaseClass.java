/*
 * Fetches the subscription plans for a category or bundle, lists them, and sends the chosen one to
 * PaymentOptionActivity. onCreate reads catId, catName, bundleId and autoPlay from the intent,
 * then calls loadPlans. A successful response goes to updatePlans, which installs a
 * ViewMorePlansAdapter and either keeps the current selection or makes one. applyReferralCode
 * stores a code and reloads, so the next request carries couponCode. pay proceeds only when
 * isPlanSelected is true and selectedPlanIndex points into planList; paymentLauncher then either
 * finishes with RESULT_OK or sets result code 3 and leaves the screen open.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.adapter.ViewMorePlansAdapter;
import com.valmerix.databinding.ActivitySubscriptionPaymentBinding;
import com.valmerix.datamodels.BundleInfo;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Plans screen with an intro video: the plans of a category or bundle, a referral code, and
 * payment through PaymentOptionActivity; the outcome (txnId, payment option) goes back to the
 * caller as this activity's result.
 */
public class SubscriptionPaymentBaseClass extends InjectableActivity {
    /** Holder handed to the offer-applied dialog's join button (MultiActionClickListener2 type 4). */
    public final class ContinueListener {
        /**
         * Gives the offer dialog's handler a reference to this screen.
         */
        public final SubscriptionPaymentBaseClass outer = SubscriptionPaymentBaseClass.this;
    }

    public ActivitySubscriptionPaymentBinding binding;
    public FirebaseAnalytics analytics;
    public Dialog dialog;
    public Object youTubePlayer;
    public boolean shouldPlay;
    /**
     * Default "0" matches the fallback used when the intent has no catId.
     */
    public String catId = "0";
    public String catName = "";
    public int bundleId;
    /**
     * Null until applyReferralCode runs; loadPlans and pay both read it.
     */
    public String referralCode;
    /**
     * Empty until a payment screen returns an id; it is sent back with every result, whether or
     * not the payment succeeded.
     */
    public String txnId = "";
    public String paymentOptionInString = "";
    public boolean isPlanSelected;
    /**
     * -1 means no index; updatePlans and pay both check it against the current plan list's bounds
     * before using it.
     */
    public int selectedPlanIndex = -1;
    public List<ViewMorePlansModel.PlanItem> planList = new ArrayList<>();
    public ArrayList selectedPlanItems = new ArrayList();
    public ArrayList<Course> courseList = new ArrayList<>();
    public final ArrayList<BundleInfo> bundles = new ArrayList<>();

    /**
     * Registered as a field initializer, because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private final ActivityResultLauncher<Intent> paymentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                // A missing extra keeps the previous txnId instead of overwriting it with null.
                if (data != null && data.getStringExtra("txnId") != null) txnId = data.getStringExtra("txnId");
                Intent out = new Intent().putExtra("txnId", txnId);
                // Success finishes this screen with the id. Any other code, including a cancel,
                // sets result 3 with the payment option and stays open, so the user can pick again
                // and a later back press still returns that result.
                if (result.getResultCode() == RESULT_OK) {
                    setResult(RESULT_OK, out);
                    finish();
                } else {
                    setResult(3, out.putExtra("paymentOptionInString", paymentOptionInString));
                    Toast.makeText(this, "Payment was not completed", Toast.LENGTH_LONG).show();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubscriptionPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        analytics = FirebaseAnalytics.getInstance(this);
        // A null extras bundle becomes an empty one, so every lookup below falls back to its
        // default.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        catId = extras.getString("catId", "0");
        catName = extras.getString("catName", "");
        bundleId = extras.getInt("bundleId", 0);
        shouldPlay = extras.getBoolean("autoPlay", false);
        binding.rvPlans.setLayoutManager(new LinearLayoutManager(this));
        binding.btnContinue.setOnClickListener(v -> pay());
        // Called last, after the list and button are set up, because the response writes into
        // both.
        loadPlans();
    }

    /** Asks for the plans of this category or bundle (with the referral code, if any). */
    public void loadPlans() {
        HashMap<String, String> params = new HashMap<>();
        params.put("catId", catId);
        params.put("bundleId", String.valueOf(bundleId));
        // The currency comes from default shared preferences and falls back to INR.
        params.put("currency", PreferenceManager.getDefaultSharedPreferences(this).getString("payment_currency", "INR"));
        // couponCode is left out while no referral code has been applied or the code is empty.
        if (!TextUtils.isEmpty(referralCode)) params.put("couponCode", referralCode);
        RestClient.getApiService().getSusbscriptionPlans(params).enqueue(
                new ResponseResolver<ViewMorePlansModel>(this, "getSusbscriptionPlans", params.toString()) {
                    @Override
                    public void success(ViewMorePlansModel model) {
                        // A null body or a null plan list leaves the plans on screen unchanged.
                        if (model != null && model.getPlans() != null) updatePlans(model.getPlans());
                    }

                    @Override
                    public void onError(APIError error) {
                        binding.retryLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    /** Shows the plans; the first pick (or the default plan) is selected. */
    public void updatePlans(List plans) {
        planList = plans;
        ViewMorePlansAdapter adapter = new ViewMorePlansAdapter(this, plans,
                PreferenceManager.getDefaultSharedPreferences(this).getString("payment_currency_symbol", "₹"),
                new PlanItemClickListener(this, plans));
        adapter.setItemCount(plans.size());
        binding.rvPlans.setAdapter(adapter);
        // A selection still in range is kept and its price shown, for example index 1 after a
        // reload that returns 3 plans. If the index is now out of range (index 2 with 2 plans) or
        // nothing was chosen, index 0 is handed to a fresh PlanItemClickListener instead.
        if (selectedPlanIndex >= 0 && selectedPlanIndex < plans.size()) {
            ViewMorePlansModel.PlanItem plan = (ViewMorePlansModel.PlanItem) plans.get(selectedPlanIndex);
            binding.tvPrice.setText(String.valueOf(plan.getFinalPriceAfterUseEmoney()));
            binding.btnContinue.setEnabled(true);
        } else if (!plans.isEmpty()) {
            new PlanItemClickListener(this, plans).onPlanSelected(null, 0, new ArrayList(), false);
        }
    }

    /**
     * Reloading is how the code takes effect: loadPlans adds it as couponCode, and updatePlans
     * rebuilds the list from the new response.
     */
    public void applyReferralCode(String code) {
        referralCode = code;
        loadPlans();
    }

    /** The referral code sheet: an entered code is applied by ActionClickListener type 0. */
    public void showReferralDialog() {
        android.widget.EditText input = new android.widget.EditText(this);
        dialog = new AlertDialog.Builder(this).setTitle("Have a referral code?").setView(input).create();
        // The keyboard's editor action submits the code through ActionClickListener type 0;
        // returning true consumes the event.
        input.setOnEditorActionListener((v, id, e) -> {
            new ActionClickListener(0, this, input).onClick(v);
            return true;
        });
        dialog.show();
    }

    /** The chosen plan goes to the payment options screen. */
    public void pay() {
        // Stops the continue button before a plan is chosen, or after a reload has shrunk the list
        // below the stored index.
        if (!isPlanSelected || selectedPlanIndex < 0 || selectedPlanIndex >= planList.size()) {
            Toast.makeText(this, "Please select a plan", Toast.LENGTH_SHORT).show();
            return;
        }
        ViewMorePlansModel.PlanItem plan = planList.get(selectedPlanIndex);
        Bundle bundle = new Bundle();
        // A plan's own bundle id takes precedence; plans without one use the screen's bundleId.
        bundle.putInt("bundleId", plan.getBundleId() != null ? plan.getBundleId() : bundleId);
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("planId", plan.getPlanId());
        bundle.putString("plan_name", plan.getName());
        bundle.putString("inviteCode", referralCode);
        // Both the listed price and the price after e-money are passed, so the next screen
        // receives both amounts.
        bundle.putDouble("actualAmount", plan.getShowingprice());
        bundle.putDouble("finalAmount", plan.getFinalPriceAfterUseEmoney());
        analytics.logEvent("Sub_continue_click", null);
        // Launched through paymentLauncher so that its outcome reaches the callback registered
        // above.
        paymentLauncher.launch(new Intent(this, PaymentOptionActivity.class).putExtras(bundle));
    }
}
