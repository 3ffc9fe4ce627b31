/*
 * Hosts a four-tab test screen (analysis, unattempted, attempted, recommended) and also runs a
 * Razorpay subscription payment and a gift-confirmation dialog. onCreate wires the header views
 * and, on a later main-thread pass, builds the ViewPager2 pages and tab labels; onResume reloads
 * the analysis summary on every return. startSubscriptionPayment saves the transaction id, keeps
 * the order id and submits a UPI intent payment whose outcome reaches onPaymentSuccess or
 * onPaymentError, both leading to verifyPayment. Under request 101, onActivityResult rebuilds the
 * purchase from preferences, logs analytics, and either fetches transaction details or hands off
 * to handlePaymentStatus.
 */
package com.valmerix.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.Course.ChapterSelectListener;
import com.valmerix.Course.ClickActionListener2;
import com.valmerix.Course.DialogClickListener2;
import com.valmerix.Course.MultiActionClickListener;
import com.valmerix.Course.ToggleClickListener2;
import com.valmerix.R;
import com.valmerix.adapter.ChapterMenuAdapter;
import com.valmerix.adapterk.TestPagerAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ChapterListDialogBinding;
import com.valmerix.databinding.CourseSuccessBinding;
import com.valmerix.databinding.DialogGiftSuccessBinding;
import com.valmerix.databinding.ItemCourseBinding2Binding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.GiftDetails;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.datamodels.UserProfileData;
import com.valmerix.datamodels.userInfo.UserAnalysisResponse;
import com.valmerix.fragment.AttemptedTestFragment;
import com.valmerix.fragment.ChapterDialogDismissListener;
import com.valmerix.fragment.RecommendedTestFragment;
import com.valmerix.fragment.UnAttemptedTestFragment;
import com.valmerix.model.FilterCat;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider;
import com.valmerix.ui.AnalysisFragNewKot;
import com.valmerix.ui.fragments.FilterCategoryBottomSheetFragment;
import com.valmerix.ui.fragments.FilterTimeBottomSheetFragment;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.facebook.appevents.AppEventsConstants;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.razorpay.PaymentMethodsCallback;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Implements PaymentResultListener so Razorpay reports payment outcomes back here, and the two
 * bottom-sheet callback interfaces so filter choices reach the LiveData fields below.
 */
