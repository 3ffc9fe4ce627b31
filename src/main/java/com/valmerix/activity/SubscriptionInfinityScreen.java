/*
 * Hosts the gifting subscription flow: it inflates and binds the base layout by hand, wires a
 * navigation host whose destinations set the toolbar title, and shows a full-screen dialog
 * explaining gifting when created. Three LiveData streams from SubscriptionViewModel drive the
 * screen. A progress step moves the three-step indicator through updateProgressState. An error
 * flag swaps the fragment container for a spinning retry placeholder. A successful subscription
 * response triggers a plan request built from the cached token, bundle, category and currency.
 * Toolbar back and system back both pop the navigation stack and finish the activity at its start
 * destination.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ColorRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.animations.ProgressBarAnimation;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.databinding.HowGiftingWorksBinding;
import com.valmerix.databinding.OfferDialogBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashSet;
import java.util.Set;

public class SubscriptionInfinityScreen extends BaseActivity {
    public NavHostFragment navHostFragment;
    public OfferDialogBinding binding;
    public SubscriptionViewModel viewModel;
    public UserCacheManager userCacheManager;
    public androidx.navigation.NavController navController;
    public Dialog progressDialog;
    public FirebaseAnalytics analytics;
    public SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read with a default of "0" for the strings and 0 for bundleId when a key is
        // absent.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String catId = getIntent().getExtras().getString("catId", "0");
            String catName = getIntent().getExtras().getString("catName", "0");
            String courseId = getIntent().getExtras().getString("courseId", "0");
            int bundleId = getIntent().getExtras().getInt("bundleId", 0);
        }

        Log.d("u_know_what", "onCreateView: " + StringRes.correct_ans);
        Log.e("tttt", "SubscriptionInfinityScreen_Oncreate");
        CommonUtil.Companion.applyWindowSettings(this);

        // Inflated with no parent; the root is cast to LinearLayout below and becomes the content
        // view.
        View view = getLayoutInflater().inflate(LayoutIds.activity_subscription_payment_base, null, false);
        // Binds the layout's views by hand; the first one that is missing is reported
        int missingId = ViewIds.constrnParentIV;
        // Labeled blocks: a missing view triggers break missing, which falls through to the throw
        // with the last ID tried, while a complete set ends with break bound, which skips the
        // throw.
        bound:
        {
            missing:
            {
                // Some views are only checked for presence: the ConstraintLayout, the WebView and
                // the step number TextViews are required but not kept in the binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break missing;
                missingId = ViewIds.fcvContainer;
                FragmentContainerView fcvContainer = ViewBindings.findChildViewById(view, missingId);
                if (fcvContainer == null) break missing;
                missingId = ViewIds.giftToolbar;
                View toolbarView = ViewBindings.findChildViewById(view, missingId);
                if (toolbarView == null) break missing;
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                missingId = ViewIds.linearPgBarStepGift;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, missingId);
                if (progressBar == null) break missing;
                missingId = ViewIds.payment_webview;
                if ((WebView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
                missingId = ViewIds.placeholder;
                View placeholderView = ViewBindings.findChildViewById(view, missingId);
                if (placeholderView == null) break missing;
                RetryStateBinding placeholderBinding = RetryStateBinding.bind(placeholderView);
                missingId = ViewIds.step1Tv;
                if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
                missingId = ViewIds.step1txt;
                TextView step1Text = ViewBindings.findChildViewById(view, missingId);
                if (step1Text == null) break missing;
                missingId = ViewIds.step2Tv;
                if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
                missingId = ViewIds.step2txt;
                TextView step2Text = ViewBindings.findChildViewById(view, missingId);
                if (step2Text == null) break missing;
                missingId = ViewIds.step3Tv;
                if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
                missingId = ViewIds.step3txt;
                TextView step3Text = ViewBindings.findChildViewById(view, missingId);
                if (step3Text == null) break missing;
                LinearLayout rootLayout = (LinearLayout) view;
                // Later code reads the toolbar binding through extraBinding and the retry
                // placeholder through extraObject, casting each back to its type.
                binding = new OfferDialogBinding(rootLayout, fcvContainer, toolbarBinding, progressBar,
                        placeholderBinding, step1Text, step2Text, step3Text);
                setContentView(rootLayout);
                break bound;
            }
            // getResourceName turns the numeric ID into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(missingId)));
        }

        // Scoped to this activity, so the same SubscriptionViewModel instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);

        userCacheManager = new UserCacheManager(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        analytics = FirebaseAnalytics.getInstance(this);
        new androidx.activity.C();
        ((ToolbarBinding) binding.extraBinding).backButton.setOnClickListener(v -> {
            // navigateUp returns false at the start destination, where there is nothing to pop, so
            // the activity finishes instead.
            if (!navController.navigateUp()) {
                finish();
            }
        });
        // The NavHostFragment is found by the ID of binding.cardView; navController is assigned
        // here, after the back listener above, which reads it only when clicked.
        navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(binding.cardView.getId());
        navController = navHostFragment.getNavController();
        androidx.navigation.NavGraph graph = navController.getGraph();
        Set<Integer> topLevelDestinationIds = new HashSet<>();
        topLevelDestinationIds.add(androidx.navigation.NavGraph.findStartDestination(graph).getId());
        navController.addOnDestinationChangedListener(new androidx.navigation.NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(androidx.navigation.NavController controller, androidx.navigation.NavDestination destination, Bundle arguments) {
                // Entering the gifting details destination resets the indicator to step 1 in gift
                // mode and sets the gift title; any other destination gets the selected plan
                // title.
                if (destination.getId() == ViewIds.addUserGiftingDetailsFragments) {
                    updateProgressState(0, true);
                    ((ToolbarBinding) binding.extraBinding).titleText.setText(StringRes.gift_valmerix_infinity);
                } else {
                    ((ToolbarBinding) binding.extraBinding).titleText.setText(StringRes.selected_plan);
                }
            }
        });


        // Full-screen how-gifting-works dialog, shown on each onCreate, including recreation after
        // a configuration change.
        Dialog dialog = new Dialog(SubscriptionInfinityScreen.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        analytics.logEvent("Popup_gift_how_it_works_view", null);
        HowGiftingWorksBinding howGiftingWorksBinding = HowGiftingWorksBinding.inflate(getLayoutInflater(), null, false);
        // The close icon dismisses the dialog and also finishes the activity, while Okay only
        // dismisses it and stays in the flow.
        howGiftingWorksBinding.crossGiftIv.setOnClickListener(v -> {
            analytics.logEvent("Popup_gift_how_it_works_close", null);
            // Dismisses only while the activity is alive; finish runs either way.
            if (!isDestroyed() && !isFinishing()) dialog.dismiss();
            finish();
        });
        howGiftingWorksBinding.okayButton.setOnClickListener(v -> {
            analytics.logEvent("Popup_gift_how_it_works_ok_btn_click", null);
            if (!isDestroyed() && !isFinishing()) dialog.dismiss();
        });

        dialog.setContentView(howGiftingWorksBinding.getRoot());
        if (dialog.getWindow() != null) {
            int color = ContextCompat.getColor(this, ColorRes.black_90);
            ColorDrawable colorDrawable = new ColorDrawable(color);
            // Zero inset, so the color fills the whole window behind the dialog content.
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 0);
            dialog.getWindow().setBackgroundDrawable(insetDrawable);
        }
        dialog.show();
        // Initial indicator state: step 1 not selected, step 2 reset, and the bar animated to 0.
        updateProgressState(0, false);
        // Each emitted step goes to updateProgressState in gift mode, so a step of 0 also selects
        // step 1.
        viewModel.getProgressStep().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer progress) {
                Log.e("ttt", "progress bar changed" + progress);
                updateProgressState(progress, true);
            }

        });
        viewModel.isError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                Log.e("ttt", "progress value changed" + s);
                // true hides the fragment container and shows the retry placeholder with a loading
                // text and a spinning wheel; false reverses that and stops the wheel.
                if (s) {
                    binding.cardView.setVisibility(View.GONE);
                    ((RetryStateBinding) binding.extraObject).rootLayout.setVisibility(View.VISIBLE);
                    ((RetryStateBinding) binding.extraObject).tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(navHostFragment.requireActivity()));
                    ((RetryStateBinding) binding.extraObject).progressWheel.setVisibility(View.VISIBLE);
                    ((RetryStateBinding) binding.extraObject).progressWheel.startSpinning();
                } else {
                    binding.cardView.setVisibility(View.VISIBLE);
                    ((RetryStateBinding) binding.extraObject).progressWheel.stopSpinning();
                    ((RetryStateBinding) binding.extraObject).rootLayout.setVisibility(View.GONE);
                }
            }
        });
        int id = androidx.navigation.NavGraph.findStartDestination(
                navController.getGraph()).getId();
        viewModel.getSubscriptionResponse().observe(this, response -> {
            Log.e("eeeeee", "getPaymentDetails" + "  ______________" + "observing data");
            // Only a 200 response continues; its body is cast to SubscriptionPaymentData and its
            // message is copied into the error-message LiveData.
            if (response != null && response.code() == 200) {
                viewModel.getErrorMessage().setValue("" + ((SubscriptionPaymentData) response.body()).getMessage());
                // Each add takes the value first and the key second. The params are the token from
                // UserCacheManager, the bundle id and currency from the current subscription body,
                // catId from default preferences or empty, and an empty coupon code.
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add(userCacheManager.getToken(), "token");
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(viewModel.getSubscriptionBody().getBundleId(), "bundleId");
                String catId = sharedPreferences.getString("catId", "");
                builder.add(catId, "catId");
                builder.add("", "couponCode");
                builder.add(viewModel.getSubscriptionBody().getCurrencyType(), "currencyType");
                CommonParams commonParams = new CommonParams(builder);
                Log.e("eee", "getSubscriptionPlans__request");
                viewModel.fetchSubscriptionPlans(commonParams.getParams());
            }
        });
    }

    /**
     * Updates the step indicator and animates the bar to position. Only 0, 50 and 100 change the
     * labels: 0 selects step 1 in gift mode or clears it otherwise, and always clears step 2; 50
     * selects step 1; 100 selects steps 2 and 3. Any other value only animates. Nothing clears
     * step 3, so it stays selected once 100 has run.
     */
    public void updateProgressState(int position, boolean isGiftFlow) {
        switch (position) {
            case 0:
                if (!isGiftFlow) {
                    binding.textView1.setSelected(false);
                    binding.textView1.setTextColor(getResources().getColor(com.valmerix.R.color.black));
                } else {
                    binding.textView1.setSelected(true);
                    binding.textView1.setTextColor(getResources().getColor(ColorRes.white));
                }
                binding.textView2.setSelected(false);
                binding.textView2.setTextColor(getResources().getColor(com.valmerix.R.color.black));
                break;
            case 50:
                binding.textView1.setSelected(true);
                binding.textView1.setTextColor(getResources().getColor(ColorRes.white));
                break;
            case 100:
                binding.textView2.setSelected(true);
                binding.textView2.setTextColor(getResources().getColor(ColorRes.white));


                binding.textView3.setSelected(true);
                binding.textView3.setTextColor(getResources().getColor(ColorRes.white));
                break;
        }
        // The same position is passed to ProgressBarAnimation on extraView and played over 500 ms.
        ProgressBarAnimation anim = new ProgressBarAnimation(binding.extraView, position);
        anim.setDuration(500);
        binding.extraView.startAnimation(anim);
    }


