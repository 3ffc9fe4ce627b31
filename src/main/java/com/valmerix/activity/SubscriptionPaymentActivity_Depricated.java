/*
 * onCreate reads the course, bundle and currency from extras or preferences, then starts the plan
 * and first bundle-page requests together. selectPlan builds the plan list. bindSelectedPlan fills
 * selectedPlanIndex's paymentData and prices, which startPayment requires before it launches
 * PaymentOptionActivity. A RESULT_OK is checked by fetchTransactionDetails before the success
 * layout shows and the result is set. Razorpay callbacks instead go through
 * completeRazorPayPayment to PaymentCompleteResolver. Every failure path ends in
 * handlePaymentFailure, which hides the loaders and shows the failed layout.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.razorpay.Razorpay;
import com.valmerix.adapter.BundleAdapter;
import com.valmerix.adapter.ViewMorePlansAdapter;
import com.valmerix.databinding.ActivitySubscriptionPaymentBinding;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.PaymentCompleteResponse;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The older plans screen, still opened by a few CTAs: the plans of a course or bundle, the
 * bundles sold with it, and payment through PaymentOptionActivity (Razorpay, UPI and card as
 * fallbacks). The outcome goes back to the caller as this activity's result.
 */
public class SubscriptionPaymentActivity_Depricated extends BaseActivity2 implements com.razorpay.PaymentResultListener {
    /** Pages through the bundle list: loadMore asks for the bundles after loadedItemCount. */
    public final class PaginationListener {
        /**
         * The offset the next loadMore asks for. It starts at 0, the page onCreate already
         * requests.
         */
        public int loadedItemCount;

        public void loadMore() {
            loadBundles(loadedItemCount);
        }
    }

    public ActivitySubscriptionPaymentBinding binding;
    public FirebaseAnalytics analytics;
    /**
     * Set in onCreate to the same instance as analytics.
     */
    public FirebaseAnalytics firebaseAnalytics;
    public AppEventsLogger appEventsLogger;
    public final Bundle analyticsBundle = new Bundle();
    /**
     * Starts as an empty bundle, so the reads in onCreate work when the intent has no extras.
     */
    public Bundle extras = new Bundle();
    public SharedPreferences prefs;
    public UserCacheManager userCache;
    public Razorpay razorpay;
    /**
     * Up to two decimals with no trailing zeros: 499.0 prints as 499 and 499.5 as 499.5.
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    /** The price shown while it counts from the offer price up to the regular one. */
    public double countdownCurrentValue;

    public String courseId = "0";
    public String catId = "0";
    public String catName = "";
    public int bundleId;
    public int purchasedType;
    public String bundleEndDate = "";
    /**
     * Both currency fields are overwritten from preferences in onCreate.
     */
    public String currencyType = "inr";
    public String currencySymbol = "₹";
    public double finalAmount;
    public double actualAmount;
    public String amountText = "";
    /**
     * Set from the payment screen's result or from a Razorpay payment id. It starts as "" for a
     * result that carries none.
     */
    public String transactionId = "";
    public String couponDefault = "";
    /**
     * Sent by loadPlans as couponCode and passed on as inviteCode by startPayment.
     */
    public String pendingCouponCode;
    public boolean pendingPlanSelection;
    /**
     * -1 means no plan is chosen; bindSelectedPlan returns without binding while this is out of
     * range.
     */
    public int selectedPlanIndex = -1;

    public List<ViewMorePlansModel.PlanItem> planList = new ArrayList<>();
    public final ArrayList<Object> planList2 = new ArrayList<>();
    public final ArrayList<Object> subPlanList = new ArrayList<>();
    public ArrayList<Course> courseList = new ArrayList<>();
    public final ArrayList<BundleItem> bundleList = new ArrayList<>();
    public final ArrayList<Object> itemList = new ArrayList<>();
    public BundleAdapter bundleAdapter;
    public RecyclerView.Adapter planAdapter;
    public RecyclerView.Adapter optionsAdapter;
    public final PaginationListener paginationListener = new PaginationListener();
    /**
     * Null until bindSelectedPlan runs; startPayment refuses to continue while it is null.
     */
    public ViewMorePlansModel.PlanItem paymentData;
    public AlertDialog alertDialog;
    public android.app.Dialog referralDialog;
    public android.app.Dialog dialog1;