public class RecommendedTestActivity extends GeneratedComponentActivity implements PaymentResultListener,
        FilterCategoryBottomSheetFragment.FilterCategoryCallbacks, FilterTimeBottomSheetFragment.FilterTimeCallbacks {
    public ItemCourseBinding2Binding binding;
    /**
     * Time filter position from the bottom sheet; postValue delivers on the main thread, and when
     * several posts land before it runs only the last value is delivered.
     */
    public MutableLiveData<Integer> daysLiveData;
    /**
     * Category filter choice, wrapped as FilterCat(position, name, id) by onItemClickOfCatogary.
     */
    public MutableLiveData<FilterCat> categoryLiveData;
    public String inviteToken;
    /**
     * Amount string read back from preferences under request 101; when the result is RESULT_OK it
     * is parsed as a double for the purchase log, so it must be numeric then.
     */
    public String finalAmount;
    public String currencySymbol;
    public String supportContactNumber;
    /**
     * The layout's extraView cast to WebView; Razorpay renders into it, and onResume,
     * onPaymentSuccess and onPaymentError hide it.
     */
    public WebView paymentWebView;
    public Razorpay razorpay;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * firebaseParams and facebookParams are filled in onActivityResult and reused by
     * handlePaymentStatus, so they carry the last purchase context; an entry stays until a later
     * put overwrites it.
     */
    public final Bundle firebaseParams = new Bundle();
    public final Bundle facebookParams = new Bundle();
    public Dialog progressDialog;
    public SharedPreferences preferences;
    public TruecallerSDK truecallerSdk;
    /**
     * Server transaction id; starts empty, is set from the payment response and is also saved to
     * preferences as payment_transactionId so the payment callbacks can reload it.
     */
    public String transactionId = "";
    /**
     * Order id from the payment response, put into the UPI request and passed to verifyPayment; it
     * is kept only in this field.
     */
    public String orderId = "";
    public int bundleId;
    public String bundleTitle;
    public String bundleImage;
    public String currencyType;
    /**
     * Values 1, 2 or 3 pick the validity text in showGiftDialog and the Monthly, Annual or
     * Biennial variant in onActivityResult; it becomes -1 when the preference is absent.
     */
    public int purchasedType;
    public String courseId;
    public String catName;
    public AttemptedTestFragment attemptedTestFragment;
    public RecommendedTestFragment recommendedTestFragment;
    public ArrayList<Fragment> fragments;
    public UnAttemptedTestFragment unattemptedTestFragment;
    public com.facebook.appevents.AppEventsLogger facebookLogger;
    public MutableLiveData<CourseDictionary> dictionaryLiveData;
    /**
     * Set from the "attempted" intent extra; when true the pager starts on tab 2.
     */
    public boolean openAttemptedTab = false;
    /**
     * From the "isFromRecommendedCourse" extra; when true the pager moves to tab 1 after the
     * starting tab is chosen, so it takes precedence over openAttemptedTab.
     */
    public boolean isFromRecommendedCourse;
    /**
     * The chapter header is shown on tab 1 only while this is false.
     */
    public boolean isHeaderHidden = true;
    /**
     * Index of the analysis tab, used as the starting page and as the argument to
     * AttemptedTestFragment.newInstance.
     */
    public static final int defaultIndex = 0;
    /**
     * Lets the anonymous Runnable in onCreate reach this activity, since this inside that Runnable
     * refers to the Runnable.
     */
    public RecommendedTestActivity self;
    /** Tab titles, in the order of the fragments list. */
    public static final int[] TAB_TITLES = {R.string.analysis, R.string.unattempted, R.string.attempted, R.string.recommended};
    /**
     * Same object as binding.badgeView; handed to the TabLayoutMediator.
     */
    public ViewPager2 viewPager;

    /**
     * Builds and shows a dismissible gift confirmation dialog from giftDetails. With a non-empty
     * giftedTo the headline bolds and quotes that name and the share message includes it;
     * otherwise generic gift strings are used. context.purchasedType picks the validity resource,
     * but only in the named case: 3 uses validity3, 2 uses validity2, 1 uses validity; without a
     * name all three use validity, and any other type leaves the message empty. That message is
     * handed to the continue and messaging-icon listeners.
     */
    public static void showGiftDialog(RecommendedTestActivity context, GiftDetails giftDetails, String giftedTo) {
        final Dialog builder = new Dialog(context);
        final DialogGiftSuccessBinding giftSuccess = DialogGiftSuccessBinding.inflate(context.getLayoutInflater());
        builder.setCancelable(true);
        builder.setContentView(giftSuccess.getRoot());

        if (giftedTo != null && !giftedTo.isEmpty()) {
            // fromHtml renders the bold tag; giftedTo fills the first %s and the gift name the
            // second, so giftedTo "X" and name "Y" give the gift_success text, then bold “X”, the
            // to string, then "Y!".
            giftSuccess.subscriptionGiftedToText.setText(CommonUtil.Companion.fromHtml(String.format(context.getString(R.string.gift_success) + "<b>“%s”</b> " + context.getString(R.string.to) + " %s!", giftedTo, giftDetails.getName())));
        } else {
            giftSuccess.subscriptionGiftedToText.setText(String.format(context.getString(R.string.gifted) + " %s!", giftDetails.getName()));
        }
        // The email, phone and gifting-code lines each append ": " and the value to a localized
        // label.
        String emailText = String.format(context.getString(R.string.email) + ": %s", giftDetails.getEmail());
        giftSuccess.giftedToEmailText.setText(emailText);
        String phoneText = String.format(new StringBuilder().append(context.getString(R.string.ph)).append(": %s").toString(), giftDetails.getPhone());
        giftSuccess.giftedToPhoneText.setText(phoneText);
        StringBuilder sb = new StringBuilder();
        String useCodeText = String.format(sb.append(context.getString(R.string.gifting_code)).append(": %s ").toString(), giftDetails.getGiftCode());
        giftSuccess.useCodeText.setText(useCodeText);
        String mntxt = "";
        // Arrow-style cases never fall through, so one branch at most runs; an unlisted
        // purchasedType keeps mntxt as the empty string.
        switch (context.purchasedType) {
            case 3 -> {
                if (giftedTo != null && !giftedTo.isEmpty()) {
                    mntxt = String.format(context.getString(R.string.i_gift) + " %s " + context.getString(R.string.ur_understanding) + " %s " + context.getString(R.string.validity3) + "  %s", giftedTo, giftDetails.getGiftCode(), giftDetails.getValidity());
                } else {
                    mntxt = String.format(context.getString(R.string.i_gift_edu) + context.getString(R.string.ur_understanding) + " %s " + context.getString(R.string.validity) + "  %s", giftDetails.getGiftCode(), giftDetails.getValidity());
                }
            }
            case 2 -> {
                if (giftedTo != null && !giftedTo.isEmpty()) {
                    mntxt = String.format(context.getString(R.string.i_gift) + " %s " + context.getString(R.string.ur_understanding) + " %s " + context.getString(R.string.validity2) + "  %s", giftedTo, giftDetails.getGiftCode(), giftDetails.getValidity());
                } else {
                    mntxt = String.format(context.getString(R.string.i_gift_edu) + context.getString(R.string.ur_understanding) + " %s " + context.getString(R.string.validity) + "  %s", giftDetails.getGiftCode(), giftDetails.getValidity());
                }
            }
            case 1 -> {
                if (giftedTo != null && !giftedTo.isEmpty()) {
                    mntxt = String.format(context.getString(R.string.i_gift) + " %s " + context.getString(R.string.ur_understanding) + " %s " + context.getString(R.string.validity) + "  %s", giftedTo, giftDetails.getGiftCode(), giftDetails.getValidity());
                } else {
                    mntxt = String.format(context.getString(R.string.i_gift_edu) + context.getString(R.string.ur_understanding) + " %s " + context.getString(R.string.validity) + "  %s", giftDetails.getGiftCode(), giftDetails.getValidity());
                }
            }
        }
        String showCodeText = String.format(context.getString(R.string.share_code) + " %s ", giftDetails.getName());
        giftSuccess.shareCodeText.setText(showCodeText);
        String loginNum = String.format(new StringBuilder().append(context.getString(R.string.tell1)).append(" %s ").append(context.getString(R.string.login_email)).toString(), giftDetails.getName());
        giftSuccess.loginWithEmailText.setText(loginNum);
        // visitt must contain a ':' before an "or", because the text between the first ':' and the
        // first "or" becomes the clickable span; without them setSpan gets invalid bounds.
        String visitt = String.format(new StringBuilder().append(context.getString(R.string.open2)).append(" %s ").append(context.getString(R.string.go_subs)).toString(), giftDetails.getValidity());
        String valid = mntxt;
        SpannableString ss2 = new SpannableString(visitt);
        ss2.setSpan(new RecommendedLinkSpan(context, giftDetails, 1), visitt.indexOf(":") + 1, visitt.indexOf("or"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        giftSuccess.visitAppText.setText(ss2);
        // LinkMovementMethod is what makes the span react to taps; the transparent highlight
        // removes the tap flash.
        giftSuccess.visitAppText.setMovementMethod(LinkMovementMethod.getInstance());
        giftSuccess.visitAppText.setHighlightColor(Color.TRANSPARENT);
        giftSuccess.continueButton.setOnClickListener(new ClickActionListener2(5, context, valid));
        giftSuccess.whatsappIcon.setOnClickListener(new DialogClickListener2(4, context, valid));
        giftSuccess.shareIcon.setOnClickListener(new ToggleClickListener2(3, context, builder));
        giftSuccess.closeIcon.setOnClickListener(new DismissSheetClickListener(builder, 1));
        if (builder.getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            builder.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        builder.show();
    }

    /**
     * Requests the user's info with the key, user id and token; UserInfoCallback gets the
     * activity, the request string and both flags, which decide its follow-up.
     */
    public static void fetchUserInfo(RecommendedTestActivity activity, boolean isPurchase, boolean isGift) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.userCacheManager.getUserId(), "userid");
        builder.add(activity.userCacheManager.getToken(), "token");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApiService().getUserInfo(commonParams.getMap()).enqueue(new UserInfoCallback(activity, activity, commonParams.toString(), isPurchase, isGift));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupScreen(this);
        binding = ItemCourseBinding2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        self=this;
        long startTime=System.currentTimeMillis();
        viewPager=binding.badgeView;
        userCacheManager = new UserCacheManager(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        facebookLogger = com.facebook.appevents.AppEventsLogger.newLogger(this);
        daysLiveData = new MutableLiveData<>();
        categoryLiveData = new MutableLiveData<>();

        dictionaryLiveData = new MutableLiveData<>();
        paymentWebView= (WebView) binding.extraView;
        // Both flags stay false when the extras are absent.
        if(getIntent()!=null) {
            openAttemptedTab=getIntent().getBooleanExtra("attempted",false);
            isFromRecommendedCourse = getIntent().getBooleanExtra("isFromRecommendedCourse", false);
        }
        new Gson().toJson(new ArrayList<>());

        if (getIntent().getExtras() != null) {

            getIntent().getParcelableArrayListExtra("recommended_test");
        }
        binding.primaryView.tryAgainText.setOnClickListener(new ActivityClickListener(this,4));
       binding.primaryView.viewDownloadsCard.setOnClickListener(new NavigationClickListener(this,4));

        // Shows the chapter filter dialog of the unattempted tests tab
        binding.titleView.setOnClickListener(view -> {
            // The chapter dialog is built only while the activity is alive and the fragment is
            // attached, because it needs requireContext and the fragment's host activity.
            if (!isFinishing() && !isDestroyed()) {
                UnAttemptedTestFragment fragment = unattemptedTestFragment;
                View anchor = binding.titleView;
                if (fragment.isAdded()) {
                    FirebaseAnalytics analytics = fragment.analytics;
                    if (analytics != null) {
                        analytics.logEvent("LearnScr_headerTestScr_chapters_click", null);
                    }
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.requireContext());
                    ChapterListDialogBinding dialogBinding = ChapterListDialogBinding.inflate(LayoutInflater.from(fragment.hostActivity));
                    dialogBuilder.setView(dialogBinding.rootLayout);
                    // The adapter receives the fragment's course tests, chapter list, host
                    // activity and current selection, plus a ChapterSelectListener bound to that
                    // fragment.
                    RecyclerView.Adapter<ChapterMenuAdapter.ChapterHolder> chapterAdapter = new ChapterMenuAdapter(fragment.testsByCourse,
                            fragment.chapters, fragment.hostActivity, fragment.selectedChapterPosition,
                            new ChapterSelectListener(fragment, 3));
                    LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false);
                    RecyclerView recyclerView = dialogBinding.recyclerView;
                    recyclerView.setLayoutManager(layoutManager);
                    // Stable ids must be set before setAdapter; RecyclerView rejects the change
                    // once the adapter has an observer.
                    chapterAdapter.setHasStableIds(true);
                    recyclerView.setAdapter(chapterAdapter);
                    recyclerView.setHasFixedSize(true);
                    // The dialog is kept on the fragment so the dismiss listener and other
                    // fragment code can reach it.
                    fragment.chapterDialog = dialogBuilder.create();
                    WindowManager.LayoutParams attributes = fragment.chapterDialog.getWindow().getAttributes();
                    attributes.gravity = Gravity.BOTTOM;
                    // With bottom gravity, y is a pixel offset up from the screen bottom; a title
                    // whose pivotY is 30 gives 170.
                    attributes.y = (int) (anchor.getPivotY() + 140.0F);
                    UnAttemptedTestFragment.sharedCallback.b();
                    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                    // List height follows the test count: more than 10 gives 1000 px, fewer than 5
                    // wraps content, and 5 to 10 gives 600 px, so 7 tests give a 600 px list.
                    if (fragment.testsByCourse.size() > 10) {
                        layoutParams.height = 1000;
                    } else if (fragment.testsByCourse.size() < 5) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        layoutParams.height = 600;
                    }
                    recyclerView.setLayoutParams(layoutParams);
                    fragment.chapterDialog.setOnDismissListener(new ChapterDialogDismissListener(fragment));
                    chapterAdapter.notifyDataSetChanged();
                    fragment.chapterDialog.show();
                    // Window styling is applied after show(): a 70 px inset on every side over a
                    // transparent background keeps the dialog off the screen edges, and the area
                    // behind is dimmed by 25 percent.
                    if (fragment.chapterDialog.getWindow() != null) {
                        ColorDrawable transparent = new ColorDrawable(Color.TRANSPARENT);
                        InsetDrawable inset = new InsetDrawable(transparent, 70);
                        fragment.chapterDialog.getWindow().setBackgroundDrawable(inset);
                        fragment.chapterDialog.getWindow().setDimAmount(0.25F);
                    }
                    // Scrolls only when the saved position is inside the list, so an index left
                    // over from a longer list is ignored.
                    if (fragment.selectedChapterPosition < fragment.testsByCourse.size()) {
                        recyclerView.scrollToPosition(fragment.selectedChapterPosition);
                    }
                }
            }
        });

        // Hides the secondary view and closes the screen with no exit animation.
        binding.secondaryView.findViewById(R.id.continueButton).setOnClickListener(view -> {
            binding.secondaryView.setVisibility(View.GONE);
            finish();
            overridePendingTransition(0, 0);
        });
        ImageView ivBackButton;
        TextView tvTitle;

        ivBackButton = findViewById(R.id.ivBackButton);
        ivBackButton.setVisibility(View.VISIBLE);
        tvTitle = findViewById(R.id.tvTitle);
        ivBackButton.setOnClickListener(new MultiActionClickListener(this,5));
        tvTitle.setText(R.string.take_a_test);

        // Posting defers page creation to a later main-thread message, after onCreate returns;
        // code that reads the fragment fields relies on this having run.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The shared callback and screen source are static on the fragment class and are
                // set before the fragment instance exists.
                UnAttemptedTestFragment.sharedCallback = new androidx.appcompat.app.m(self);
                UnAttemptedTestFragment.screenSource = "TESTACTIVITY";
                unattemptedTestFragment=new UnAttemptedTestFragment();
                Fragment analysis = new AnalysisFragNewKot();
                Bundle bundle= new Bundle();
                bundle.putBoolean("IS_NOT_SHOW_TOP",true);
                analysis.setArguments(bundle);
                attemptedTestFragment = AttemptedTestFragment.newInstance(defaultIndex);
                recommendedTestFragment = new RecommendedTestFragment();
                 // List order fixes the tab positions: 0 analysis, 1 unattempted, 2 attempted, 3
                 // recommended, matching TAB_TITLES and the cases in onPageSelected.
                 fragments=new ArrayList<>();
                fragments.add(analysis);
                fragments.add(unattemptedTestFragment);
                fragments.add(attemptedTestFragment);
                fragments.add(recommendedTestFragment);
                TestPagerAdapter adapter=new TestPagerAdapter(fragments,getSupportFragmentManager(),getLifecycle());

                binding.badgeView.setAdapter(adapter);
                ((ViewPager2)binding.badgeView).setOffscreenPageLimit(4);
                if (openAttemptedTab) (binding.badgeView).setCurrentItem(2);
                else (binding.badgeView).setCurrentItem(defaultIndex);
                binding.badgeView.setPageTransformer(new ZoomPageTransformer2());

                binding.contentLayout.setVisibility(View.GONE);
                // Attached after the adapter is set; each tab takes its label from TAB_TITLES at
                // the same position.
                new com.google.android.material.tabs.TabLayoutMediator(binding.actionView, viewPager,
                        (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
                // Runs after the starting tab is chosen, so a recommended-course entry lands on
                // tab 1 even when the attempted flag is also set.
                if(isFromRecommendedCourse){
                    binding.badgeView.setCurrentItem(1);
                }
            }
        });
        ViewPager2 viewPager = binding.badgeView;
        // Registered in onCreate itself, before the posted Runnable sets the adapter.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Each page logs its own view event; the chapter header is visible only on page 1,
                // and only while isHeaderHidden is false.
                switch (position) {
                    case 0 -> {
                        binding.titleView.setVisibility(View.GONE);
                        firebaseAnalytics.logEvent("LearnScr_headerTestScr_analysis_view", null);
                    }
                    case 1 -> {
                        if(isHeaderHidden){
                            binding.titleView.setVisibility(View.GONE);
                        }else {
                            binding.titleView.setVisibility(View.VISIBLE);
                        }
                        firebaseAnalytics.logEvent("LearnScr_headerTestScr_unattempted_view", null);
                    }
                    case 2 -> {
                        binding.titleView.setVisibility(View.GONE);
                        firebaseAnalytics.logEvent("LearnScr_headerTestScr_attempted_view", null);
                    }
                    case 3 -> {
                        binding.titleView.setVisibility(View.GONE);
                        firebaseAnalytics.logEvent("LearnScr_TestHeader_recommended_view", null);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Child 0 of a ViewPager2 is its internal RecyclerView; turning off its
                // over-scroll removes the edge glow on the first and last pages. This repeats on
                // every scroll callback.
                View firstView = (RecyclerView) viewPager.getChildAt(0);
                if (firstView != null) {
                   firstView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public final void onItemClickOfCatogary(int position, int categoryId, String catName) {
        Log.d("Recommand", "onItemClickOfCatogary: ");
        categoryLiveData.postValue(new FilterCat(position, catName, categoryId));
    }

    @Override
    public final void onTimeFilterSelected(int position) {
        Log.d("Recommand", "onItemClickOfDays: " + position);
        daysLiveData.postValue(position);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        new Handler().postDelayed(() -> {
            paymentWebView.setVisibility(View.GONE);
            dismissProgress();
            if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss();
            }
            loadAnalysis();
        }, 1);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The Truecaller SDK instance is fetched on each start; request code 100 results are
        // forwarded to it in onActivityResult.
        truecallerSdk = TruecallerSdkProvider.getInstance(this);
    }

    /**
     * Fetches the user's analysis list and uses only entries titled "Tests Attempted", case
     * ignored, to fill and animate the header summary.
     */
    public final void loadAnalysis() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userCacheManager.getUserId(), "userid");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApiService().getAnalysis(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<UserAnalysisResponse>>(this, "UserProfile_Analysis", commonParams.toString()) {
            @Override
            public void success(ArrayList<UserAnalysisResponse> data) {
                // Hiding the retry layout first clears an earlier failure view even when the list
                // comes back empty.
                binding.primaryView.contentLayout.setVisibility(View.GONE);
                if (data == null || data.size() == 0)
                    return;
                for (UserAnalysisResponse analysisResponse : data) {
                    if (analysisResponse.getTitle().equalsIgnoreCase("Tests Attempted")) {
                        binding.subtitleView.setVisibility(View.INVISIBLE);
                        // "--" hides the summary container; any other value is shown followed by
                        // the attempted_by_u text, so "3" reads "3 " plus that string.
                        if (analysisResponse.getValue().equals("--")) {
                            binding.containerLayout.setVisibility(View.GONE);
                        } else if (analysisResponse.getValue().equals("1")) {
                            binding.subtitleView.setText(analysisResponse.getValue() + " " + getString(R.string.attempted_by_u));
                        } else {
                            binding.subtitleView.setText(analysisResponse.getValue() + " " + getString(R.string.attempted_by_u));
                        }
                        // The summary text stays invisible until the animation starts 400 ms
                        // later, so the text appears together with the slide.
                        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.svg_left_to_right);
                        set.setTarget(binding.containerLayout);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                set.start();
                                binding.subtitleView.setVisibility(View.VISIBLE);
                            }
                        }, 400);

                    }
                }
            }

            @Override
            public void failure(APIError error) {
                // Failure shows the retry layout; with no connection its offline view shows,
                // otherwise the error message replaces the placeholder text and the offline view
                // is hidden.
                binding.primaryView.contentLayout.setVisibility(View.VISIBLE);

                if (error.isNoInternet()) {
                    binding.primaryView.noInternetLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.primaryView.placeholderText.setText(error.getMessage());
                    binding.primaryView.noInternetLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows both progress indicators, then asks the server for the transaction's details; orderId
     * is sent under the transactionId key with the app-payment flag set, and
     * TransactionDetailsCallback gets the amount and that id.
     */
    public final void fetchTransactionDetails(String orderId, String amount) {
        showProgress();
        ProgressDialogHelper.showLoading(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(orderId, "transactionId");
        builder.add("true", "ispaymentdoneatapp");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApiService().getTransactionDetailsAfterPayment(commonParams.getMap()).enqueue(new TransactionDetailsCallback(this, this, commonParams.toString(), amount, orderId));
    }

    /**
     * Dismisses only the dialog last created by showProgress; does nothing when there is none or
     * the activity is finishing.
     */
    public final void dismissProgress() {
        if (progressDialog == null || isFinishing()) return;
        progressDialog.dismiss();
    }

    /**
     * Starts a Razorpay subscription payment. value selects the label sent as PaymentThrough, 0 to
     * 6 as listed and empty otherwise. The server reply supplies the amount, key, order id and
     * transaction id; for values 3, 4 and 6 a UPI intent request is built and submitted after
     * validation, and Razorpay then calls onPaymentSuccess or onPaymentError on this activity.
     */
    public final void startSubscriptionPayment(int value, String courseId, String catId, String catName, int pType, String referCode, String currencyType, int bundleId,
                                         String giftName, String giftEmail, String giftPhn) {
        new PaymentUtil(this).trackPaymentStart();
        String paymentThrough;
        switch (value) {
            case 0 -> paymentThrough = "Credit/Debit card";
            case 1 -> paymentThrough = "Netbanking";
            case 2 -> paymentThrough = "UPI";
            case 3 -> paymentThrough = "Google Pay";
            case 4 -> paymentThrough = "PhonePe";
            case 5 -> paymentThrough = "Wallets";
            case 6 -> paymentThrough = "Paytm";
            default -> paymentThrough = "";
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(catId, "CatId");
        builder.add(catName, "CatName");
        builder.add(pType, "PurchasedType");
        builder.add(referCode, "ReferralCode");
        builder.add(currencyType, "currencyType");
        builder.add("IN", "counteryCode");
        builder.add(giftName, "GiftName");
        builder.add(giftEmail, "GiftEmail");
        builder.add(giftPhn, "GiftPhn");
        builder.add(bundleId, "bundleid");
        builder.add(paymentThrough, "PaymentThrough");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApiService().paySubscriptionWithRazorPay(commonParams.getMap()).enqueue(new ResponseResolver<PaymentResponse>(this, true, true, "Subscription_RazorPay", commonParams.toString()) {
            @Override
            public void failure(APIError error) {
            }

            @Override
            public void success(PaymentResponse paymentResponse) {
                // An empty or "0" amount ends the flow with a toast, before anything is stored or
                // submitted.
                if (paymentResponse == null || TextUtils.isEmpty(paymentResponse.getAmount()) || paymentResponse.getAmount().equals("0")) {
                    Toast.makeText(RecommendedTestActivity.this,"data is null",Toast.LENGTH_SHORT).show();
                } else {
                    // transactionId keeps its previous value when the response has none; whatever
                    // the field holds is persisted so the payment callbacks can reload it later.
                    if (!TextUtils.isEmpty(paymentResponse.getTransactionId()))
                        transactionId = paymentResponse.getTransactionId();
                    preferences.edit().putString("payment_transactionId", transactionId).apply();
                    if (!TextUtils.isEmpty(paymentResponse.getOrderId())) {
                        orderId = paymentResponse.getOrderId();
                    }
                    String key = "";
                    if (!TextUtils.isEmpty(paymentResponse.getKey())) key = paymentResponse.getKey();
                    // A new Razorpay client is made for each payment and bound to this screen's
                    // WebView; this field is what onActivityResult and onRequestPermissionsResult
                    // forward to.
                    razorpay = new Razorpay(RecommendedTestActivity.this, key);
                    razorpay.setWebView(paymentWebView);
                    razorpay.setWebviewClient(new RazorpayWebViewClient(RecommendedTestActivity.this, razorpay, 1));
                    razorpay.getPaymentMethods(new PaymentMethodsCallback() {
                        @Override
                        public void onPaymentMethodsReceived(String result) {
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
                    razorpay.isValidVpa("demo.payer@okhdfcbank", new androidx.appcompat.widget.j(12));
                    // Each optional response field falls back to the empty string, so the JSON
                    // below never carries null for them.
                    String desc = "";
                    if (!TextUtils.isEmpty(paymentResponse.getDescription())) desc = paymentResponse.getDescription();
                    String subscriptionAmount = "";
                    if (!TextUtils.isEmpty(paymentResponse.getAmount())) subscriptionAmount = paymentResponse.getAmount();
                    String subscriptionEmail = "";
                    if (!TextUtils.isEmpty(paymentResponse.getEmail())) subscriptionEmail = paymentResponse.getEmail();
                    String subscriptionPhone = "";
                    if (!TextUtils.isEmpty(paymentResponse.getContact())) subscriptionPhone = paymentResponse.getContact();
                    // UPI intent flow for PhonePe, Google Pay and Paytm
                    if (value == 4 || value == 3 || value == 6) {
                        String finalKey = key;
                        String finalDesc = desc;
                        String finalSubscriptionAmount = subscriptionAmount;
                        String finalSubscriptionEmail = subscriptionEmail;
                        String finalSubscriptionPhone = subscriptionPhone;
                        try {
                            JSONObject json = new JSONObject();
                            // Currency is sent only when set, upper-cased with the root locale so
                            // the code does not vary with the device language.
                            if (!TextUtils.isEmpty(currencyType)) {
                                String upperCurrency = currencyType.toUpperCase(Locale.ROOT);
                                json.put("currency", upperCurrency);
                            }
                            json.put("amount", (int) Double.parseDouble(finalSubscriptionAmount) * 100);
                            json.put("contact", finalSubscriptionPhone);
                            json.put("email", finalSubscriptionEmail);
                            // The package name picks which installed UPI app the intent opens, one
                            // per value.
                            if (value == 4) {
                                json.put("upi_app_package_name", "com.phonepe.app");
                            } else if (value == 3) {
                                json.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
                            } else if (value == 6) {
                                json.put("upi_app_package_name", "net.one97.paytm");
                            }
                            json.put("display_logo", true);
                            json.put("description", finalDesc);
                            json.put("key_id", finalKey);
                            json.put("method", "upi");
                            json.put("_[flow]", "intent");
                            json.put("order_id", orderId);
                            // Submission happens only after Razorpay validates the fields; passing
                            // this activity makes it the listener for the payment outcome.
                            razorpay.validateFields(json, new com.razorpay.ValidationListener() {
                                @Override
                                public void onValidationSuccess() {
                                    razorpay.submit(json, RecommendedTestActivity.this);
                                }

                                @Override
                                public void onValidationError(java.util.Map<String, String> error) {
                                    // Shows Razorpay's description when present, else a generic
                                    // prompt; nothing is submitted.
                                    String message = error == null ? null : error.get("description");
                                    Toast.makeText(RecommendedTestActivity.this, message != null ? message : "Please check the payment details", Toast.LENGTH_LONG).show();
                                }
                            });

                        } catch (Exception e) {
                            // Any JSON or parse error, such as a non-numeric amount, is printed
                            // and the payment is not submitted.
                            e.printStackTrace();
                        }

                    }
                }
            }
        });
    }

    /**
     * Creates a new full-screen translucent dialog on each call and replaces the field; it cannot
     * be cancelled by back or outside taps, so it stays up until dismissProgress runs.
     */
    public final void showProgress() {
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.dialog_progress);
        TextView tvProgress = progressDialog.findViewById(R.id.tvProgress);
        TextView tvProgressText = progressDialog.findViewById(R.id.progress);
        tvProgress.setText(R.string.loading_);
        tvProgressText.setText("");
        ProgressWheel progressWheel = progressDialog.findViewById(R.id.progress_wheel);
        progressWheel.spin();

        Window progressDialogWindow = progressDialog.getWindow();
        WindowManager.LayoutParams wlp = progressDialogWindow.getAttributes();

        // Dims the background by 60 percent; FLAG_DIM_BEHIND is what makes dimAmount take effect.
        wlp.dimAmount = 0.6f;
        progressDialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // Showing a dialog for a finishing activity has no valid window to attach to, so it is
        // skipped.
        if (!isFinishing()) progressDialog.show();
    }

    /**
     * Asks the server to complete the payment with the Razorpay payment id, the order id and the
     * stored transaction id, with an empty signature; both progress indicators stay up until
     * RazorpayVerifyCallback handles the reply.
     */
    public final void verifyPayment(String paymentId, String orderId) {
        showProgress();
        if (!isFinishing() && !isDestroyed()) ProgressDialogHelper.showLoading(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(paymentId, "paymentId");
        builder.add(orderId, "orderId");
        builder.add("", "signature");
        builder.add(transactionId, "transactionId");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApiService().razorPayCompletePaymentApi(commonParams.getMap()).enqueue(new RazorpayVerifyCallback(this, this, commonParams.toString()));
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // Called by Razorpay after a submitted payment succeeds; the transaction id is reloaded
        // from preferences so the value saved by startSubscriptionPayment is used even if the
        // field was reset.
        if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
        paymentWebView.setVisibility(View.GONE);
        transactionId = preferences.getString("payment_transactionId", "");
        verifyPayment(paymentId, orderId);
    }

    @Override
    public void onPaymentError(int code, String response) {
        paymentWebView.setVisibility(View.GONE);
        if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
        try {
            transactionId = preferences.getString("payment_transactionId", "");
            if (!TextUtils.isEmpty(transactionId)) verifyPayment("", orderId);
            String errors = String.valueOf(code);
        } catch (Exception e) {
            String error = e.toString();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Runs for failed or cancelled payments. A verified phone, per the cached profile or the
     * number_already_verified flag, goes straight to PhoneVerifyActivity; otherwise Truecaller is
     * tried first, with its result arriving under request code 100, and PhoneVerifyActivity is the
     * fallback when Truecaller is not usable. It then sets failed_status and logs eventName with
     * the params built in onActivityResult.
     */
    public final void handlePaymentStatus(String eventName) {
        UserProfileData profileData = userCacheManager.getUserData();
        if ((profileData != null && profileData.isPhoneVerified()) || preferences.getBoolean("number_already_verified", false)) {
            Intent intent = new Intent(this, PhoneVerifyActivity.class);
            intent.putExtra("isSuccess", false);
            intent.putExtra("header", "Please share your contact details so that we can get back to you");
            // Null bundle fields become empty strings, so both extras are always strings.
            intent.putExtra("BundleTitle", bundleTitle != null ? bundleTitle : "");
            intent.putExtra("BundleIcon", bundleImage != null ? bundleImage : "");
            startActivity(intent);
        } else {
            truecallerSdk = TruecallerSdkProvider.getInstance(this);
            if (truecallerSdk.isUsable()) {
                firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                truecallerSdk.getUserProfile(this);
            } else {
                Intent intent = new Intent(this, PhoneVerifyActivity.class);
                intent.putExtra("isSuccess", false);
                intent.putExtra("header", "Please share your contact details so that we can get back to you");
                intent.putExtra("BundleTitle", bundleTitle != null ? bundleTitle : "");
                intent.putExtra("BundleIcon", bundleImage != null ? bundleImage : "");
                startActivity(intent);
            }
        }
        preferences.edit().putBoolean("failed_status", true).apply();

        PaymentUtil paymentUtil = new PaymentUtil(this);
        paymentUtil.setBundleInfo(bundleId, bundleTitle);
        paymentUtil.trackPaymentEvent(eventName, transactionId);
        facebookLogger.logEvent(eventName, facebookParams);
        firebaseAnalytics.logEvent(eventName, firebaseParams);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 101 && requestCode != 100) {
            if (razorpay != null) {
                razorpay.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }
        if (requestCode == 101) {
            // Every purchase detail is read back from the payment_* preferences, with empty or -1
            // defaults when a key is missing.
            bundleId = preferences.getInt("payment_bundle_id", 0);
            bundleTitle = preferences.getString("payment_bundle_title", "");
            bundleImage = preferences.getString("payment_bundle_image", "");
            int phonePeGateway = preferences.getInt("payment_default_payment_gateway_phonepe", -1);
            int gpayGateway = preferences.getInt("payment_default_payment_gateway_gpay", -1);
            courseId = preferences.getString("payment_courseid", "");
            String catId = preferences.getString("payment_catid", "");
            catName = preferences.getString("payment_cat_name", "");
            purchasedType = preferences.getInt("payment_purchased_type", -1);
            currencyType = preferences.getString("payment_currency_type", "");
            String endDate = preferences.getString("payment_bundle_end_date", "");
            String actualPrice = preferences.getString("payment_actual_amount", "");
            inviteToken = preferences.getString("payment_invite_token", "");
            finalAmount = preferences.getString("payment_final_amount", "");
            String giftName = preferences.getString("payment_gift_name", "");
            String giftEmail = preferences.getString("payment_gift_email", "");
            String giftPhn = preferences.getString("payment_gift_phone", "");
            currencySymbol = preferences.getString("payment_currency_symbol", "");
            supportContactNumber = preferences.getString("support_contact_number", "");
            // A non-empty txnId extra in the result overrides the transaction id field.
            if (data != null && data.getExtras() != null && data.getExtras().getString("txnId", "") != null && !data.getExtras().getString("txnId", "").isEmpty()) {
                transactionId = data.getExtras().getString("txnId", "");
            }

            // The value is added only when an amount is stored; a stored amount must parse as a
            // double or this throws.
            if (!TextUtils.isEmpty(finalAmount)) {
                firebaseParams.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(finalAmount));
            }

            if (!TextUtils.isEmpty(currencyType)) {
                firebaseParams.putString(FirebaseAnalytics.Param.CURRENCY, currencyType.toUpperCase());
            }
            firebaseParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
            if (!TextUtils.isEmpty(inviteToken)) {
                firebaseParams.putString("coupon", inviteToken);
            }
            firebaseParams.putString(FirebaseAnalytics.Param.ITEM_NAME, bundleTitle);

            facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT, bundleTitle);
            // Types 1, 2 and 3 map to Monthly, Annual and Biennial on both param sets; any other
            // type adds no variant.
            switch (purchasedType) {
                case 1 -> {
                    firebaseParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Monthly");
                    facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Monthly");
                }
                case 2 -> {
                    firebaseParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Annual");
                    facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Annual");
                }
                case 3 -> {
                    firebaseParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Biennial");
                    facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Biennial");
                }
            }
            firebaseParams.putString("CatName", catName);
            facebookParams.putString("CatName", catName);

            // RESULT_OK logs the purchase from the stored amount and currency, so the amount must
            // be numeric and the currency an ISO 4217 code, since Currency.getInstance rejects
            // anything else.
            if (resultCode == RESULT_OK) {
                String eventName = "purchase";
                facebookLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(finalAmount)), Currency.getInstance(currencyType.toUpperCase()), facebookParams);
                firebaseAnalytics.logEvent(eventName, firebaseParams);
                // On API 30 and newer the details are fetched at once; older versions show the
                // loader and wait 5000 ms first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fetchTransactionDetails(transactionId, finalAmount);
                } else {
                    ProgressDialogHelper.showLoading(this);
                    new Handler().postDelayed(() -> fetchTransactionDetails(transactionId, finalAmount), 5000);
                }
                PaymentUtil paymentUtil = new PaymentUtil(this);
                paymentUtil.trackPaymentSuccess();
            } else if (resultCode == 3) {
                String eventName = "Transaction Failed";
                handlePaymentStatus(eventName);
            } else if (resultCode == RESULT_CANCELED) {
                String eventName = "Transaction Cancelled";
                handlePaymentStatus(eventName);
            }
        } else if (requestCode == 100) {
            // truecallerSdk is assigned in onStart, so it is set by the time a result comes back.
            truecallerSdk.onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to Razorpay only once a payment client has been created.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (razorpay != null) {
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
