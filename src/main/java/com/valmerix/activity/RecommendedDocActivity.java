/*
 * Drives a four-tab learning screen (Docs, Videos, Tests, Recommended) whose header sums up the
 * user's activity counts, and also runs a subscription checkout with its result handling. onCreate
 * binds the layout, reads intent extras and cached preferences, and fetches analytics counts. It
 * also fetches recommendations when none were passed in, and it attaches the pager and fragments
 * in a posted runnable. The counts are stored in the activity's fields, and updateTabHeader turns
 * them into the header text for whichever tab is selected. Checkout begins in
 * startSubscriptionPayment, which keeps the server's transaction and order ids in fields and
 * preferences. The Razorpay callbacks and onActivityResult read those ids back and hand off to
 * completePayment, verifyTransaction or handlePaymentOutcome.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.Course.CourseDialogClickListener;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.AccuracyChartBinding;
import com.valmerix.databinding.CourseSuccessBinding;
import com.valmerix.databinding.DialogGiftSuccessBinding;
import com.valmerix.databinding.FailureStateBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.AnalyticCountResponse;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.GiftDetails;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.RecommendedDocFragment;
import com.valmerix.fragment.UnAttemptedTestFragment;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.facebook.appevents.AppEventsConstants;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.razorpay.PaymentMethodsCallback;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RecommendedDocActivity extends AppCompatActivity implements PaymentResultListener {

    public static final int DEFAULT_TAB = 0;
    public AccuracyChartBinding binding;
    /**
     * Header counters read by updateTabHeader. fetchUserAnalyticsCounts overwrites each one only
     * when the server sends a non-zero value, so a zero reply keeps the earlier value, which is 0
     * until the first successful fetch.
     */
    public int testsAttemptedCount;
    public int videosViewedCount;
    public int docsViewedCount;
    public ArrayList<Content> recommendedContents;
    public UserCacheManager userCacheManager;
    public String categoryName;
    public SharedPreferences prefs;
    /**
     * Server transaction id for the current checkout. It starts empty and is set from the
     * pay-subscription response, then mirrored to the payment_transactionId preference. Both
     * Razorpay callbacks read it back from there, and completePayment sends it.
     */
    public String transactionId = "";
    /**
     * Plan code. In onActivityResult, 1, 2 and 3 pick the Monthly, Annual and Biennial analytics
     * labels, and in the gift dialog they pick the validity wording. Any other value, including
     * the -1 preference default, matches no case.
     */
    public int purchasedType;
    public boolean viewed, recommended;
    public boolean showAll;
    public int bundleId;
    public String bundleTitle;
    public String bundleImage;
    /**
     * Order id from the pay-subscription response, used as the checkout order and later sent by
     * completePayment. It stays empty if the response carried none.
     */
    public String orderId = "";
    public String courseId;
    public String currencyType;
    public String inviteToken;
    public String finalAmount;
    public String currencySymbol;
    public String supportContactNumber;
    /**
     * Set true in onCreate so that the first onResume, which always follows creation, skips a
     * second counts fetch, because onCreate has already started one.
     */
    public boolean skipRefresh;
    /**
     * Holds only the most recent dialog built by showProgressDialog. Each call makes a new Dialog,
     * so dismissProgress can close only that last one.
     */
    public Dialog progressDialog;
    public FirebaseAnalytics firebaseAnalytics;
    public int totalLearningTime;
    /**
     * Null until a paid response arrives in startSubscriptionPayment. onActivityResult and
     * onRequestPermissionsResult forward to it only after it exists.
     */
    public Razorpay razorpay;
    public UnAttemptedTestFragment testFragment;
    /**
     * Event parameters for the Facebook and Firebase loggers, with bundle declared below. Both are
     * filled in onActivityResult for request 101 and reused by handlePaymentOutcome. Being final
     * and shared, they keep keys from an earlier result until those keys are overwritten.
     */
    public final Bundle fbBundle = new Bundle();
    public String enrolledCourse, pendingCourse;
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> arrCatOfInterest = new ArrayList<CourseDictionary.UserCategoriesOfInterest>();
    public final Bundle bundle = new Bundle();
    /**
     * Checkout host view given to Razorpay in startSubscriptionPayment. onResume and both payment
     * callbacks hide it again.
     */
    public WebView webView;
    public TruecallerSDK truecallerSdk;
    public com.facebook.appevents.AppEventsLogger fbLogger;
    public boolean attempted = false;

    /**
     * Builds and shows a cancelable dialog confirming a gifted subscription. The title, contact
     * lines and gifting code come from giftDetails. A share message is chosen by the activity's
     * purchasedType and the bundle name, a clickable span is placed in the closing line, and the
     * share, continue and close buttons are wired before the dialog is shown.
     */
    public static void showGiftSuccessDialog(RecommendedDocActivity activity, GiftDetails giftDetails, String bundleName) {
        Dialog dialog = new Dialog(activity);
        DialogGiftSuccessBinding dialogBinding = DialogGiftSuccessBinding.inflate(activity.getLayoutInflater());
        dialog.setCancelable(true);
        dialog.setContentView(dialogBinding.getRoot());
        // A null name and an empty name both take the shorter wording without the quoted bundle
        // name. This applies to the title and to the share message below.
        boolean hasBundleName = bundleName != null && !bundleName.isEmpty();

        TextView tvTitle = dialogBinding.subscriptionGiftedToText;
        if (hasBundleName) {
            tvTitle.setText(CommonUtil.Companion.fromHtml(String.format(androidx.compose.animation.a.appendAndGet(new StringBuilder()
                    .append(activity.getString(StringRes.gift_success)).append("<b>\u201c%s\u201d</b> "),
                    StringRes.to, " %s!"), bundleName, giftDetails.getName())));
        } else {
            // Without a bundle name the title is plain text; with one, the string is parsed as
            // HTML so that the <b> tags around the quoted name render bold.
            tvTitle.setText(String.format(activity.getString(StringRes.gifted) + " %s!", giftDetails.getName()));
        }

        // each helper call puts the previous line into its TextView and starts the next one
        String emailText = String.format(activity.getString(StringRes.email) + ": %s", giftDetails.getEmail());
        String phoneText = String.format(androidx.compose.animation.core.g.setTextAndNewBuilder(dialogBinding.giftedToEmailText, emailText)
                .append(activity.getString(StringRes.ph)).append(": %s").toString(), giftDetails.getPhone());
        String giftingCodeText = String.format(androidx.compose.animation.core.g.setTextAndNewBuilder(dialogBinding.giftedToPhoneText, phoneText)
                .append(activity.getString(StringRes.gifting_code)).append(": %s ").toString(), giftDetails.getGiftingCode());
        dialogBinding.useCodeText.setText(giftingCodeText);

        // With a bundle name, types 1, 2 and 3 each use their own validity string (validity,
        // validity2, validity3). Without a name, all three fall back to validity. Any other type
        // leaves the message empty, and that empty text still goes to both share buttons.
        String shareMessage;
        switch (activity.purchasedType) {
            case 1:
                if (hasBundleName) {
                    shareMessage = String.format(activity.getString(StringRes.i_gift) + " %s "
                            + activity.getString(StringRes.ur_understanding) + " %s "
                            + activity.getString(StringRes.validity) + "  %s", bundleName, giftDetails.getGiftingCode(), giftDetails.getValidity());
                } else {
                    shareMessage = String.format(activity.getString(StringRes.i_gift_edu)
                            + activity.getString(StringRes.ur_understanding) + " %s "
                            + activity.getString(StringRes.validity) + "  %s", giftDetails.getGiftingCode(), giftDetails.getValidity());
                }
                break;
            case 2:
                if (hasBundleName) {
                    shareMessage = String.format(activity.getString(StringRes.i_gift) + " %s "
                            + activity.getString(StringRes.ur_understanding) + " %s "
                            + activity.getString(StringRes.validity2) + "  %s", bundleName, giftDetails.getGiftingCode(), giftDetails.getValidity());
                } else {
                    shareMessage = String.format(activity.getString(StringRes.i_gift_edu)
                            + activity.getString(StringRes.ur_understanding) + " %s "
                            + activity.getString(StringRes.validity) + "  %s", giftDetails.getGiftingCode(), giftDetails.getValidity());
                }
                break;
            case 3:
                if (hasBundleName) {
                    shareMessage = String.format(activity.getString(StringRes.i_gift) + " %s "
                            + activity.getString(StringRes.ur_understanding) + " %s "
                            + activity.getString(StringRes.validity3) + "  %s", bundleName, giftDetails.getGiftingCode(), giftDetails.getValidity());
                } else {
                    shareMessage = String.format(activity.getString(StringRes.i_gift_edu)
                            + activity.getString(StringRes.ur_understanding) + " %s "
                            + activity.getString(StringRes.validity) + "  %s", giftDetails.getGiftingCode(), giftDetails.getValidity());
                }
                break;
            default:
                shareMessage = "";
                break;
        }

        String shareCodeText = String.format(activity.getString(StringRes.share_code) + " %s ", giftDetails.getName());
        String loginInfoText = String.format(androidx.compose.animation.core.g.setTextAndNewBuilder(dialogBinding.shareCodeText, shareCodeText)
                .append(activity.getString(StringRes.tell1)).append(" %s ")
                .append(activity.getString(StringRes.login_email)).toString(), giftDetails.getName());
        String openSubscriptionText = String.format(androidx.compose.animation.core.g.setTextAndNewBuilder(dialogBinding.loginWithEmailText, loginInfoText)
                .append(activity.getString(StringRes.open2)).append(" %s ")
                .append(activity.getString(StringRes.go_subs)).toString(), giftDetails.getValidity());
        // The span covers the text after the first colon up to the first occurrence of "or". For
        // "Open: 30 days or go", it covers " 30 days ". Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not join the span.
        SpannableString spannable = new SpannableString(openSubscriptionText);
        spannable.setSpan(new GiftCodeClickSpan(activity, giftDetails, 0), openSubscriptionText.indexOf(":") + 1,
                openSubscriptionText.indexOf("or"), 33);
        TextView tvOpenSubscription = dialogBinding.visitAppText;
        tvOpenSubscription.setText(spannable);
        // LinkMovementMethod is what lets a TextView pass taps on to clickable spans. A highlight
        // color of 0 is fully transparent, so a tap shows no colored flash.
        tvOpenSubscription.setMovementMethod(LinkMovementMethod.getInstance());
        tvOpenSubscription.setHighlightColor(0);

        dialogBinding.whatsappIcon.setOnClickListener(new TextClickListener(7, activity, shareMessage));
        dialogBinding.shareIcon.setOnClickListener(new TextActionClickListener(4, activity, shareMessage));
        dialogBinding.continueButton.setOnClickListener(new CourseDialogClickListener(3, activity, dialog));
        dialogBinding.closeIcon.setOnClickListener(new DialogClickListener(dialog, 3));
        if (dialog.getWindow() != null) {
            android.support.v4.media.session.h.i(0, dialog.getWindow());
        }
        dialog.show();
    }

    /**
     * Requests the current user's profile, sending the token and user id from the activity's
     * cache. RecommendedDocUserInfoResolver receives the response together with the showDialog and
     * reload flags, and the params string goes along for its error reporting.
     */
    public static void fetchUserInfo(RecommendedDocActivity activity, boolean showDialog, boolean reload) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        androidx.compose.ui.node.y.addUserId(activity.userCacheManager, builder, "userid");
        builder.add(activity.userCacheManager.getToken(), "token");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getUserInfo(commonParams.getMap())
                .enqueue(new RecommendedDocUserInfoResolver(activity, activity, commonParams.toString(), showDialog, reload));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Razorpay failure callback. It closes the shared loading helper only while the activity is
     * alive, then hides the checkout view. When a transaction id was stored before checkout, it
     * still reports to the server through completePayment, using an empty payment id. Any
     * exception in this step is caught and dropped.
     */
    @Override
    public void onPaymentError(int code, String error) {
        if (!isFinishing() && !isDestroyed()) {
            if (ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss();
            }
        }

        webView.setVisibility(View.GONE);

        try {
            // The field is reread from preferences rather than trusted as is, because the
            // preference is what startSubscriptionPayment wrote just before opening checkout.
            transactionId = prefs.getString("payment_transactionId", "");
            if (!TextUtils.isEmpty(transactionId)) {

                completePayment("", orderId);
            }
            String.valueOf(code);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        if (!isFinishing() && !isDestroyed()) {
            if (ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss();
            }
        }

        webView.setVisibility(View.GONE);
        transactionId = prefs.getString("payment_transactionId", "");
        completePayment(razorpayPaymentID, orderId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtil.Companion.initActivity(this);

        View rootView = getLayoutInflater().inflate(LayoutIds.activity_recommended_doc, null, false);
        AccuracyChartBinding inflatedBinding = null;
        int viewId;
        // Labeled block. Each lookup stores its id in viewId before the null check, so a break
        // leaves viewId naming the first missing view. Some views (app bar, three header texts)
        // are only checked for presence, and the payment-failure and toolbar views are bound but
        // not kept in the binding.
        bindViews:
        {
            viewId = ViewIds.appBarLayout;
            if (ViewBindings.findChildViewById(rootView, viewId) == null) break bindViews;
            viewId = ViewIds.llDocsViewed;
            LinearLayout llDocsViewed = ViewBindings.findChildViewById(rootView, viewId);
            if (llDocsViewed == null) break bindViews;
            viewId = ViewIds.llLearningTime;
            LinearLayout llLearningTime = ViewBindings.findChildViewById(rootView, viewId);
            if (llLearningTime == null) break bindViews;
            viewId = ViewIds.llOptions;
            LinearLayout llOptions = ViewBindings.findChildViewById(rootView, viewId);
            if (llOptions == null) break bindViews;
            viewId = ViewIds.llPlaceHolder;
            View llPlaceHolderView = ViewBindings.findChildViewById(rootView, viewId);
            if (llPlaceHolderView == null) break bindViews;
            RetryStateBinding llPlaceHolder = RetryStateBinding.bind(llPlaceHolderView);
            viewId = ViewIds.llVideoViewed;
            LinearLayout llVideoViewed = ViewBindings.findChildViewById(rootView, viewId);
            if (llVideoViewed == null) break bindViews;
            viewId = ViewIds.paymentFailure;
            View paymentFailureView = ViewBindings.findChildViewById(rootView, viewId);
            if (paymentFailureView == null) break bindViews;
            FailureStateBinding.bind(paymentFailureView);
            viewId = ViewIds.paymentSuccess;
            View paymentSuccessView = ViewBindings.findChildViewById(rootView, viewId);
            if (paymentSuccessView == null) break bindViews;
            CourseSuccessBinding paymentSuccess = CourseSuccessBinding.bindCourseSuccess(paymentSuccessView);
            viewId = ViewIds.payment_webview;
            WebView paymentWebview = ViewBindings.findChildViewById(rootView, viewId);
            if (paymentWebview == null) break bindViews;
            viewId = ViewIds.tabSeparator2;
            View tabSeparator2 = ViewBindings.findChildViewById(rootView, viewId);
            if (tabSeparator2 == null) break bindViews;
            viewId = ViewIds.tabs;
            CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, viewId);
            if (tabs == null) break bindViews;
            viewId = ViewIds.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbarView == null) break bindViews;
            ToolbarBinding.bind(toolbarView);
            viewId = ViewIds.tvDocsViewed;
            if (ViewBindings.findChildViewById(rootView, viewId) == null) break bindViews;
            viewId = ViewIds.tvDocsViewedDesc;
            TextView tvDocsViewedDesc = ViewBindings.findChildViewById(rootView, viewId);
            if (tvDocsViewedDesc == null) break bindViews;
            viewId = ViewIds.tvTotatLearningTime;
            if (ViewBindings.findChildViewById(rootView, viewId) == null) break bindViews;
            viewId = ViewIds.tvVideoViewed;
            if (ViewBindings.findChildViewById(rootView, viewId) == null) break bindViews;
            viewId = ViewIds.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, viewId);
            if (viewPager == null) break bindViews;
            inflatedBinding = new AccuracyChartBinding((RelativeLayout) rootView, llDocsViewed, llLearningTime, llOptions,
                    llPlaceHolder, llVideoViewed, paymentSuccess, paymentWebview, tabSeparator2, tabs, tvDocsViewedDesc, viewPager);
        }
        // The binding stays null only after a break, so the message names exactly the view id that
        // failed, for example the resource name of tabs if that view is absent.
        if (inflatedBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        binding = inflatedBinding;
        setContentView(rootView);
        userCacheManager = new UserCacheManager(this);
        fbLogger = com.facebook.appevents.AppEventsLogger.newLogger(this);
        prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_AllDoc_view", null);
        // The counts fetch at the end of onCreate stands in for the first resume; onResume clears
        // this flag and returns early once.
        skipRefresh = true;
        Gson gson = new Gson();
        String recommendedContent = gson.toJson(new ArrayList());
        String trendingContent = gson.toJson(new ArrayList());
        webView = binding.paymentWebview;
        enrolledCourse = gson.toJson(new ArrayList<Content>());

        // The enrolled-course JSON cached in preferences replaces the empty list written just
        // above. When the key is absent, it falls back to "[]".
        enrolledCourse = prefs.getString("enrolled_course", gson.toJson(new ArrayList<>()));
        if (getIntent().getExtras() != null) {
            recommendedContent = getIntent().getExtras().getString("recommended_content", gson.toJson(new ArrayList<Content>()));
            trendingContent = getIntent().getExtras().getString("trending_content", gson.toJson(new ArrayList<Content>()));
            viewed = getIntent().getExtras().getBoolean("viewed", false);
            boolean saved = getIntent().getExtras().getBoolean("saved", false);
            recommended = getIntent().getExtras().getBoolean("recommended", false);
            showAll = getIntent().getExtras().getBoolean("ShowAll", false);
        }
        if (getIntent() != null) {
            getIntent().getBooleanExtra("isFromRecommendedCourse", false);
        }
        if (getIntent() != null) {
            attempted = getIntent().getBooleanExtra("attempted", false);
        }
        // Category list cached as JSON; an empty or missing preference leaves the empty list from
        // the field initializer. Entries named exactly "All Courses" are removed.
        if (!prefs.getString("CAT_ARRAYLIST", "").isEmpty()) {
            arrCatOfInterest = gson.fromJson(prefs.getString("CAT_ARRAYLIST", ""), new TypeToken<ArrayList<CourseDictionary.UserCategoriesOfInterest>>() {
            }.getType());
            new Gson().toJson(arrCatOfInterest);
            // The i-- after removal makes the loop recheck the same index, which now holds the
            // next element. For example, with ["All Courses", "All Courses", "Maths"], index 0 is
            // checked twice and then "Maths" is kept at index 0.
            for (int i = 0; i < arrCatOfInterest.size(); i++) {
                if (arrCatOfInterest.get(i).getCategoryName().equals("All Courses")) {
                    arrCatOfInterest.remove(i);
                    i--;
                }
            }
        }
        // Gson turns "[]" into an empty list. A null or empty result triggers a network fetch,
        // which RecommendationsResolver answers later.
        recommendedContents = gson.fromJson(recommendedContent, new TypeToken<ArrayList<Content>>() {
        }.getType());
        if (recommendedContents == null || recommendedContents.size() == 0) {
            fetchRecommendations();
        }

        ImageView ivBackButton = findViewById(ViewIds.ivBackButton);
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tvToolbarTitle = findViewById(ViewIds.tvTitle);
        tvToolbarTitle.setText(getString(StringRes.learn_amp_test));


        binding.llPlaceHolder.tryAgainText.setOnClickListener(v -> {
            binding.llPlaceHolder.contentLayout.setVisibility(View.VISIBLE);
            fetchUserAnalyticsCounts();
        });
        fetchUserAnalyticsCounts();


        // The runnable runs on the main looper after onCreate returns. So the adapter, the
        // fragments and the initial tab are all set after the rest of this method, including the
        // tab setup and setCurrentItem calls further down.
        new Handler().post(() -> {

            // The static callback and source tag are set before the fragment is created. They are
            // shared by every UnAttemptedTestFragment, so the last screen to set them decides
            // their values.
            UnAttemptedTestFragment.sharedCallback = new androidx.work.impl.K();
            UnAttemptedTestFragment.screenSource = "DOCSCREEN";
            testFragment = new UnAttemptedTestFragment();
            Gson gson1 = new Gson();

            // This bundle is filled with the recommended list and a JSON null for trending, but it
            // is never attached to a fragment here.
            Bundle recommendationBundle = new Bundle();
            recommendationBundle.putString("recommended_content", gson1.toJson(recommendedContents));
            recommendationBundle.putString("trending_content", gson1.toJson(null));

            // Page order is fixed: 0 Docs, 1 Videos, 2 Tests, 3 Recommended. updateTabHeader and
            // the header click handlers rely on these indices.
            TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
            pagerAdapter.addFragment(new AllDocsOfCourses(), "Docs");
            pagerAdapter.addFragment(new AllVediosOfCourses(), "Videos");
            pagerAdapter.addFragment(testFragment, "Tests");
            pagerAdapter.addFragment(new RecommendedDocFragment(), "Recommended");
            binding.viewPager.setAdapter(pagerAdapter);
            // Keeps one page on each side of the current one alive, so moving from Docs to Videos
            // does not rebuild Docs.
            binding.viewPager.setOffscreenPageLimit(1);
            binding.viewPager.setCurrentItem(0);


            // Later calls win: attempted beats viewed, which beats recommended and showAll. With
            // viewed and attempted both true, the pager opens on Tests (2); with no flags set, it
            // stays on Docs (0).
            if (recommended) {
                binding.viewPager.setCurrentItem(0);
            }
            if (showAll) {
                binding.viewPager.setCurrentItem(0);
            }
            if (viewed) {
                binding.viewPager.setCurrentItem(1);
            }
            if(attempted){
                binding.viewPager.setCurrentItem(2);
            }


            boolean reverseDrawingOrder = false;
            binding.viewPager.setPageTransformer(reverseDrawingOrder, new DepthPageTransformer());
        });


        // Tab titles follow the pager adapter's page titles. Every page change rewrites the header
        // text and logs that tab's view event through updateTabHeader.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

                updateTabHeader(RecommendedDocActivity.this, position);


            }
        });


        // The adapter can still be null here because it is set in the posted runnable. The loop,
        // which replaces each tab with an inflated text view holding the page title, therefore
        // runs only when an adapter already exists.
        PagerAdapter pagerAdapter = binding.viewPager.getAdapter();
        if (pagerAdapter != null) {
            for (int i = 0; i < binding.tabs.getTabCount(); i++) {
                TabLayout.Tab tab = binding.tabs.getTabAt(i);
                if (tab != null) {
                    View customView = LayoutInflater.from(this).inflate(LayoutIds.custom_tab_textview, null);

                    TextView tabTitle = (TextView) customView;
                    tabTitle.setText(pagerAdapter.getPageTitle(i));
                    tab.setCustomView(customView);


                    // Tooltips exist only from API 26 (O). Clearing the text on the TabLayout and
                    // attaching TabLongClickListener governs what a long press does.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        binding.tabs.setTooltipText(null);
                    }


                    binding.tabs.setOnLongClickListener(new TabLongClickListener());


                }
            }
        }

        // These selections run before the posted runnable, and the runnable then applies its own
        // flag order, including attempted, on top of them.
        if (showAll) {
            binding.viewPager.setCurrentItem(0);
        }
        if (viewed) {
            binding.viewPager.setCurrentItem(1);
        }
        // Logs the Docs view event once more when recommendations came in through the intent, in
        // addition to the unconditional log near the top of onCreate.
        if (recommendedContents != null && recommendedContents.size() != 0) {
            firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_AllDoc_view", null);

        }


        // Tapping the learning-time block opens the streak detail screen.
        binding.llLearningTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RecommendedDocActivity.this, StreakDetailActivityNew.class));
            }
        });

        // The docs-viewed and video-viewed blocks both jump to Recommended (index 3), not to their
        // own tabs.
        binding.llDocsViewed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(3);
            }
        });
        binding.llVideoViewed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(3);
            }
        });

        binding.llPlaceHolder.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RecommendedDocActivity.this, OfflineContentActivity.class));
            }
        });


        // Retry on the placeholder fetches recommendations only when none are loaded yet. A null
        // list and an empty list are treated the same.
        binding.llPlaceHolder.tryAgainText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recommendedContents == null || (recommendedContents != null && recommendedContents.size() == 0))
                    fetchRecommendations();
            }
        });

        // Tapping the status view on the payment-success panel hides its top view and closes the
        // screen. overridePendingTransition(0, 0) turns off the exit animation.
        binding.paymentSuccess.statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.paymentSuccess.topView.setVisibility(View.GONE);
                RecommendedDocActivity.this.finish();
                RecommendedDocActivity.this.overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Fetches the user's activity counts with the token. A success fills the counter fields and
     * refreshes the header for the current tab. A failure replaces this screen with ErrorActivity.
     */
    public final void fetchUserAnalyticsCounts() {

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        CommonParams commonParams = new CommonParams(builder);

        Call<AnalyticCountResponse> mCall = RestClient.getApiService().getUserAnalyticsCounts(commonParams.getMap());
        mCall.enqueue(new ResponseResolver<AnalyticCountResponse>(this, "GetOtherProfileBasicCounts", commonParams.toString()) {
            @Override
            public void success(AnalyticCountResponse mProfile) {
                // The placeholder is hidden on any success, including a null body, in which case
                // no field or view below changes.
                binding.llPlaceHolder.contentLayout.setVisibility(View.GONE);
                if (mProfile != null) {
                    // Each counter is copied only when non-zero, so a reply of 0 leaves the
                    // earlier value. Learning time arrives as a string and is parsed, and a
                    // non-numeric value makes parseInt throw inside this callback.
                    if (mProfile.getTestsAttempted() != 0) {
                        testsAttemptedCount = mProfile.getTestsAttempted();
                    }
                    if (mProfile.getVideosViewed() != 0) {
                        videosViewedCount = mProfile.getVideosViewed();
                    }
                    if (mProfile.getLearningTime() != null) {
                        totalLearningTime = Integer.parseInt(mProfile.getLearningTime());
                    }
                    // The options row and the header refresh depend only on the docs count. With
                    // docs at 0, the row is hidden and the header is not refreshed, even when the
                    // video or test counts changed.
                    if (mProfile.getDocsViewed() != 0) {
                        docsViewedCount = mProfile.getDocsViewed();
                        binding.llOptions.setVisibility(View.VISIBLE);
                        binding.tvDocsViewedDesc.setVisibility(View.INVISIBLE);
                        updateTabHeader(RecommendedDocActivity.this, binding.viewPager.getCurrentItem());
                    } else {
                        binding.llOptions.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void failure(final APIError error) {
                // ErrorActivity receives the error code and message, the screen and API names, the
                // request params as JSON, and this class name as the destination. This activity
                // then finishes, so the error screen replaces it.
                startActivity(new Intent(RecommendedDocActivity.this, ErrorActivity.class)
                        .putExtra("error_code", error.getErrorCode())
                        .putExtra("error_message", error.getErrorMessage())
                        .putExtra("screen_name", "RecommendedDocActivity")
                        .putExtra("api_name", "GetUserAnalyticsCounts")
                        .putExtra("PARAMS", new JSONObject(commonParams.getMap()).toString())
                        .putExtra("destination_class", RecommendedDocActivity.class.getName()));
                finish();
            }
        });
    }

    /**
     * Sets the header text for a tab index and logs that tab's view event. For Docs, Videos and
     * Tests, the count and totalLearningTime choose between hidden, "<label> N min", a singular
     * label for 1, or a plural label. Recommended shows only learning time, and index 4 only logs.
     */
    public static void updateTabHeader(RecommendedDocActivity activity, int position) {
        switch (position) {
            case 0:
                // Worked cases for Docs: docs 0 and time 0 hides the text; docs 0 and time 35
                // shows the learning-time label and "35 min"; docs 1 uses doc_viewed; docs 7 shows
                // "7" with docs_viewed. INVISIBLE keeps the text's space in the layout.
                if (activity.docsViewedCount == 0 && activity.totalLearningTime == 0)
                    activity.binding.tvDocsViewedDesc.setVisibility(View.INVISIBLE);
                else if (activity.docsViewedCount == 0 && activity.totalLearningTime > 0) {
                    activity.binding.tvDocsViewedDesc.setText(activity.getString(StringRes.total_learning_time_small) + " " + activity.totalLearningTime + " min");
                    activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
                } else if (activity.docsViewedCount == 1) {
                    activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
                    activity.binding.tvDocsViewedDesc.setText(activity.docsViewedCount + " " + activity.getString(StringRes.doc_viewed));
                } else {
                    activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
                    activity.binding.tvDocsViewedDesc.setText(activity.docsViewedCount + " " + activity.getString(StringRes.docs_viewed));
                }
                activity.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_AllDoc_view", null);
                break;
            case 1:
                if (activity.videosViewedCount == 0 && activity.totalLearningTime == 0)
                    activity.binding.tvDocsViewedDesc.setVisibility(View.INVISIBLE);
                else if (activity.videosViewedCount == 0 && activity.totalLearningTime > 0) {
                    activity.binding.tvDocsViewedDesc.setText(activity.getString(StringRes.total_learning_time_small) + " " + activity.totalLearningTime + " min");
                    activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
                } else if (activity.videosViewedCount == 1) {
                    activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
                    activity.binding.tvDocsViewedDesc.setText(activity.videosViewedCount + " " + activity.getString(StringRes.video_viewed));
                } else {
                    activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
                    activity.binding.tvDocsViewedDesc.setText(activity.videosViewedCount + " " + activity.getString(StringRes.videos_viewed));
                }
                activity.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_AllVideos_view", null);
                break;
            case 2:
                if ((activity.testsAttemptedCount) == 0 && activity.totalLearningTime == 0)
                    activity.binding.tvDocsViewedDesc.setVisibility(View.INVISIBLE);
                else if ((activity.testsAttemptedCount) == 0 && activity.totalLearningTime > 0) {
                    activity.binding.tvDocsViewedDesc.setText(activity.getString(StringRes.total_learning_time_small) + " " + activity.totalLearningTime + " min");
                    activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
                } else if ((activity.testsAttemptedCount) == 1) {
                    activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
                    activity.binding.tvDocsViewedDesc.setText(activity.testsAttemptedCount + " " + activity.getString(StringRes.test_attempted_n));
                } else {
                    activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
                    activity.binding.tvDocsViewedDesc.setText(activity.testsAttemptedCount + " " + activity.getString(StringRes.tests_attempted_s));
                }
                activity.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_Test_view", null);
                break;
            // Recommended has no count of its own: the text hides when learning time is 0 and
            // otherwise shows minutes only.
            case 3:
                if (activity.totalLearningTime == 0)
                    activity.binding.tvDocsViewedDesc.setVisibility(View.INVISIBLE);
                else {
                    activity.binding.tvDocsViewedDesc.setText(activity.getString(StringRes.total_learning_time_small) + " " + activity.totalLearningTime + " min");
                    activity.binding.tvDocsViewedDesc.setVisibility(View.VISIBLE);
                }

                activity.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_rcmd_view", null);
                break;
            // Only logs the event; the header text and its visibility stay as the previous tab
            // left them.
            case 4:
                activity.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_saved_view", null);
                break;
        }

    }

    /**
     * Requests recommendations with the token. RecommendationsResolver receives the result
     * together with this activity and the params string.
     */
    public final void fetchRecommendations() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApiService().getRecommendations(commonParams.getMap())
                .enqueue(new RecommendationsResolver(this, this, commonParams.toString()));
    }


    /**
     * Shows both the local progress dialog and the shared loading helper, then asks the server for
     * the transaction details, marking the payment as made in the app.
     * RecommendedDocTransactionDetailsResolver gets the amount and transaction id to act on the
     * reply, and onResume closes both indicators.
     */
    public final void verifyTransaction(String transactionId, String amount) {
        showProgressDialog();
        ProgressDialogHelper.showLoading(this);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(transactionId, "transactionId");
        builder.add("true", "ispaymentdoneatapp");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getTransactionDetailsAfterPayment(commonParams.getMap())
                .enqueue(new RecommendedDocTransactionDetailsResolver(this, this, commonParams.toString(), amount, transactionId));
    }

    /**
     * Closes only the latest dialog, and only while the activity is not finishing.
     */
    public final void dismissProgress() {
        if (progressDialog != null && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Asks the server to create a subscription payment for a course, category, plan, bundle and
     * optional gift recipient. On a paid reply it stores the transaction and order ids, creates
     * Razorpay on the checkout view and, for gateways 3, 4 and 6, builds a UPI intent payment and
     * passes it to validation.
     */
    public final void startSubscriptionPayment(int defaultPaymentGateway, String courseId, String categoryId, String categoryName, int purchasedType, String inviteToken, String currencyType, int bundleId, String name, String email, String phone) {
        new PaymentUtil(this).onPaymentStarted();

        String paymentMethodName = "";
        // The code becomes the PaymentThrough label, for example 2 gives "UPI". A code outside 0
        // to 6 leaves the label empty.
        switch (defaultPaymentGateway) {
            case 0:
                paymentMethodName = "Credit/Debit card";
                break;
            case 1:
                paymentMethodName = "Netbanking";
                break;
            case 2:
                paymentMethodName = "UPI";
                break;
            case 3:
                paymentMethodName = "Google Pay";
                break;
            case 4:
                paymentMethodName = "PhonePe";
                break;
            case 5:
                paymentMethodName = "Wallets";
                break;
            case 6:
                paymentMethodName = "Paytm";
                break;
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");

        // The content type and content id are sent as empty strings; the purchase is identified by
        // course, category, plan and bundle.
        builder.add(courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");

        builder.add(categoryId, "CatId");
        androidx.privacysandbox.ads.adservices.java.internal.a.t(builder, "CatName", categoryName, purchasedType, "PurchasedType");
        builder.add(inviteToken, "ReferralCode");
        builder.add(currencyType, "currencyType");
        builder.add("IN", "counteryCode");

        builder.add(name, "GiftName");
        builder.add(email, "GiftEmail");
        androidx.privacysandbox.ads.adservices.java.internal.a.t(builder, "GiftPhn", phone, bundleId, "bundleid");

        builder.add(paymentMethodName, "PaymentThrough");
        CommonParams commonParams = new CommonParams(builder);
        Call<PaymentResponse> mCall = RestClient.getApiService().paySubscriptionWithRazorPay(commonParams.getMap());
        mCall.enqueue(new ResponseResolver<PaymentResponse>(this, true, true, "Subscription_RazorPay", commonParams.toString()) {
            // Server failures are left to the ResponseResolver base class; nothing here resets the
            // fields or hides the checkout view.
            @Override
            public void failure(APIError error) {
            }

            @Override
            public void success(PaymentResponse data) {
                // Checkout continues only for a non-empty amount other than the exact string "0".
                // Any other reply, including a null body, only shows a toast.
                if (data != null && !TextUtils.isEmpty(data.getAmount()) && !data.getAmount().equals("0")) {

                    if (!TextUtils.isEmpty(data.getTransactionId())) {
                        transactionId = data.getTransactionId();
                    }

                    // The transaction id is written to preferences on every paid reply, even when
                    // the reply carried none and the field keeps its previous value, because
                    // onPaymentError and onPaymentSuccess read it back from there.
                    prefs.edit().putString("payment_transactionId", transactionId).apply();

                    if (!TextUtils.isEmpty(data.getOrderId())) {
                        orderId = data.getOrderId();
                    }
                    String description = "", applicationId = "", amount = "", email = "", phoneNumber = "";
                    applicationId = TextUtils.isEmpty(data.getKeyId()) ? "" : data.getKeyId();
                    // A missing key id becomes an empty string. The Razorpay client renders into
                    // webView through RazorpayWebViewClient, and the payment-methods and VPA calls
                    // use callbacks that ignore or do not use their results in this class.
                    razorpay = new Razorpay(RecommendedDocActivity.this, applicationId);
                    razorpay.setWebView(webView);
                    razorpay.setWebviewClient(new RazorpayWebViewClient(RecommendedDocActivity.this, razorpay, 0));

                    razorpay.getPaymentMethods(new PaymentMethodsCallback() {
                        @Override
                        public void onPaymentMethodsReceived(String result) {
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });

                    razorpay.isValidVpa("sampleuser@okhdfcbank", new androidx.appcompat.widget.j(11));


                    // Empty values from the server become empty strings, so the options below
                    // never carry null for these fields.
                    description = !TextUtils.isEmpty(data.getDescription()) ? data.getDescription() : "";
                    amount = !TextUtils.isEmpty(data.getAmount()) ? data.getAmount() : "";
                    email = !TextUtils.isEmpty(data.getEmail()) ? data.getEmail() : "";
                    phoneNumber = !TextUtils.isEmpty(data.getContact()) ? data.getContact() : "";


                    // Gateways 0, 1, 2 and 5 stop after Razorpay setup; no checkout options are
                    // built for them in this method.
                    if (defaultPaymentGateway == 4 || defaultPaymentGateway == 3 || defaultPaymentGateway == 6) { //4 for PhonePe, 3 for Google Pay, 6 for Paytm

                        String currency = currencyType;

                        try {
                            // Worked example: an amount of "499.50" gives Math.round(49950.0) =
                            // 49950. The currency is upper-cased with Locale.ROOT, so "inr"
                            // becomes "INR" on any device locale, and an empty currency leaves the
                            // key out.
                            JSONObject options = new JSONObject();
                            if (!TextUtils.isEmpty(currency)) {
                                options.put("currency", currency.toUpperCase(Locale.ROOT));

                            }
                            // amount in the smallest currency unit
                            options.put("amount", (int) Math.round(Double.parseDouble(amount) * 100));
                            options.put("contact", phoneNumber);
                            options.put("email", email);
                            // Each of the three gateways gets its own app package name. Because
                            // the second check is a separate if/else, gateway 4 passes through
                            // both checks but sets only its own package.
                            if (defaultPaymentGateway == 4) {
                                options.put("upi_app_package_name", "com.phonepe.app");
                            }
                            if (defaultPaymentGateway == 3) {
                                options.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
                            } else if (defaultPaymentGateway == 6) {
                                options.put("upi_app_package_name", "net.one97.paytm");
                            }
                            options.put("display_logo", true);
                            options.put("description", description);
                            options.put("key_id", applicationId);
                            options.put("method", "upi");
                            options.put("_[flow]", "intent");
                            options.put("order_id", orderId);
                            // The options go to Razorpay field validation along with a callback
                            // made from this activity and the options. Any exception here, such as
                            // a non-numeric amount or a JSONException, is caught and only printed,
                            // and the checkout stops.
                            razorpay.validateFields(options, new androidx.work.impl.y(RecommendedDocActivity.this, options, 2));


                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(RecommendedDocActivity.this, "data is null", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }


    /**
     * Builds a new full-screen translucent dialog with a spinning wheel and the loading text. It
     * cannot be dismissed by back or by touch, so it stays until dismissProgress or the shared
     * helper logic closes it.
     */
    public final void showProgressDialog() {
        progressDialog = new Dialog(RecommendedDocActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(LayoutIds.dialog_progress);
        final TextView tvTitle = progressDialog.findViewById(ViewIds.tvProgress);
        final TextView progress = progressDialog.findViewById(ViewIds.progress);
        final ProgressWheel progress_wheel = progressDialog.findViewById(ViewIds.progress_wheel);
        tvTitle.setText(StringRes.loading_);
        progress.setText("");
        progress_wheel.spin();

        // make the background darker
        Window win = progressDialog.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // A dim amount of 0.6 darkens what lies behind the dialog to 60%; FLAG_DIM_BEHIND is what
        // makes that value take effect.
        winParams.dimAmount = (float) 0.6;
        win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // The dialog is only shown while the activity is not finishing, but it is still stored in
        // progressDialog either way.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Handles a failed or cancelled payment. It opens the contact screen or the Truecaller profile
     * flow, sets the failed_status preference, and logs the status to PaymentUtil, Facebook and
     * Firebase using the bundles filled by onActivityResult.
     */
    public final void handlePaymentOutcome(String status) {
        UserProfile userProfile = userCacheManager.getUserProfile();

        // && binds tighter than ||, so the contact screen opens when the cached profile has a
        // verified phone, or when number_already_verified is true even with a null profile.
        // Otherwise the Truecaller flow runs if the SDK is usable, with a fallback to the same
        // contact screen.
        if (userProfile != null && userProfile.isPhoneVerified() == true || prefs.getBoolean("number_already_verified", false)) {
            Intent i = new Intent(RecommendedDocActivity.this, PhoneVerifyActivity.class);
            i.putExtra("isSuccess", false);
            i.putExtra("header", "Please share your contact details so that we can get back to you");
            i.putExtra("BundleTitle", bundleTitle == null ? "" : bundleTitle);
            i.putExtra("BundleIcon", bundleImage == null ? "" : bundleImage);
            startActivity(i);


        } else {
            truecallerSdk = TruecallerSdkProvider.getInstance(this);
            if (truecallerSdk.isUsable()) {
                firebaseAnalytics.logEvent("Phone_truecaller_view", null);

                // The Truecaller result comes back through onActivityResult with request code 100.
                truecallerSdk.getUserProfile(this);


            } else {
                Intent i = new Intent(RecommendedDocActivity.this, PhoneVerifyActivity.class);
                i.putExtra("isSuccess", false);
                i.putExtra("header", "Please share your contact details so that we can get back to you");
                i.putExtra("BundleTitle", bundleTitle == null ? "" : bundleTitle);
                i.putExtra("BundleIcon", bundleImage == null ? "" : bundleImage);
                startActivity(i);
            }

        }

        // The flag is set on every failed or cancelled outcome, after the navigation above has
        // started.
        prefs.edit().putBoolean("failed_status", true).apply();

        PaymentUtil PU = new PaymentUtil(RecommendedDocActivity.this);
        PU.setBundleDetails(bundleId, bundleTitle);


        // PaymentUtil records the status with the transaction id. The status text, for example
        // "Transaction Failed", is also used as the event name for both analytics loggers.
        PU.logPaymentStatus(status, transactionId);

        fbLogger.logEvent(status, fbBundle);

        firebaseAnalytics.logEvent(status, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only codes other than 100 and 101 are forwarded to Razorpay, and only after a Razorpay
        // client has been created.
        if (requestCode != 101 && requestCode != 100 && razorpay != null) {
            razorpay.onActivityResult(requestCode, resultCode, data);


        }


        if (requestCode == 101) {
            // The purchase details come back from payment_* preferences, with defaults 0, -1 or ""
            // for missing keys, rather than from the fields that were set before the result
            // arrived.
            bundleId = prefs.getInt("payment_bundle_id", 0);
            bundleTitle = prefs.getString("payment_bundle_title", "");
            bundleImage = prefs.getString("payment_bundle_image", "");

            int defaultPaymentGatewayPhonepe = prefs.getInt("payment_default_payment_gateway_phonepe", -1);
            int defaultPaymentGatewayGPay = prefs.getInt("payment_default_payment_gateway_gpay", -1);

            courseId = prefs.getString("payment_courseid", "");
            String catId = prefs.getString("payment_catid", "");
            categoryName = prefs.getString("payment_cat_name", "");
            purchasedType = prefs.getInt("payment_purchased_type", -1);
            currencyType = prefs.getString("payment_currency_type", "");
            String bundleEndDate = prefs.getString("payment_bundle_end_date", "");
            String actualAmount = prefs.getString("payment_actual_amount", "");
            inviteToken = prefs.getString("payment_invite_token", "");
            finalAmount = prefs.getString("payment_final_amount", "");
            String giftName = prefs.getString("payment_gift_name", "");
            String giftEmail = prefs.getString("payment_gift_email", "");
            String giftPhone = prefs.getString("payment_gift_phone", "");

            currencySymbol = prefs.getString("payment_currency_symbol", "");
            supportContactNumber = prefs.getString("support_contact_number", "");

            // A non-empty txnId extra wins. Otherwise the JSON in the payu_response extra is read.
            if (data != null && data.getExtras() != null) {
                if (data.getExtras().getString("txnId", "") != null && !androidx.compose.foundation.V.isExtraEmpty(data, "txnId", "")) {
                    transactionId = data.getExtras().getString("txnId", "");
                } else {
                    try {
                        if (data.getExtras().getString("payu_response") != null) {
                            // The top-level "txnid" is preferred, and the nested one under
                            // "result" is used only when the top-level one is empty. A missing
                            // "result" object or key throws JSONException, which is caught and
                            // printed, leaving transactionId unchanged.
                            JSONObject obj = new JSONObject(data.getExtras().getString("payu_response"));
                            JSONObject json = obj.getJSONObject("result");

                            if (!TextUtils.isEmpty(obj.getString("txnid"))) {
                                transactionId = obj.getString("txnid");
                            } else if (!TextUtils.isEmpty(json.getString("txnid"))) {
                                transactionId = json.getString("txnid");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Value, currency, coupon and item name are added to the Firebase bundle only when
            // present. The transaction id and category name are always added, even when empty.
            if (!TextUtils.isEmpty(finalAmount)) {
                bundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(finalAmount));
            }
            if (!TextUtils.isEmpty(currencyType)) {
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, currencyType.toUpperCase());
            }
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
            if (!TextUtils.isEmpty(inviteToken)) {
                bundle.putString(FirebaseAnalytics.Param.COUPON, inviteToken);
            }
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, bundleTitle);
            fbBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, bundleTitle);
            // Plan codes 1, 2 and 3 set the variant in both bundles. Any other code leaves
            // whatever variant an earlier result put there.
            switch (purchasedType) {
                case 1:
                    bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Monthly");
                    fbBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Monthly");
                    break;
                case 2:
                    bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Annual");
                    fbBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Annual");
                    break;
                case 3:
                    bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Biennial");
                    fbBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Biennial");
                    break;

            }
            bundle.putString("CatName", categoryName);
            fbBundle.putString("CatName", categoryName);

            // RESULT_OK (-1) means success. Code 3 is treated as a failure, and 0
            // (RESULT_CANCELED) as a cancellation. Any other code does nothing more here.
            if (resultCode == RESULT_OK) {
                // On success, finalAmount must be numeric and currencyType must be a valid ISO
                // 4217 code. Otherwise parseDouble or Currency.getInstance throws at this point,
                // before the purchase is logged.
                fbLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(finalAmount)), Currency.getInstance(currencyType.toUpperCase()), fbBundle);
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);

                // On API 30 (R) and above, the transaction is verified right away. Below that, the
                // loading helper is shown and a runnable is posted to run after 5000 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    verifyTransaction(transactionId, finalAmount);

                } else {
                    ProgressDialogHelper.showLoading(this);
                    new Handler().postDelayed(new androidx.compose.ui.platform.o(this, 3), 5000);
                }


                new PaymentUtil(this).onPaymentCompleted();

            } else if (resultCode == 3) {
                String remarks = "Transaction Failed";
                handlePaymentOutcome(remarks);
            } else if (resultCode == 0) {
                String remarks = "Transaction Cancelled";

                handlePaymentOutcome(remarks);
            }
        } else if (requestCode == 100) {
            // Relies on the instance fetched in onStart, which runs before a result from the
            // Truecaller flow arrives back at this activity.
            truecallerSdk.onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (razorpay != null) {
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.setVisibility(View.GONE);
        dismissProgress();
        if (!isFinishing() && !isDestroyed()) {
            if (ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss();
            }
        }

        if (skipRefresh) {
            skipRefresh = false;
            return;
        }
        fetchUserAnalyticsCounts();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The Truecaller instance is refreshed on every start, so it is ready before a Truecaller
        // result is delivered through onActivityResult.
        truecallerSdk = TruecallerSdkProvider.getInstance(RecommendedDocActivity.this);
    }


    /**
     * Shows the progress indicators and reports the checkout outcome to the server: the Razorpay
     * payment id (empty when called from onPaymentError), the order id, an empty signature and the
     * stored transaction id. RazorpayPaymentResolver handles the reply.
     */
    public final void completePayment(String id, String orderId) {
        showProgressDialog();
        if (!isFinishing() && !isDestroyed()) {
            ProgressDialogHelper.showLoading(this);
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");

        builder.add(id, "paymentId");
        builder.add(orderId, "orderId");
        builder.add("", "signature");
        builder.add(transactionId, "transactionId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().razorPayCompletePaymentApi(commonParams.getMap())
                .enqueue(new RazorpayPaymentResolver(this, this, commonParams.toString()));

    }
}