@Override
public void onBackPressed() {
    // Same rule as the toolbar back button: pop the navigation stack, or finish at the start
    // destination.
    if (!navController.navigateUp()) {
        finish();
    }
}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void showLoadingDialog() {
        // A new Dialog is built on each call and stored in progressDialog, replacing the reference
        // to any earlier one.
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(LayoutIds.dialog_progress);
        TextView tvProgress1 = progressDialog.findViewById(ViewIds.tvProgress);
        TextView progressTextView = progressDialog.findViewById(ViewIds.progress);
        tvProgress1.setText(StringRes.loading_);
        progressTextView.setText("");
        ProgressWheel wheel = progressDialog.findViewById(ViewIds.progress_wheel);
        wheel.startSpinning();
        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        // dimAmount is set on the window's own attributes object, and FLAG_DIM_BEHIND turns the
        // dimming on.
        winParams.dimAmount = 0.6f;
        progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Neither back nor an outside touch closes it, so code must dismiss progressDialog.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // Skipped when the activity is finishing, since showing a dialog on a finishing activity's
        // window can fail.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onResume() {
        // On every resume, the title is reset to the gift title and the toolbar's back button and
        // title are made visible, overriding any title the destination listener set.
        super.onResume();
        ((ToolbarBinding) binding.extraBinding).titleText.setText(StringRes.gift_valmerix_infinity);
        ((ToolbarBinding) binding.extraBinding).backButton.setVisibility(View.VISIBLE);
        ((ToolbarBinding) binding.extraBinding).titleText.setVisibility(View.VISIBLE);
    }
}