    /** Sends the problem text as feedback (rating 0); a toast tells the outcome. */
    public void submitProblem(String message, boolean fromRating) {
        CommonParams.Builder builder = new CommonParams.Builder();
        // The token comes from the cached user; the two other fields are fixed.
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add("Problem Reported: " + message, "message");
        builder.add(0, "rating");
        RestClient.getApi().sendFeedback(new CommonParams(builder).getMap()).enqueue(new retrofit2.Callback<com.valmerix.datamodels.WebUrlResponse>() {
            @Override
            public void onResponse(retrofit2.Call<com.valmerix.datamodels.WebUrlResponse> call, retrofit2.Response<com.valmerix.datamodels.WebUrlResponse> response) {
                // A non-2xx response counts as not sent. The body is not read.
                Toast.makeText(SubscriptionPaymentActivity_Depricated.this, response.isSuccessful() ? "Thanks for your feedback" : "Could not send, please try again", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(retrofit2.Call<com.valmerix.datamodels.WebUrlResponse> call, Throwable t) {
                Toast.makeText(SubscriptionPaymentActivity_Depricated.this, "Could not send, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Four fixed choices, the last being Other.
     */
    public String[] cancelReasons = {"The price is too high", "I want to see more free content",
            "I will buy later", "Other"};

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> paymentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // When the result has no txnId extra, the previous transactionId is kept.
                    if (result.getData() != null && result.getData().getStringExtra("txnId") != null) {
                        transactionId = result.getData().getStringExtra("txnId");
                    }
                    // finalAmount goes as a string, so 499.0 is sent as "499.0".
                    fetchTransactionDetails(transactionId, String.valueOf(finalAmount), false);
                } else {
                    // Any other code, such as RESULT_CANCELED (0), counts as a failure.
                    handlePaymentFailure(result.getResultCode());
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubscriptionPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        analytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics = analytics;
        appEventsLogger = AppEventsLogger.newLogger(this);
        userCache = new UserCacheManager(this);
        razorpay = new Razorpay(this, "");
        // A copy, so later changes to extras never alter the intent's own bundle.
        if (getIntent().getExtras() != null) extras = new Bundle(getIntent().getExtras());
        courseId = extras.getString("courseId", "0");
        // The extra wins, then the saved preference, then "0".
        catId = extras.getString("catId", prefs.getString("catId", "0"));
        catName = extras.getString("catName", prefs.getString("catName", ""));
        bundleId = extras.getInt("bundleId", 0);
        purchasedType = extras.getInt("purchaseType", 0);
        currencySymbol = prefs.getString("payment_currency_symbol", "₹");
        currencyType = prefs.getString("payment_currency", "inr");
        // An invite code from the caller prices the first plan load as a coupon.
        pendingCouponCode = extras.getString("inviteCode");
        analytics.logEvent("Sub_old_screen_view", null);
        binding.rvPlans.setLayoutManager(new LinearLayoutManager(this));
        binding.retryLayout.setOnClickListener(new RetryClickListener(this));
        binding.btnContinue.setOnClickListener(v -> startPayment());
        // Both requests run at the same time; either may finish first.
        loadPlans();
        loadBundles(0);
    }

    public String getCourseTitle() {
        return catName;
    }

    /** Asks for the plans of this course or bundle; ViewMorePlansObserver shows them. */
    public void loadPlans() {
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("bundleId", String.valueOf(bundleId));
        params.put("catId", catId);
        params.put("currency", currencyType);
        if (!TextUtils.isEmpty(pendingCouponCode)) params.put("couponCode", pendingCouponCode);
        // fromCallable runs the Retrofit call synchronously on an io thread. In RxJava 3 a null
        // body arrives at the observer's onError as a NullPointerException.
        io.reactivex.rxjava3.core.Observable.fromCallable(() -> (Object) RestClient.getApiService().getSusbscriptionPlans(params).execute().body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewMorePlansObserver(this));
    }

    /** The bundles offered with this course, a page at a time; PaymentPlanObserver lists them. */
    public void loadBundles(int offset) {
        CommonParams params = new CommonParams.Builder().add(catId, "catId").add(offset, "offset").build();
        // Offset 0 asks for the first page; PaginationListener passes later offsets.
        RestClient.getRxApi().getBuyTogethrContent(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaymentPlanObserver(this));
    }

    public void handlePlansError() {
        // The RetryClickListener attached in onCreate handles the tap on this layout.
        binding.retryLayout.setVisibility(View.VISIBLE);
        binding.failedMessage.setText("Plans could not be loaded. Tap to retry.");
    }

    /** Shows the plans and selects the given one (or the default plan). */
    public void selectPlan(int position, boolean isCurrent) {
        ViewMorePlansAdapter adapter = new ViewMorePlansAdapter(this, planList, currencySymbol,
                new SubscriptionPlanSelectListener(this, planList));
        adapter.setItemCount(planList.size());
        planAdapter = adapter;
        binding.rvPlans.setAdapter(adapter);
        int index = position;
        // For an out-of-range position, the last plan marked default wins, because the loop does
        // not stop early. For [A, B default, C default] and position -1, index 2 is used. With no
        // default, index 0 is used.
        if (index < 0 || index >= planList.size()) {
            index = 0;
            for (int i = 0; i < planList.size(); i++) {
                if (planList.get(i).isDefaultPlan()) index = i;
            }
        }
        // A fresh listener with a placeholder view and an empty list applies the selection as if
        // the row had been tapped.
        new SubscriptionPlanSelectListener(this, planList).onPlanSelected(new LinearLayout(this), index, new ArrayList<>(), false);
    }

    /** The chosen plan's price on screen. */
    public void bindSelectedPlan(List plans) {
        if (selectedPlanIndex < 0 || selectedPlanIndex >= plans.size()) return;
        paymentData = (ViewMorePlansModel.PlanItem) plans.get(selectedPlanIndex);
        // The charged amount is the price after e-money; actualAmount keeps the showing price.
        finalAmount = paymentData.getFinalPriceAfterUseEmoney();
        actualAmount = paymentData.getShowingprice();
        // With the default symbol, 499.0 shows as ₹499.
        amountText = currencySymbol + priceFormat.format(finalAmount);
        binding.tvPrice.setText(amountText);
        binding.cardLayout.tvFinalAmount.setText(amountText);
        binding.btnContinue.setEnabled(true);
    }

    /** The chosen plan goes to the payment options screen. */
    public void startPayment() {
        if (paymentData == null) {
            Toast.makeText(this, "Please select a plan", Toast.LENGTH_SHORT).show();
            return;
        }
        analytics.logEvent("Sub_continue_click", null);
        Bundle bundle = new Bundle(extras);
        // The plan's own bundle id takes precedence; the screen's bundleId is used when the plan
        // has none.
        bundle.putInt("bundleId", paymentData.getBundleId() != null ? paymentData.getBundleId() : bundleId);
        bundle.putString("courseId", courseId);
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("planId", paymentData.getPlanId());
        bundle.putString("plan_name", paymentData.getName());
        bundle.putString("inviteCode", pendingCouponCode);
        bundle.putDouble("actualAmount", actualAmount);
        bundle.putDouble("finalAmount", finalAmount);
        bundle.putString("currencyType", currencyType);
        bundle.putString("currencySymbol", currencySymbol);
        paymentLauncher.launch(new Intent(this, PaymentOptionActivity.class).putExtras(bundle));
    }

    /** A referral or coupon code: the plans are priced again with it. */
    public void applyReferralCode(String planId, String code) {
        // Kept so that the reload and a later startPayment both use this code.
        pendingCouponCode = code;
        analytics.logEvent("Sub_apply_referral", null);
        loadPlans();
    }

    /** Tells the backend a Razorpay payment finished; PaymentCompleteResolver shows the outcome. */
    public void completeRazorPayPayment(String paymentId, String orderId, String signature) {
        transactionId = paymentId;
        HashMap<String, String> params = new HashMap<>();
        params.put("razorpay_payment_id", paymentId);
        params.put("razorpay_order_id", orderId);
        params.put("razorpay_signature", signature);
        params.put("bundleId", String.valueOf(bundleId));
        RestClient.getApiService().razorPayCompletePaymentApi(params)
                .enqueue(new PaymentCompleteResolver(this, this, params.toString(), true));
    }

    /** Reads the transaction's state; only a success grants the plan. */
    public void fetchTransactionDetails(String txnId, String amount, boolean retry) {
        HashMap<String, String> params = new HashMap<>();
        // A null id is sent as an empty string.
        params.put("txnId", txnId == null ? "" : txnId);
        params.put("amount", amount);
        RestClient.getApiService().getTransactionDetailsAfterPayment(params).enqueue(
                new com.valmerix.retrofit2.ResponseResolver<com.valmerix.datamodels.payment.PaymentResult>(this, "getTransactionDetailsAfterPayment", params.toString()) {
                    @Override
                    public void success(com.valmerix.datamodels.payment.PaymentResult result) {
                        if (result != null && "success".equalsIgnoreCase(result.getStatus())) {
                            binding.successLayout.setVisibility(View.VISIBLE);
                            binding.successText.setText(com.valmerix.util.CommonUtil.Companion.getSuccessMessage(SubscriptionPaymentActivity_Depricated.this));
                            refreshSubscription();
                            // The caller receives RESULT_OK with the transaction id only here,
                            // after a confirmed success.
                            setResult(RESULT_OK, new Intent().putExtra("txnId", transactionId));
                        } else {
                            // 0 selects the generic failure text.
                            handlePaymentFailure(0);
                        }
                    }
                });
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // "" is a String, so the signature overload runs with couponDefault as the order id and
        // true as the outcome.
        completeRazorPayPayment(paymentId, couponDefault, "");
    }

    /** The Razorpay callbacks' form: orderSuccess says whether the payment went through. */
    public void completeRazorPayPayment(String paymentId, String orderId, boolean orderSuccess) {
        // Same request as the signature form but without razorpay_signature, and with the outcome
        // passed through to the resolver.
        transactionId = paymentId;
        HashMap<String, String> params = new HashMap<>();
        params.put("razorpay_payment_id", paymentId);
        params.put("razorpay_order_id", orderId);
        params.put("bundleId", String.valueOf(bundleId));
        RestClient.getApiService().razorPayCompletePaymentApi(params)
                .enqueue(new PaymentCompleteResolver(this, this, params.toString(), orderSuccess));
    }

    public void onPaymentError(int code, String response) {
        handlePaymentFailure(code);
    }

    public void handlePaymentFailure(int code) {
        // The loaders are hidden before the failure text shows, so the two never appear together.
        dismissProgress();
        binding.failedLayout.setVisibility(View.VISIBLE);
        binding.failedMessage.setVisibility(View.VISIBLE);
        binding.failedMessage.setText("Payment failed. No amount was charged for this plan.");
        analytics.logEvent("Sub_payment_failed", null);
    }

    /** A failure the payment callbacks describe: shown with their message. */
    public void handlePaymentFailure(String message) {
        handlePaymentFailure(0);
        // Set after the call, because the int form writes the generic text first.
        binding.failedMessage.setText(message);
    }

    public void dismissProgress() {
        binding.paymentProcessingLayout.setVisibility(View.GONE);
        binding.processingLayout.setVisibility(View.GONE);
        binding.loaderView.setVisibility(View.GONE);
    }

    /** After a purchase the user's profile is read again so the new plan shows everywhere. */
    public void refreshSubscription() {
        // Clearing banner_list_api_hit and broadcasting content_purchased is how the refresh is
        // triggered.
        prefs.edit().putBoolean("banner_list_api_hit", false).apply();
        sendBroadcast(new Intent("content_purchased"));
    }

    /** Raises the shown price one step towards actualAmount; UpdateAmountRunnable shows it and calls again. */
    public void runCountdownStep(boolean runAgain) {
        if (!runAgain) return;
        // Each step adds a twenty-fifth of the gap, at least 1, and never goes past actualAmount.
        // From 400 to 500 the step is 4, so the price arrives after 25 steps. A gap of 10 moves by
        // 1.
        countdownCurrentValue = Math.min(actualAmount, countdownCurrentValue + Math.max(1, (actualAmount - finalAmount) / 25));
        // The flag given to ExpiryListener is false once the target is reached. Each step runs on
        // the main thread 40 ms later.
        binding.tvPrice.postDelayed(new UpdateAmountRunnable(new ExpiryListener(this, countdownCurrentValue < actualAmount)), 40);
    }

    /** The offer ran out: the locked-content notice, then the plans at their plain price. */
    public void showLockedContentDialog() {
        // The timer is hidden even when the activity is closing.
        binding.tvOfferTimer.setVisibility(View.GONE);
        // The dialog needs a live window. Its OK button reloads the plans.
        if (isFinishing() || isDestroyed()) return;
        new AlertDialog.Builder(this).setMessage("The offer has ended. Plans are shown at their regular price.")
                .setPositiveButton(android.R.string.ok, (d, w) -> loadPlans()).show();
    }
}
