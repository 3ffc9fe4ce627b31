/*
 * Shows one course's contents in tabs and runs the purchase, payment-result and sign-in flows
 * started from this screen. onCreate binds the layout, reads the course ids and flags from the
 * intent, and observes a locally cached copy of the course. setCourseData renders that copy first,
 * then fetchCourseDetails refreshes it, sending the cache's lastUpdateDate. Local broadcasts
 * either re-mark items through updateContentStatus or trigger a full refetch. Payment paths share
 * transactionId, razorpayOrderId and razorpay as fields: order creation or the failure dialog sets
 * them, and the gateway callbacks and onActivityResult pass them to completeRazorPayPayment or
 * fetchTransactionDetails.
 */
package com.valmerix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.d0;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.Course.CourseClickListener;
import com.valmerix.Course.CourseDialogClickListener;
import com.valmerix.Course.MultiClickListener;
import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.asynctask.GoogleLoginTask;
import com.valmerix.callback.PaymentFailureCallback;
import com.valmerix.commondialog.PaymentFailureDialog;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.CourseItemBinding3;
import com.valmerix.databinding.DialogAttemptAgainBinding;
import com.valmerix.databinding.DialogGiftSuccessBinding;
import com.valmerix.databinding.LayoutCardPaymentBinding;
import com.valmerix.databinding.LayoutPaymentFailureBinding;
import com.valmerix.databinding.LayoutPaymentSuccessBinding;
import com.valmerix.databinding.LayoutPlaceholderBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseContent;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.GiftDetails;
import com.valmerix.datamodels.RazorPayOrder;
import com.valmerix.datamodels.SubCourseItem;
import com.valmerix.datamodels.UserData;
import com.valmerix.datamodels.UserSubscription;
import com.valmerix.fragment.DocumentFragment;
import com.valmerix.fragment.LiveClassFragment;
import com.valmerix.fragment.SubCourseFragment;
import com.valmerix.fragment.TestFragment;
import com.valmerix.fragment.VideoFragment;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider;
import com.valmerix.sqlite.CourseDbContract;
import com.valmerix.sqlite.DiscussContract;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ContextLocaleWrapper;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.PaymentApiUtility;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.CourseDetailsViewModel;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.razorpay.PaymentMethodsCallback;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;

public class SubCourseActivity__ extends HiltSubCourseActivity implements View.OnClickListener, PaymentResultListener, SubCourseComponent {

    /**
     * The constant NO_REQUEST_CODE.
     */
    public static final int NO_REQUEST_CODE = 0;
    public final ArrayList<String> itemList = new ArrayList<>();
    /**
     * The One tap cancel count.
     */
    public int oneTapCancelCount;
    public int clickCount = 1;
    /**
     * The tab position to restore after the course data is reloaded.
     */
    public int selectedTabPosition = -1;
    /** Failed course-detail fetches retried so far (CourseDetailsResolver). */
    public int selectedTab;
    /**
     * The uri of the cached course row.
     */
    public Uri courseUri;
    /**
     * The Firebase purchase event parameters.
     */
    public final Bundle purchaseEventBundle = new Bundle();
    /**
     * The Facebook purchase event parameters.
     */
    public final Bundle facebookEventBundle = new Bundle();
    /**
     * The transaction id and the Razorpay order id.
     */
    public String transactionId = "", razorpayOrderId = "";
    /**
     * The saved payment details.
     */
    public String inviteToken, paymentCurrencyType, finalAmount, currencySymbol, supportContactNumber;
    /**
     * The bundle title.
     */
    public String bundleTitle;
    /**
     * The bundle image.
     */
    public String bundleImage;
    /**
     * The course id of the payment.
     */
    public String paymentCourseId;
    /**
     * The catId of the payment.
     */
    public String paymentCatId;
    /**
     * The catName of the payment.
     */
    public String paymentCatName;
    /**
     * The course id and the base course id.
     */
    public String courseId, baseCourseId;
    /**
     * The purchase type.
     */
    public int purchasedType;
    /**
     * The binding.
     */
    public CourseItemBinding3 binding;
    /**
     * The Firebase analytics.
     */
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * The id of the last attempted test.
     */
    public String attemptedTestId;
    /**
     * The Bundle id of the payment.
     */
    public int paymentBundleId;
    /**
     * The Web view.
     */
    public WebView paymentWebView;
    /**
     * The Course details objects.
     */
    public CourseDetailsObject cachedCourseDetails, courseDetails;
    /**
     * The id of the last viewed content.
     */
    public long viewedContentId;
    /**
     * The Dialog.
     */
    public Dialog progressDialog;
    /**
     * The Razorpay.
     */
    public Razorpay razorpay;
    /**
     * The Context.
     */
    public SubCourseActivity__ context;
    /**
     * The Pay util.
     */
    public PayUtilUseCases payUtilUseCases;
    /**
     * The Pref.
     */
    public SharedPreferences preferences;
    /**
     * The User cache manager.
     */
    public UserCacheManager userCacheManager;
    /**
     * Read from the intent extras in onCreate, where isInfinity defaults to true when its extra is
     * absent. isEnrolled decides whether updateContentStatus saves the course locally, and only
     * the All tab's arguments receive it. isInfinity goes into every tab's arguments. isSubTopic
     * only decides whether the stats row stays visible when the course has a single tab.
     */
    public boolean isEnrolled, isSubTopic, isInfinity;
    /**
     * Package id from the intent extras, 0 when absent. The buy-now card sends it to
     * PaymentBaseActivity as bundleId, and so does the not-subscribed branch of the attempt-again
     * sheet. Every tab fragment also receives it.
     */
    public int bundleId;
    /**
     * True if the user has a subscription for this course.
     */
    public boolean isCourseSubscribed;
    /**
     * sourceUrl is sent as the sourceUrl parameter of every course-details request built in
     * fetchCourseDetails. upNextMainCourseTitle is only read from the intent here.
     */
    public String sourceUrl, upNextMainCourseTitle;
    /**
     * Records the purchase in logPurchaseEvent and the failure event in checkPhoneVerification,
     * passing facebookEventBundle in both cases.
     */
    public com.facebook.appevents.AppEventsLogger facebookLogger;
    /**
     * The Cv buy now.
     */
    public CardView cvBuyNow;
    /**
     * Taken from ViewModelProvider in onCreate only when it is still null, so a value assigned
     * before onCreate is kept. It loads and exposes the saved course id list.
     */
    public DiscussTabViewModel discussTabViewModel;
    /**
     * onCreate passes this repository straight into SubscriptionViewModel, so it must already be
     * set when onCreate reaches that line.
     */
    public MainRepository mainRepository;

    @Override
    public void inject(SubCourseActivity__ activity) {
        // Writes into the activity it is given rather than into this, which lets a caller inject
        // any instance. A fresh MainRepository is created on each call.
        activity.mainRepository = new MainRepository();
    }
    /**
     * Registered in onCreate for the local test_attempted broadcast. ViewedContentID defaults to
     * -1 when the extra is missing. AttemptedTestID replaces the stored id only when the extra is
     * present.
     */
    public final BroadcastReceiver testAttemptedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Refreshes the content status after a content was viewed or a test was attempted
            viewedContentId = intent.getLongExtra("ViewedContentID", -1);
            if (intent.getStringExtra("AttemptedTestID") != null)
                attemptedTestId = intent.getStringExtra("AttemptedTestID");
            // Clearing the cached timestamp makes the next fetchCourseDetails send an empty
            // lastUpdateDateTime instead of the cached one.
            if (cachedCourseDetails != null) {
                cachedCourseDetails.setLastUpdateDate("");
            }
            // setCourseData builds a new adapter, so the visible tab is remembered here and
            // restored once the pager has been rebuilt.
            selectedTabPosition = binding.viewPager.getCurrentItem();
            updateContentStatus();
        }
    };
    /**
     * Reacts to the content_purchased broadcast by refetching the course with the placeholder
     * loader covering the screen.
     */
    public final BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            fetchCourseDetails(SubCourseActivity__.this, true, "");
        }
    };
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public final void onDateSet(DatePicker view, int year, int month, int day) {
            int y = day % 100;
            ((LayoutCardPaymentBinding) binding.llCardRazorPay).etExpiry.setText(month + "/" + y);
        }
    };
    public final com.payu.payuui.Widget.a payuWidget = new com.payu.payuui.Widget.a();

    /**
     * Instantiates a new Sub course activity.
     */
    public SubCourseActivity__() {
    }

    /**
     * Handles the continue and buy now buttons.
     *
     * @param view the view
     */
    @Override
    public void onClick(View view) {
        // Dispatch is by view id. The payment-success continue button closes the screen with
        // RESULT_OK for the caller. The buy-now card opens the package payment screen when the
        // network is available.
        int i = view.getId();
        if (i == R.id.btnContinue) {
            setResult(RESULT_OK);
            finish();
        } else if (i == R.id.cvBuyNow) {
            firebaseAnalytics.logEvent("SubCourseScr_buyNow_btn_click", null);
            int packageId = bundleId;
            if (CommonUtil.Companion.isNetworkAvailable(context)) {
                SharedPreferences d = PreferenceManager.getDefaultSharedPreferences(context);
                Bundle bundle = new Bundle();
                // The category id and name come from the default preferences, falling back to "0".
                // courseId is fixed to "0", and the package is identified by bundleId.
                bundle.putString("catId", d.getString("catId", "0"));
                bundle.putString("catName", d.getString("catName", "0"));
                bundle.putInt("bundleId", packageId);
                bundle.putString("courseId", "0");
                Intent a1 = new Intent(context, PaymentBaseActivity.class);
                a1.putExtras(bundle);
                // FLAG_ACTIVITY_REORDER_TO_FRONT is set only when REORDER_TASKS is granted;
                // otherwise the intent keeps its default flags.
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                    a1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
                startActivity(a1);
                firebaseAnalytics.logEvent("PackageScr_BuyPackage", null);
            } else {
                androidx.appcompat.widget.j.E(context);
            }

        }
    }

    /**
     * Fetches the user info.
     */
    public static void getAllPackages(SubCourseActivity__ activity, boolean refreshCourse, boolean openSubscription) {
        // Builds a user-info request from the user id and token held by userCacheManager. The
        // response, the request text and both flags go to SubCourseUserInfoResolver together with
        // this activity.
        CommonParams.Builder b = new CommonParams.Builder();
        b.add("YOUR_API_KEY", "apiKey");
        androidx.compose.ui.node.y.addUserId(activity.userCacheManager, b, "userid");
        CommonParams c = androidx.compose.foundation.V.addTokenAndBuild(activity.userCacheManager, b, "token", b);

        RestClient.getApiInterface().getUserInfo(c.getMap())
                .enqueue(new SubCourseUserInfoResolver(activity, activity.context, c.toString(),
                        refreshCourse, openSubscription));
    }

    /**
     * Fetches the course details, optionally showing the loader.
     */
    public static void fetchCourseDetails(SubCourseActivity__ activity, boolean showLoader, String loaderMessage) {
        // With showLoader set, the placeholder covers the screen with a spinning wheel and hides
        // the retry button and the no-internet view. It shows loaderMessage, or the shared loading
        // text when loaderMessage is null or empty. Background refreshes pass false and leave the
        // current content visible.
        if (showLoader) {
            LayoutPlaceholderBinding placeholder = activity.binding.placeHolder;
            placeholder.llPlaceholder.setVisibility(View.VISIBLE);
            placeholder.btnRetry.setVisibility(View.GONE);
            placeholder.progressWheel.setVisibility(View.VISIBLE);
            placeholder.progressWheel.spin();
            TextView tvPlaceholder = placeholder.tvPlaceholder;
            if (TextUtils.isEmpty(loaderMessage)) {
                loaderMessage = CommonUtil.Companion.getLoadingText(activity.context);
            }
            tvPlaceholder.setText(loaderMessage);
            placeholder.llNoInternet.setVisibility(View.GONE);
        }
        CourseDetailsObject cached = activity.cachedCourseDetails;
        // Without a cached copy, lastUpdateDateTime is sent empty. With a cached copy, it is that
        // object's lastUpdateDate, which saveCourseData sets and testAttemptedReceiver clears.
        String lastUpdateDate = cached == null ? "" : cached.getLastUpdateDate();
        CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
        builder.add(activity.userCacheManager.getToken(), "token");
        builder.add(activity.courseId, "courseId");
        builder.add(lastUpdateDate, "lastUpdateDateTime");
        builder.add(Boolean.FALSE, "userTriggered");
        CommonParams params = androidx.compose.foundation.V.addParamAndBuild(builder, "sourceUrl", activity.sourceUrl, builder);
        // A non-empty token selects the logged-in details endpoint, and an empty token selects the
        // logged-out one. Both are called with the same parameter map.
        Call<CourseDetailsObject> call = !TextUtils.isEmpty(activity.userCacheManager.getToken())
                ? RestClient.getApiInterface().getAllCourseDetails(params.getMap())
                : RestClient.getApiInterface().getCourseDetailsLogout(params.getMap());
        params.getMap().toString();
        // CourseDetailsResolver handles the response, given the request text and the showLoader
        // flag of this call.
        call.enqueue(new CourseDetailsResolver(activity, activity, params.toString(), showLoader));
    }

    /**
     * Logs the purchase to Firebase and Facebook.
     */
    public final void logPurchaseEvent() {
        // Fills purchaseEventBundle and facebookEventBundle from the payment fields that onResume
        // reloads. Both bundles are long-lived fields, so a key set in an earlier call stays until
        // it is overwritten. For example, coupon survives a later call in which inviteToken is
        // empty.
        if (!TextUtils.isEmpty(finalAmount)) {
            purchaseEventBundle.putDouble("value", Double.parseDouble(finalAmount));
        }
        if (!TextUtils.isEmpty(paymentCurrencyType)) {
            purchaseEventBundle.putString("currency", paymentCurrencyType.toUpperCase());
        }
        purchaseEventBundle.putString("transaction_id", transactionId);
        if (!TextUtils.isEmpty(inviteToken)) {
            purchaseEventBundle.putString("coupon", inviteToken);
        }
        purchaseEventBundle.putString("item_name", bundleTitle);
        facebookEventBundle.putString("fb_content", bundleTitle);
        // purchasedType 1, 2 and 3 map to Monthly, Annual and Biennial. Any other value, such as
        // the -1 default from onResume, adds no variant key.
        if (purchasedType == 1) {
            purchaseEventBundle.putString("item_variant", "Monthly");
            facebookEventBundle.putString("fb_content_type", "Monthly");
        } else if (purchasedType == 2) {
            purchaseEventBundle.putString("item_variant", "Annual");
            facebookEventBundle.putString("fb_content_type", "Annual");

        } else if (purchasedType == 3) {
            purchaseEventBundle.putString("item_variant", "Biennial");
            facebookEventBundle.putString("fb_content_type", "Biennial");

        }
        purchaseEventBundle.putString("CatName", paymentCatName);
        facebookEventBundle.putString("CatName", paymentCatId);

        // Here finalAmount is parsed without the emptiness check above, and a Currency is built
        // from paymentCurrencyType. Both therefore must hold a number and an ISO 4217 code before
        // the call. For example, "499" and "inr" become 499 and INR, while Currency.getInstance
        // rejects an unknown code with IllegalArgumentException.
        facebookLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(finalAmount)),
                Currency.getInstance(paymentCurrencyType.toUpperCase()), facebookEventBundle);
        firebaseAnalytics.logEvent("purchase", purchaseEventBundle);
    }

    /**
     * Dismisses the progress dialog.
     */
    public final void dismissProgressDialog() {
        // Closes only the dialog that createRazorPayOrder created, and skips it while the activity
        // is finishing. Dialogs shown through ProgressDialogHelper are closed separately.
        if (progressDialog != null && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Saves the offline course id list.
     *
     * @param list the list
     */
    public final void setCacheData(String list) {
        // Upserts one row named courseId_list in the discuss offline provider: the row's URI is
        // queried first, then an insert or an update follows. Any exception, including a provider
        // failure, is printed and then ignored, so callers get no result.
        try {
            ContentValues cv = new ContentValues();
            cv.put("list_name", "courseId_list");
            cv.put("list_data", list);

            //check if row exists
            String[] PROJECTION = new String[]{"list_name"};
            Uri uri = Uri.withAppendedPath(DiscussContract.DiscussOfflineContract.CONTENT_URI, "courseId_list");
            Cursor cursor = getContentResolver().query(uri, PROJECTION, null, null, null);

            // A null cursor is treated like an empty result, so the row is inserted. The cursor is
            // closed on both paths before the write.
            if (cursor == null || cursor.getCount() == 0) {
                if (cursor != null) cursor.close();
                getContentResolver().insert(DiscussContract.DiscussOfflineContract.CONTENT_URI, cv);
            } else {
                cursor.close();
                getContentResolver().update(uri, cv, null, null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Attach base context.
     *
     * @param base the base
     */
    @Override
    public final void attachBaseContext(Context base) {
        // Wrapping the base context before super makes this activity's resources resolve with the
        // locale that ContextLocaleWrapper applies.
        super.attachBaseContext(ContextLocaleWrapper.wrap(base));
    }

    /**
     * On activity result.
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the data
     */
    @SuppressLint("ApplySharedPref")
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three request-code chains run in turn. The first chain handles payment results: 777,
        // either as request or as result code, then 101, then every other code goes to
        // payUtilUseCases. The second chain handles the sign-in codes 810 and 3338, and separately
        // code 100 for Truecaller. Because 810 and 3338 fall into the first chain's else,
        // payUtilUseCases sees them before the sign-in handling does.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 777 || resultCode == 777) {
            if (data != null && data.getExtras() != null) {
                // The app's own id in txnId_Edu is preferred, and txnId is used only while
                // transactionId is still empty. Without extras, fetchTransactionDetails is not
                // called at all.
                if (data.getExtras().getString("txnId_Edu", "") != null && !androidx.compose.foundation.V.isExtraEmpty(data, "txnId_Edu", ""))
                    transactionId = data.getExtras().getString("txnId_Edu", "");
                if (TextUtils.isEmpty(transactionId))
                    transactionId = data.getExtras().getString("txnId", "");
                if (data.getExtras().getString("paymentOptionInString", "") != null && !androidx.compose.foundation.V.isExtraEmpty(data, "paymentOptionInString", ""))
                    data.getExtras().getString("paymentOptionInString", "");
                if (data.getExtras().getString("GiftEmail", "") != null && !androidx.compose.foundation.V.isExtraEmpty(data, "GiftEmail", ""))
                    data.getExtras().getString("GiftEmail", "");
                if (data.getExtras().getString("GiftName", "") != null && !androidx.compose.foundation.V.isExtraEmpty(data, "GiftName", ""))
                    data.getExtras().getString("GiftName", "");
                if (data.getExtras().getString("GiftPhn", "") != null && !androidx.compose.foundation.V.isExtraEmpty(data, "GiftPhn", ""))
                    data.getExtras().getString("GiftPhn", "");
                fetchTransactionDetails(transactionId);
            }
        } else if (requestCode == 101 || requestCode == 100) {
            // Request code 100 enters this branch, but only 101 is handled here. Code 100 is
            // passed to the Truecaller SDK further down.
            if (requestCode == 101) {
                if (data != null && data.getExtras() != null) {
                    if (data.getExtras().getString("txnId_Edu", "") != null && !androidx.compose.foundation.V.isExtraEmpty(data, "txnId_Edu", ""))
                        transactionId = data.getExtras().getString("txnId_Edu", "");
                    if (data.getExtras().getString("paymentOptionInString", "") != null && !androidx.compose.foundation.V.isExtraEmpty(data, "paymentOptionInString", ""))
                        data.getExtras().getString("paymentOptionInString", "");
                    if (data.getExtras().getString("GiftEmail", "") != null && !androidx.compose.foundation.V.isExtraEmpty(data, "GiftEmail", ""))
                        data.getExtras().getString("GiftEmail", "");
                    if (data.getExtras().getString("GiftName", "") != null && !androidx.compose.foundation.V.isExtraEmpty(data, "GiftName", ""))
                        data.getExtras().getString("GiftName", "");
                    if (data.getExtras().getString("GiftPhn", "") != null && !androidx.compose.foundation.V.isExtraEmpty(data, "GiftPhn", ""))
                        data.getExtras().getString("GiftPhn", "");
                }
                // On RESULT_OK from API level 30 (R) onward, the transaction is fetched at once.
                // On older versions the placeholder loader is shown and a task is posted to run
                // 5000 ms later.
                if (resultCode == RESULT_OK) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                        fetchTransactionDetails(transactionId);
                    else {
                        binding.placeHolder.rootView.setVisibility(View.VISIBLE);
                        binding.placeHolder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(context));
                        binding.placeHolder.progressWheel.setVisibility(View.VISIBLE);
                        binding.placeHolder.progressWheel.spin();
                        new Handler().postDelayed(new d0(this, 7), 5000);
                    }
                } else if (resultCode == 3) {
                    // Result code 3 marks a failure and 0, the value of RESULT_CANCELED, a
                    // cancellation. Both go through checkPhoneVerification with the event name to
                    // log. Any other result code does nothing.
                    checkPhoneVerification("Transaction Failed");
                } else if (resultCode == 0) {
                    checkPhoneVerification("Transaction Cancelled");
                }
            }
        } else {
            // Reached by any request code other than 777, 100 and 101 whose result code is not
            // 777. Nothing happens if the payment utility has not been created yet.
            PaymentApiUtility utility = payUtilUseCases;
            if (utility != null) {
                utility.handleActivityResult(requestCode, resultCode, data);
            }
        }

        if (requestCode == 810) {
            // Code 810 carries a Google sign-in result. A success with an account logs in through
            // CommonUtil, using an empty photo URL when the account has none, and a success
            // without an account only shows a toast. Cancellation and other failures show a toast
            // and close the ProgressDialogHelper dialog.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null) {
                if (result.isSuccess()) {
                    GoogleSignInAccount acct = result.getSignInAccount();
                    if (acct != null) {
                        String photoUrl = "";
                        if (acct.getPhotoUrl() != null)
                            photoUrl = acct.getPhotoUrl().toString();
                        // save user credentials
                        CommonUtil.Companion.loginWithGoogle(this, acct.getEmail(), acct.getGivenName(), acct.getFamilyName(), acct.getId(), photoUrl, false);
                    } else {
                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else if (result.getStatus().getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    Toast.makeText(this, R.string.google_login_cancelled, Toast.LENGTH_LONG).show();
                    ProgressDialogHelper.dismiss();
                } else {
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    ProgressDialogHelper.dismiss();
                }
            }
        } else if (requestCode == 3338) {
            // Code 3338 carries a One Tap credential. An ID token takes precedence over a saved
            // password, and a credential with neither does nothing. A cancelled or failed request
            // makes getSignInCredentialFromIntent throw the ApiException handled below.
            try {
                SignInClient oneTapClient = Identity.getSignInClient(this);
                SignInCredential credential = oneTapClient.getSignInCredentialFromIntent(data);
                String idToken = credential.getGoogleIdToken();
                String username = credential.getId();
                String password = credential.getPassword();
                if (idToken != null) {
                    // Got an ID token from Google. Use it to authenticate with the backend.
                    new GoogleLoginTask(this, idToken).execute();
                } else if (password != null) {
                    CommonUtil.Companion.loginWithPassword(this, username, password);
                }
            } catch (ApiException e) {
                // Only a cancellation updates the stored counter. A network error and every other
                // status show the same generic toast.
                switch (e.getStatusCode()) {
                    case CommonStatusCodes.CANCELED:
                        // One-tap dialog was closed
                        CommonUtil.Companion.onOneTapCancelled(this);
                        // Each cancellation increments the count restored in onCreate. commit
                        // writes to disk synchronously before the next line runs.
                        oneTapCancelCount++;
                        //store one tap cancel count
                        preferences.edit().putInt("one_tap_cancel_count", oneTapCancelCount).commit();
                        break;
                    case CommonStatusCodes.NETWORK_ERROR:
                        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        e.getLocalizedMessage();
                        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        } else if (requestCode == 100) {
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    /**
     * Calls super.onBackPressed()
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Binds the views and starts loading the course.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Order matters here: views are bound before anything touches binding. The extras are read
        // before courseUri and the details view model, because both use courseId.
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.applyScreenSettings(this);
        View view = getLayoutInflater().inflate(R.layout.activity_sub_course, null, false);
        // missingId is set to each id just before it is looked up. When a lookup fails and breaks
        // out of the block, the exception below names exactly that view.
        int missingId = R.id.cvBuyNow;
        CoordinatorLayout root = null;
        CourseItemBinding3 bound = null;
        // Each required view is looked up in turn, and the first missing one leaves bound null.
        // homeAppBarLayout, llUser, toolbar and paymentFailure are only checked for presence and
        // are not kept in the binding.
        bind:
        {
            CardView cardBuyNow = ViewBindings.findChildViewById(view, missingId);
            if (cardBuyNow == null) break bind;
            missingId = R.id.homeAppBarLayout;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.llCardRazorPay;
            View cardRazorPayView = ViewBindings.findChildViewById(view, missingId);
            if (cardRazorPayView == null) break bind;
            LayoutCardPaymentBinding cardPaymentBinding = LayoutCardPaymentBinding.bind(cardRazorPayView);
            missingId = R.id.llContentDoneStats;
            LinearLayout llContentDoneStats = ViewBindings.findChildViewById(view, missingId);
            if (llContentDoneStats == null) break bind;
            missingId = R.id.llUser;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            // The inflated view is the CoordinatorLayout root itself. setContentView uses it once
            // every lookup has succeeded.
            root = (CoordinatorLayout) view;
            missingId = R.id.paymentFailure;
            View paymentFailureView = ViewBindings.findChildViewById(view, missingId);
            if (paymentFailureView == null) break bind;
            LayoutPaymentFailureBinding.bind(paymentFailureView);
            missingId = R.id.paymentSuccess;
            View paymentSuccessView = ViewBindings.findChildViewById(view, missingId);
            if (paymentSuccessView == null) break bind;
            LayoutPaymentSuccessBinding paymentSuccessBinding = LayoutPaymentSuccessBinding.bind(paymentSuccessView);
            missingId = R.id.payment_webview;
            WebView webView = ViewBindings.findChildViewById(view, missingId);
            if (webView == null) break bind;
            missingId = R.id.placeHolder;
            View placeHolderView = ViewBindings.findChildViewById(view, missingId);
            if (placeHolderView == null) break bind;
            LayoutPlaceholderBinding placeholderBinding = LayoutPlaceholderBinding.bind(placeHolderView);
            missingId = R.id.tabSeparator;
            View tabSeparator = ViewBindings.findChildViewById(view, missingId);
            if (tabSeparator == null) break bind;
            missingId = R.id.tabs;
            CustomTabLayout tabs = ViewBindings.findChildViewById(view, missingId);
            if (tabs == null) break bind;
            missingId = R.id.toolbar;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.tvBuyNow;
            TextView tvBuyNow = ViewBindings.findChildViewById(view, missingId);
            if (tvBuyNow == null) break bind;
            missingId = R.id.tvContentDone;
            TextView tvContentDone = ViewBindings.findChildViewById(view, missingId);
            if (tvContentDone == null) break bind;
            missingId = R.id.tvPercentage;
            TextView tvPercentage = ViewBindings.findChildViewById(view, missingId);
            if (tvPercentage == null) break bind;
            missingId = R.id.tvTestsAttempted;
            TextView tvTestsAttempted = ViewBindings.findChildViewById(view, missingId);
            if (tvTestsAttempted == null) break bind;
            missingId = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(view, missingId);
            if (tvTitle == null) break bind;
            missingId = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(view, missingId);
            if (viewPager == null) break bind;
            bound = new CourseItemBinding3(root, cardBuyNow, cardPaymentBinding, llContentDoneStats,
                    paymentSuccessBinding, webView, placeholderBinding, tabSeparator, tabs, tvBuyNow,
                    tvContentDone, tvPercentage, tvTestsAttempted, tvTitle, viewPager);
        }
        if (bound == null) {
            // getResourceName returns the package:type/entry form. A missing tvTitle, for example,
            // yields a message ending in id/tvTitle.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = bound;
        setContentView(root);

        // SubscriptionViewModel is built on mainRepository. PayUtilUseCases receives this activity
        // in two roles and the new view model.
        SubscriptionViewModel viewModel = new SubscriptionViewModel(mainRepository);
        payUtilUseCases = new PayUtilUseCases(this, viewModel, this);
        userCacheManager = new UserCacheManager(this);
        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Restores the One Tap cancel count, which onActivityResult increments and commits.
        oneTapCancelCount = preferences.getInt("one_tap_cancel_count", 0);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("SubCourse_Screen_View", null);
        getSharedPreferences("show_demo", Context.MODE_PRIVATE);
        facebookLogger = com.facebook.appevents.AppEventsLogger.newLogger(this);

        cvBuyNow = binding.cvBuyNow;
        paymentWebView = (WebView) binding.paymentWebview;

        if (discussTabViewModel == null)
            discussTabViewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);

        // Loads the courseId_list row that setCacheData writes. The ids are delivered to
        // ListObserverDispatcher each time the live data changes, for as long as this activity's
        // lifecycle is active.
        discussTabViewModel.loadData("courseId_list");

        discussTabViewModel.getCourseIds().observe(this, new ListObserverDispatcher(this, 0));
        // When extras exist, each missing key falls back to its default: empty ids, not enrolled,
        // bundleId 0 and isInfinity true. Without any extras these fields keep their initial
        // values.
        if (getIntent().getExtras() != null) {
            courseId = getIntent().getExtras().getString("courseId", "");
            baseCourseId = getIntent().getExtras().getString("baseCourseId", "");
            isEnrolled = getIntent().getExtras().getBoolean("isEnrolled", false);
            getIntent().getExtras().getInt("itemPosition");
            isSubTopic = getIntent().getBooleanExtra("isSubTopic", false);
            bundleId = getIntent().getExtras().getInt("bundleId", 0);
            isInfinity = getIntent().getExtras().getBoolean("isInfinity", true);
            sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
            upNextMainCourseTitle = getIntent().getExtras().getString("upNextMainCourseTitle", "");
        }

        // The course counts as subscribed when a subscription's course id, compared as a string,
        // equals courseId or baseCourseId. The scan runs only for a user marked as subscribed and
        // stops at the first match.
        if (userCacheManager.getUserData() != null) {
            List<UserSubscription> list = new ArrayList<>();
            if (userCacheManager.isSubscribed()) {
                list = userCacheManager.getUserData().getSubscriptions();
                for (int i = 0; i < list.size(); i++) {
                    if (String.valueOf(list.get(i).getCourseId()).equals(courseId)
                            || String.valueOf(list.get(i).getCourseId()).equals(baseCourseId)) {
                        isCourseSubscribed = true;
                        break;
                    }
                }
            }
        }

        // Addresses the cached course row by appending courseId to the courses content URI.
        // saveCourseData updates through this URI once a cached copy exists.
        courseUri = Uri.withAppendedPath(CourseDbContract.CoursesContract.CONTENT_URI,
                courseId);

        ((Button) ((LayoutPaymentSuccessBinding) binding.paymentSuccess).btnContinue).setOnClickListener(this);
        binding.cvBuyNow.setOnClickListener(this);
        {
            CourseDetailsViewModel viewModel1 = new CourseDetailsViewModel(this, courseId);
            // A null value means nothing is cached, so the details are fetched with the loader
            // shown. A cached object is rendered immediately and then refreshed without the
            // loader, its lastUpdateDate going out with that request.
            viewModel1.detailsLiveData.observe(this, new Observer<Object>() {
                @Override
                public final void onChanged(Object o) {
                    CourseDetailsObject co = (CourseDetailsObject) o;
                    if (co == null) {
                        fetchCourseDetails(SubCourseActivity__.this, true, "");
                        Log.d("SubCourseActivity__", "onChanged: ..courseDetailsObject....apicall");
                    } else {
                        cachedCourseDetails = co;
                        setCourseData(co);
                        fetchCourseDetails(SubCourseActivity__.this, false, "");
                    }
                }
            });
        }

        // Logs one analytics event per tab selection. Tabs are ordered All, Docs, Videos, Live,
        // Tests, with empty types skipped. Positions 1 to 3 are therefore identified by their
        // lowercased titles; for example, "docs (3)" contains docs. Position 0 is the All tab, and
        // a Live tab title logs nothing.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public final void onPageSelected(int i) {
                //Analytics: individual tabs
                try {
                    if (i == 0)
                    {
                        firebaseAnalytics.logEvent("SubCourseScr_allTab_view", null);
                    }
                    else if (i == 1) {
                        // requireNonNull throws when no tab exists at this position. The catch
                        // below prints the exception, and no event is logged.
                        TabLayout.Tab tab = binding.tabs.getTabAt(1);
                        Objects.requireNonNull(tab);
                        String tabTitle = String.valueOf(tab.getText()).toLowerCase();
                        if (tabTitle.contains("tests")) {
                            firebaseAnalytics.logEvent("SubCourseScr_testsTab_view",null);
                        }
                        else if (tabTitle.contains("docs")) {
                            firebaseAnalytics.logEvent("SubCourseScr_docsTab_view", null);
                        }
                        else if (tabTitle.contains("videos")) {
                            firebaseAnalytics.logEvent("SubCourseScr_videoTab_view", null);
                        }
                    }
                    else if (i == 2) {
                        TabLayout.Tab tab = binding.tabs.getTabAt(2);
                        Objects.requireNonNull(tab);
                        String tabTitle = String.valueOf(tab.getText()).toLowerCase();

                        if (tabTitle.contains("docs")) {
                            firebaseAnalytics.logEvent("SubCourseScr_docsTab_view", null);
                        }
                        else if (tabTitle.contains("videos")) {
                            firebaseAnalytics.logEvent("SubCourseScr_videoTab_view", null);
                        }
                        else if (tabTitle.contains("tests")) {
                            firebaseAnalytics.logEvent("SubCourseScr_testsTab_view", null);
                        }
                    }
                    else if (i == 3) {
                        TabLayout.Tab tab = binding.tabs.getTabAt(3);
                        Objects.requireNonNull(tab);
                        String tabTitle = String.valueOf(tab.getText()).toLowerCase();
                        if (tabTitle.contains("tests")) {
                            firebaseAnalytics.logEvent("SubCourseScr_testsTab_view", null);
                        }
                    }

                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        // receive notifications for purchased content and attempted tests
        LocalBroadcastManager a1 = LocalBroadcastManager.getInstance(this);
        // Both receivers are registered with LocalBroadcastManager, so only broadcasts sent
        // through it inside this process reach them. onDestroy unregisters both.
        IntentFilter intentFilter = new IntentFilter("content_purchased");
        a1.registerReceiver(contentPurchasedReceiver, intentFilter);
        intentFilter = new IntentFilter("test_attempted");
        a1.registerReceiver(testAttemptedReceiver, intentFilter);
        binding.placeHolder.tvOfflineContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(context, OfflineContentActivity.class));
            }
        });
    }

    /**
     * On destroy.
     */
    @Override
    public final void onDestroy() {
        // Unregisters the two receivers added in onCreate so that no broadcast reaches a destroyed
        // activity. It also closes any ProgressDialogHelper dialog before super runs.
        LocalBroadcastManager a1 = LocalBroadcastManager.getInstance(this);
        a1.unregisterReceiver(contentPurchasedReceiver);
        a1.unregisterReceiver(testAttemptedReceiver);
        ProgressDialogHelper.dismiss();

        super.onDestroy();
    }

    /**
     * On pause.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * On resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Returning to the screen hides the Razorpay WebView and the order progress dialog that a
        // payment may have left open.
        paymentWebView.setVisibility(View.GONE);

        dismissProgressDialog();
        // Reloads the payment snapshot kept under the payment_* preference keys. logPurchaseEvent,
        // checkPhoneVerification and the gift dialog later read these fields. Missing keys give
        // empty strings, 0 for the bundle id and -1 for the purchase type.
        if (preferences != null) {
            paymentBundleId = preferences.getInt("payment_bundle_id", 0);
            bundleTitle = preferences.getString("payment_bundle_title", "");
            bundleImage = preferences.getString("payment_bundle_image", "");
            int defaultPaymentGatewayPhonePe = preferences.getInt("payment_default_payment_gateway_phonepe", -1);
            int defaultPaymentGatewayGPay = preferences.getInt("payment_default_payment_gateway_gpay", -1);
            paymentCourseId = preferences.getString("payment_courseid", "");
            paymentCatId = preferences.getString("payment_catid", "");
            paymentCatName = preferences.getString("payment_cat_name", "");
            purchasedType = preferences.getInt("payment_purchased_type", -1);
            paymentCurrencyType = preferences.getString("payment_currency_type", "");
            String bundleEndDate = preferences.getString("payment_bundle_end_date", "");
            String bundleActualAmount = preferences.getString("payment_actual_amount", "");
            inviteToken = preferences.getString("payment_invite_token", "");
            finalAmount = preferences.getString("payment_final_amount", "");
            String strXGiftName = preferences.getString("payment_gift_name", "");
            String strXGiftEmail = preferences.getString("payment_gift_email", "");
            String strXGiftPhone = preferences.getString("payment_gift_phone", "");
            currencySymbol = preferences.getString("payment_currency_symbol", "");
            supportContactNumber = preferences.getString("support_contact_number", "");
        }

        if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing())
            ProgressDialogHelper.dismiss();
    }

    /**
     * On stop.
     */
    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * On request permissions result.
     *
     * @param requestCode  the request code
     * @param permissions  the permissions
     * @param grantResults the grant results
     */

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A Razorpay client exists only after an order was created or the failure dialog supplied
        // one. Until then, only super handles the result.
        if (razorpay != null) {
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * On payment success.
     *
     * @param paymentId the razorpay payment id
     */
    @Override
    public void onPaymentSuccess(String paymentId) {
        // Razorpay success callback. The payment id goes to completeRazorPayPayment together with
        // the stored razorpayOrderId, and that method also sends transactionId.
        if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
        paymentWebView.setVisibility(View.GONE);
        completeRazorPayPayment(paymentId, razorpayOrderId);
    }

    /**
     * On payment error.
     *
     * @param code        the code
     * @param description the description
     */
    @Override
    public void onPaymentError(int code, String description) {
        // The transaction id is reread from the payment_transactionId preference that
        // createRazorPayOrder saves. When one exists, completeRazorPayPayment reports the attempt
        // with an empty payment id. Any exception raised here is caught and dropped.
        paymentWebView.setVisibility(View.GONE);
        try {
            transactionId = preferences.getString("payment_transactionId", "");
            if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss();
            }

            if (!TextUtils.isEmpty(transactionId)) {
                completeRazorPayPayment("", razorpayOrderId);
            }
            String code1 = String.valueOf(code);
        } catch (Exception ex) {
            String exc = ex.toString();
        }
    }

    /**
     * Sends the user to phone verification after a failed payment and logs the event.
     */
    public final void checkPhoneVerification(String eventName) {
        UserData user = userCacheManager.getUserData();
        // && binds tighter than ||. The verification screen therefore opens directly when the
        // cached user has a verified phone or the number_already_verified flag is set. Otherwise
        // the Truecaller SDK is tried first when it is usable.
        if (user != null && user.isPhoneVerified() || preferences.getBoolean("number_already_verified", false)) {
            Intent phoneVerifyIntent = new Intent(context, PhoneVerifyActivity.class);
            phoneVerifyIntent.putExtra("isSuccess", false);
            phoneVerifyIntent.putExtra("header", "Please share your contact details so that we can get back to you");

            phoneVerifyIntent.putExtra("BundleTitle", bundleTitle != null ? bundleTitle : "");
            phoneVerifyIntent.putExtra("BundleIcon", bundleImage != null ? bundleImage : "");
            startActivity(phoneVerifyIntent);
        } else {

            // getUserProfile starts the SDK flow with this activity. onActivityResult forwards
            // request code 100 to the SDK.
            TruecallerSDK truecallerSDK = TruecallerSdkProvider.getInstance(context);
            if (truecallerSDK.isUsable()) {
                firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                truecallerSDK.getUserProfile(this);
            } else {
                Intent phoneVerifyIntent = new Intent(context, PhoneVerifyActivity.class);
                phoneVerifyIntent.putExtra("isSuccess", false);
                phoneVerifyIntent.putExtra("header", "Please share your contact details so that we can get back to you");

                phoneVerifyIntent.putExtra("BundleTitle", bundleTitle != null ? bundleTitle : "");
                phoneVerifyIntent.putExtra("BundleIcon", bundleImage != null ? bundleImage : "");
                startActivity(phoneVerifyIntent);
            }
        }

        // After either screen is started, the failure is recorded. failed_status is set,
        // PaymentUtil saves the failed bundle id and title, and eventName is logged to the payment
        // log, Facebook and Firebase with the current event bundles.
        preferences.edit().putBoolean("failed_status", true).apply();

        PaymentUtil util = new PaymentUtil(context);

        util.saveFailedBundle(paymentBundleId, bundleTitle);
        util.logPaymentEvent(eventName, transactionId);
        facebookLogger.logEvent(eventName, facebookEventBundle);
        firebaseAnalytics.logEvent(eventName, purchaseEventBundle);
    }

    /**
     * Create Order Id API Integration
     */
    public final void createRazorPayOrder(final int paymentThrough, final String courseId, final String catId, final String catName,
                   final int plan_type, final String referralCode, final String currencyType,
                   final int bundleId, String giftName, String GiftEmail, String GiftPhn) {
        // Shows a non-cancellable translucent progress dialog, kept in progressDialog so that
        // dismissProgressDialog can close it. It then asks the server for a Razorpay order and,
        // for the three UPI app choices, hands the order directly to Razorpay.
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.dialog_progress);
        TextView tvProgress = progressDialog.findViewById(R.id.tvProgress);
        TextView tvProgress1 = progressDialog.findViewById(R.id.progress);
        tvProgress.setText(R.string.loading_);
        tvProgress1.setText("");
        ((ProgressWheel) progressDialog.findViewById(R.id.progress_wheel)).spin();
        Window window = progressDialog.getWindow();
        // dimAmount 0.6 darkens the screen behind the dialog to 60 percent. FLAG_DIM_BEHIND is
        // what makes that dim apply.
        window.getAttributes().dimAmount = 0.6f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!isFinishing())
            progressDialog.show();
        // paymentThrough codes 0 to 6 map to the PaymentThrough label sent to the server. Any
        // other code sends an empty label.
        String paymentVia = "";
        switch (paymentThrough) {
            case 6:
                paymentVia = "Paytm";
                break;
            case 5:
                paymentVia = "Wallets";
                break;
            case 4:
                paymentVia = "PhonePe";
                break;
            case 3:
                paymentVia = "Google Pay";
                break;
            case 2:
                paymentVia = "UPI";
                break;
            case 1:
                paymentVia = "Netbanking";
                break;
            case 0:
                paymentVia = "Credit/Debit card";
                break;
        }
        // Payment data stored by an earlier attempt is cleared before the new order is requested.
        PaymentUtil paymentUtil = new PaymentUtil(context);
        paymentUtil.clearPaymentData();

        CommonParams.Builder b = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(userCacheManager, b, "token", "apiKey", "YOUR_API_KEY");
        b.add(courseId, "CourseId");
        b.add("", "contentType");
        b.add("", "ContentId");
        b.add(catId, "CatId");
        androidx.privacysandbox.ads.adservices.java.internal.a.t(b, "CatName", catName, plan_type, "PurchasedType");
        b.add(referralCode, "ReferralCode");
        b.add(currencyType, "currencyType");
        b.add("IN", "counteryCode");
        b.add(giftName, "GiftName");
        b.add(GiftEmail, "GiftEmail");
        androidx.privacysandbox.ads.adservices.java.internal.a.t(b, "GiftPhn", GiftPhn, bundleId, "bundleid");

        CommonParams params = androidx.compose.foundation.V.addParamAndBuild(b, "PaymentThrough", paymentVia, b);

        androidx.privacysandbox.ads.adservices.java.internal.a.m(params).paySubscriptionWithRazorPay(params.getMap()).enqueue(
                new ResponseResolver<com.valmerix.datamodels.PaymentResponse>
                        (context, true, true, "Subscription_RazorPay", params.toString()) {
                    @Override
                    public void success(com.valmerix.datamodels.PaymentResponse data) {
                        // An order is used only when the response has a non-empty amount that is
                        // not the string "0". An amount of "0" ends here with the toast below,
                        // while "0.00" continues.
                        if (!TextUtils.isEmpty(data.getAmount()) && !data.getAmount().equals("0")) {
                            if (!TextUtils.isEmpty(data.getTransactionId())) {
                                transactionId = data.getTransactionId();
                            }
                            // The id is saved to preferences because onPaymentError reads it from
                            // there rather than from the field.
                            preferences.edit().putString("payment_transactionId", transactionId).apply();

                            if (!TextUtils.isEmpty(data.getOrderId())) {
                                razorpayOrderId = data.getOrderId();
                            }
                            String keyId = TextUtils.isEmpty(data.getKeyId()) ? "" : data.getKeyId();
                            // A new Razorpay client replaces any earlier one in the field, so
                            // onRequestPermissionsResult and the gateway callbacks act on this
                            // order's client. An empty key id is passed through as an empty
                            // string.
                            razorpay = new Razorpay(SubCourseActivity__.this, keyId);
                            final Razorpay rp = razorpay;
                            // Razorpay renders its pages in paymentWebView, which onResume and the
                            // payment callbacks hide again. The web view client is wrapped by
                            // RazorpayWebViewClient.
                            rp.setWebView(paymentWebView);
                            rp.setWebviewClient(new RazorpayWebViewClient(SubCourseActivity__.this, rp, 2));
                            rp.getPaymentMethods(new PaymentMethodsCallback() {
                                @Override
                                public void onPaymentMethodsReceived(String s) {
                                }

                                @Override
                                public void onError(String s) {
                                }
                            });
                            rp.isValidVpa("sampleuser@okhdfcbank", new androidx.appcompat.widget.j(14));


                            String DESCRIPTION = "";
                            if (!TextUtils.isEmpty(data.getDescription())) {
                                DESCRIPTION = data.getDescription();
                            }

                            String currencyAmountAfter2Rupee = "";
                            if (!TextUtils.isEmpty(data.getAmount())) {
                                currencyAmountAfter2Rupee = data.getAmount();
                            }

                            String USER_EMAIL = "";
                            if (!TextUtils.isEmpty(data.getEmail())) {
                                USER_EMAIL = data.getEmail();
                            }

                            String USER_PHONE = "";
                            if (!TextUtils.isEmpty(data.getContact())) {
                                USER_PHONE = data.getContact();
                            }

                            // Only choices 4, 3 and 6 start a payment here, each as a UPI intent
                            // flow aimed at one app package. Every other choice stops once the
                            // order fields are stored.
                            if (paymentThrough == 4) {
                                //PHONEPE
                                try {
                                    Double paymentthrough = Double.valueOf(currencyAmountAfter2Rupee);
                                    // The amount string is in major units. It is multiplied by 100
                                    // and truncated with intValue, so "499.5" becomes 49950 in the
                                    // smallest currency unit that Razorpay expects.
                                    paymentthrough = paymentthrough * 100;
                                    JSONObject options = new JSONObject();
                                    if (!TextUtils.isEmpty(currencyType)) {
                                        options.put("currency", currencyType.toUpperCase(Locale.ROOT));
                                    }
                                    options.put("amount", paymentthrough.intValue());
                                    options.put("contact", USER_PHONE);
                                    options.put("email", USER_EMAIL);
                                    if (paymentThrough == 4) {
                                        options.put("upi_app_package_name", "com.phonepe.app");
                                    } else if (paymentThrough == 3) {
                                        options.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
                                    } else if (paymentThrough == 6) {
                                        options.put("upi_app_package_name", "net.one97.paytm");
                                    }
                                    options.put("display_logo", true);
                                    options.put("description", DESCRIPTION);
                                    options.put("key_id", keyId);
                                    options.put("method", "upi");
                                    options.put("_[flow]", "intent");
                                    options.put("order_id", razorpayOrderId);

                                    options.toString();
                                    // The options go to validateFields together with a callback
                                    // built from this activity and the same options. The progress
                                    // dialog is dismissed as soon as the call returns, without
                                    // waiting for a result.
                                    rp.validateFields(options, new com.payu.gpay.intent.a(SubCourseActivity__.this, options));
                                    dismissProgressDialog();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (paymentThrough == 3 || paymentThrough == 6) {
                                //GPAY, Paytm
                                try {
                                    // Builds the same option set as the branch above, for choices
                                    // 3 and 6. The inner checks pick the app package name for each
                                    // choice.
                                    Double paymentthrough = Double.valueOf(currencyAmountAfter2Rupee);
                                    paymentthrough = paymentthrough * 100;
                                    JSONObject options = new JSONObject();
                                    if (!TextUtils.isEmpty(currencyType)) {
                                        options.put("currency", currencyType.toUpperCase(Locale.ROOT));
                                    }
                                    options.put("amount", paymentthrough.intValue());
                                    options.put("contact", USER_PHONE);
                                    options.put("email", USER_EMAIL);
                                    if (paymentThrough == 4) {
                                        options.put("upi_app_package_name", "com.phonepe.app");
                                    } else if (paymentThrough == 3) {
                                        options.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
                                    } else if (paymentThrough == 6) {
                                        options.put("upi_app_package_name", "net.one97.paytm");
                                    }
                                    options.put("display_logo", true);
                                    options.put("description", DESCRIPTION);
                                    options.put("key_id", keyId);
                                    options.put("method", "upi");
                                    options.put("_[flow]", "intent");
                                    options.put("order_id", razorpayOrderId);

                                    options.toString();
                                    rp.validateFields(options, new com.payu.gpay.intent.a(SubCourseActivity__.this, options));
                                    dismissProgressDialog();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Shown for both a missing amount and an amount of "0".
                            Toast.makeText(context, "data is null", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public final void failure(APIError error) {
                    }


                });
    }


    /**
     * Verify Payment API Integration
     */
    public final void completeRazorPayPayment(String paymentId, String orderId) {
        // Asks the server to complete a Razorpay payment. paymentId is empty when an error
        // callback calls this method, and this method sends the signature empty.
        // CompletePaymentResolver handles the answer.
        CommonParams.Builder b = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(userCacheManager, b, "token", "apiKey", "YOUR_API_KEY");
        b.add(paymentId, "paymentId");
        b.add(orderId, "orderId");
        b.add("", "signature");

        CommonParams params = androidx.compose.foundation.V.addParamAndBuild(b, "transactionId", transactionId, b);

        RestClient.getApiInterface().razorPayCompletePaymentApi(params.getMap()).enqueue(
                new CompletePaymentResolver(this, this, params.toString()));

    }

    /**
     * Fetches the transaction details after a payment.
     */
    public final void fetchTransactionDetails(String transactionId) {
        // Sends the transaction id it is given, not the field, with ispaymentdoneatapp set to
        // "true". Callers pass the transactionId field after a gateway returns.
        // SubCourseTransactionDetailsResolver receives the same id to handle the response.
        CommonParams.Builder b = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(userCacheManager, b, "token", "apiKey", "YOUR_API_KEY");
        b.add(transactionId, "transactionId");
        b.add("true", "ispaymentdoneatapp");

        CommonParams params = new CommonParams(b);
        androidx.privacysandbox.ads.adservices.java.internal.a.m(params).getTransactionDetailsAfterPayment(params.getMap()).enqueue(
                new SubCourseTransactionDetailsResolver(this, context, params.toString(), transactionId));
    }

    /**
     * Marks the last viewed content or attempted test and shows the course data again.
     */
    public final void updateContentStatus() {
        // Marks at most one item. Type 1 items match viewedContentId by content id, other types
        // match attemptedTestId by quiz id, and the loop stops at the first match. Example: with
        // viewedContentId 42, the first type 1 item with content id 42 is set viewed, and no later
        // item is checked, not even an attempted test.
        Objects.toString(courseDetails);
        if (courseDetails != null && courseDetails.getContents() != null && !courseDetails.getContents().isEmpty()) {
            for (int i = 0; i < courseDetails.getContents().size(); ++i) {
                if (courseDetails.getContents().get(i).getType() == 1) {
                    if (courseDetails.getContents().get(i).getContentId() == viewedContentId) {
                        courseDetails.getContents().get(i).setViewed();
                        break;
                    }

                } else {
                    if (courseDetails.getContents().get(i).getQuizId() != null &&
                            courseDetails.getContents().get(i).getQuizId().equals(attemptedTestId)) {
                        courseDetails.getContents().get(i).setAttempted();
                        break;
                    }
                }
            }
            // For enrolled users the updated object is also saved locally. Posting to a Handler
            // runs the save only after this method, including setCourseData below, has returned.
            if (isEnrolled) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        saveCourseData(courseDetails);
                    }
                });
            }
        }
        // Runs even when courseDetails is null, in which case setCourseData shows the error
        // placeholder with retry.
        setCourseData(courseDetails);
    }

    /**
     * Setting data to views, Populate UI
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setCourseData(CourseDetailsObject CourseDetailsObject) {
        // A missing object or course shows the error placeholder with a retry button and returns
        // early, leaving any earlier tabs in place.
        if (CourseDetailsObject == null || CourseDetailsObject.getCourse() == null) {
            binding.placeHolder.progressWheel.setVisibility(View.GONE);
            binding.placeHolder.progressWheel.stopSpinning();
            binding.placeHolder.tvPlaceholder.setText(getString(R.string.something_went_wrong));
            binding.placeHolder.btnRetry.setText(getString(R.string.retry));
            binding.placeHolder.btnRetry.setVisibility(View.VISIBLE);
            return;
        }
        CourseDetailsObject.toString();
        // getContents must not be null here, because only the object and its course are checked
        // above.
        if (CourseDetailsObject.getContents().size() != 0) {
            binding.llContentDoneStats.setVisibility(View.VISIBLE);
            // testCount counts items whose viewed status is "1", and docCount counts items of type
            // 1 or 4. videoCount counts items of type 2, and testAttemptedCount counts items
            // marked attempted.
            int docCount = 0, videoCount = 0, testCount = 0, testAttemptedCount = 0;
            for (int i = 0; (i < CourseDetailsObject.getContents().size()); i++) {
                if (!TextUtils.isEmpty(CourseDetailsObject.getContents().get(i).getViewedStatus()) && CourseDetailsObject.getContents().get(i).getViewedStatus().equals("1"))
                {
                    testCount++;
                }
                if (CourseDetailsObject.getContents().get(i).getType() == 1 ||
                        CourseDetailsObject.getContents().get(i).getType() == 4) {
                    docCount++;
                }

                if (CourseDetailsObject.getContents().get(i).getType() == 2) {
                    videoCount++;
                }
                if (CourseDetailsObject.getContents().get(i).isAttempted()) {
                    testAttemptedCount++;
                }
            }
            // The percentage is (viewed + attempted) times 100 divided by (type 1 or 4 items +
            // type 2 items). Example: 3 viewed and 2 attempted, with 6 items of type 1 or 4 and 4
            // of type 2, give 5 times 100 divided by 10 = 50, shown as 50 followed by the
            // completed text. A result of 0 hides the label.
            float a = (testCount + testAttemptedCount) * 100f / ((float) docCount + videoCount);
            binding.tvPercentage.setText(((int) a) + getString(R.string.completed));
            if (a == 0.0f) {
                binding.tvPercentage.setVisibility(View.GONE);
            }
            else {
                binding.tvPercentage.setVisibility(View.VISIBLE);
            }
            // The content label shows the viewed count over docCount, using the content_viewed
            // text at 0 percent and the shorter content text otherwise. The attempted label below
            // does the same over videoCount. Each label hides when its denominator is zero.
            if (docCount != 0) {
                if (a == 0.0f) {
                    binding.tvContentDone.setText(String.format("%s/%s " + getString(R.string.content_viewed),
                            Integer.valueOf(testCount), Integer.valueOf(docCount)));
                } else
                    binding.tvContentDone.setText(String.format("%s/%s " + getString(R.string.content),
                            Integer.valueOf(testCount), Integer.valueOf(docCount)));
                binding.tvContentDone.setVisibility(View.VISIBLE);
            } else {
                binding.tvContentDone.setVisibility(View.GONE);
            }

            if (videoCount != 0) {
                binding.tvTestsAttempted.setVisibility(View.VISIBLE);
                if (a == 0.0f) {
                    binding.tvTestsAttempted.setText(String.format("%s/%s " + getString(R.string.tests_attempted_n),
                            Integer.valueOf(testAttemptedCount), Integer.valueOf(videoCount)));
                } else {
                    binding.tvTestsAttempted.setText(String.format("%s/%s " + getString(R.string.tests1),
                            Integer.valueOf(testAttemptedCount), Integer.valueOf(videoCount)));
                }
            } else {
                binding.tvTestsAttempted.setVisibility(View.GONE);
            }

            // With neither type 1 or 4 items nor type 2 items, the whole stats row hides, even if
            // other counts are non-zero.
            if (videoCount == 0 && docCount == 0) {
                binding.llContentDoneStats.setVisibility(View.GONE);
            }
        } else {
            binding.llContentDoneStats.setVisibility(View.GONE);
        }

        // The title is rendered from HTML, and the plain title also names the logged screen.
        Course course = CourseDetailsObject.getCourse();

        binding.tvTitle.setText(CommonUtil.Companion.fromHtml(course.getTitle()));
        CommonUtil.Companion.logScreen(context, "SubCourse: " + course.getTitle());

        //Sort the contents
        ArrayList<CourseContent> list = new ArrayList<>(CourseDetailsObject.getContents());
        // The contents are copied before sorting by order, so the object's own list keeps its
        // order while the All tab receives the sorted JSON.
        if (list.size() != 0) {
            Collections.sort(list, new ContentComparator());
        }

        Gson gson = new Gson();
        String data = gson.toJson(list);

        //Separate list for separate types
        ArrayList<CourseContent> docsList = new ArrayList<>();
        ArrayList<CourseContent> videoList = new ArrayList<>();
        ArrayList<CourseContent> testList = new ArrayList<>();
        ArrayList<CourseContent> liveList = new ArrayList<>();

        // Splits the sorted items by type and format. Type 1 with format t or p goes to docs and v
        // or c to videos; type 2 goes to tests and type 4 to live. A type 1 item with another
        // format, or any other type, appears only in the All tab. getFormat must not return null
        // for type 1 items.
        for (CourseContent quiz : list) {
            if (quiz.getType() == 1) {
                if (quiz.getFormat().equals("t") || quiz.getFormat().equals("p"))
                    docsList.add(quiz);
                else if (quiz.getFormat().equals("v") || quiz.getFormat().equals("c"))
                    videoList.add(quiz);
            } else if (quiz.getType() == 2) {
                testList.add(quiz);
            } else if (quiz.getType() == 4) {
                liveList.add(quiz);
            }
        }

        String docsData = gson.toJson(docsList);
        String videosData = gson.toJson(videoList);
        String testsData = gson.toJson(testList);
        String liveData = gson.toJson(liveList);

        //Sort the SubCourse list on priority basis.
        ArrayList<SubCourseItem> subCourseList = CourseDetailsObject.getSubCourses();
        // Sub courses are sorted in place by view priority when the list is non-empty. A null list
        // is left as it is, and Gson serializes it as null.
        if (subCourseList != null && subCourseList.size() != 0) {
            Collections.sort(subCourseList, new SubCourseComparator());
        }

        String subCourseListString = gson.toJson(CourseDetailsObject.getSubCourses());

        // tabCount is the number of non-empty type lists. Per-type tabs are added only when it
        // exceeds 1; otherwise the All tab is the only page.
        int tabCount = 0;
        if (docsList.size() != 0)
            tabCount++;
        if (videoList.size() != 0) {
            tabCount++;
        }
        if (testList.size() != 0)
            tabCount++;
        if (liveList.size() != 0)
            tabCount++;
        //Tab Adapter
        Log.d("SubCourseActivity__", "setCourseData: -----courseId--" + course.getId());
        // A new adapter is built on every call and replaces the pager's pages. selectedTabPosition
        // restores the position afterwards.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // set data to show in all tab//

        boolean isEnrolled = this.isEnrolled;
        String courseId = course.getId(), catId = course.getCatId(), catName = course.getCatName(), hierarchy = course.getTitle();
        int bundleId = this.bundleId;
        boolean isInfinity = this.isInfinity;
        // The All tab gets the full details object, the sorted content JSON, the sub course JSON,
        // the course ids, category, title as hierarchy, isEnrolled, bundleId and isInfinity. The
        // type tabs below get the same except the sub course JSON and isEnrolled, each with its
        // own content JSON.
        Bundle allBundle = new Bundle();
        allBundle.putParcelable("courseDetailsObject", CourseDetailsObject);
        allBundle.putString("course_content", data);
        allBundle.putString("subcourse", subCourseListString);
        allBundle.putString("courseId", courseId);
        allBundle.putString("baseCourseId", baseCourseId);
        allBundle.putBoolean("isEnrolled", isEnrolled);
        allBundle.putString("catId", catId);
        allBundle.putString("catName", catName);
        allBundle.putString("hierarchy", hierarchy);
        allBundle.putInt("bundleId", bundleId);
        allBundle.putBoolean("isInfinity", isInfinity);
        SubCourseFragment fragment = new SubCourseFragment();
        fragment.setArguments(allBundle);
        pagerAdapter.addFragment(fragment, "All");

        // Type tabs are added in the order Docs, Videos, Live, Tests, each titled with its item
        // count. Docs with 3 items and tests with 2, for example, give All, Docs (3), Tests (2).
        // The page listener in onCreate matches on these titles.
        if (tabCount > 1) {
            if (docsList.size() != 0) {
                // Set data to show in PDF Fragment //
                courseId = course.getId();
                catId = course.getCatId();
                catName = course.getCatName();
                hierarchy = course.getTitle();
                bundleId = this.bundleId;
                isInfinity = this.isInfinity;
                Bundle pdfBundle = new Bundle();
                pdfBundle.putParcelable("courseDetailsObject", CourseDetailsObject);
                pdfBundle.putString("course_content", docsData);
                pdfBundle.putString("courseId", courseId);
                pdfBundle.putString("baseCourseId", baseCourseId);
                pdfBundle.putString("catId", catId);
                pdfBundle.putString("catName", catName);
                pdfBundle.putString("hierarchy", hierarchy);
                pdfBundle.putInt("bundleId", bundleId);
                pdfBundle.putBoolean("isInfinity", isInfinity);
                DocumentFragment pdf = new DocumentFragment();
                pdf.setArguments(pdfBundle);
                pagerAdapter.addFragment(pdf, "Docs (" + docsList.size() + ")");
            }

            if (videoList.size() != 0) {
                //set data to show in Video Fragment
                courseId = course.getId();
                catId = course.getCatId();
                catName = course.getCatName();
                hierarchy = course.getTitle();
                bundleId = this.bundleId;
                isInfinity = this.isInfinity;
                Bundle videoBundle = new Bundle();
                videoBundle.putParcelable("courseDetailsObject", CourseDetailsObject);
                videoBundle.putString("course_content", videosData);
                videoBundle.putString("courseId", courseId);
                videoBundle.putString("baseCourseId", baseCourseId);
                videoBundle.putString("catId", catId);
                videoBundle.putString("catName", catName);
                videoBundle.putString("hierarchy", hierarchy);
                videoBundle.putInt("bundleId", bundleId);
                videoBundle.putBoolean("isInfinity", isInfinity);

                VideoFragment videoFragment = new VideoFragment();
                videoFragment.setArguments(videoBundle);
                pagerAdapter.addFragment(videoFragment, "Videos (" + videoList.size() + ")");
            }

            if (liveList.size() != 0) {
                //Set data to show in live class Fragment
                courseId = course.getId();
                catId = course.getCatId();
                catName = course.getCatName();
                hierarchy = course.getTitle();
                bundleId = this.bundleId;
                isInfinity = this.isInfinity;
                Bundle liveClassBundle = new Bundle();
                liveClassBundle.putParcelable("courseDetailsObject", CourseDetailsObject);
                liveClassBundle.putString("course_content", liveData);
                liveClassBundle.putString("courseId", courseId);
                liveClassBundle.putString("baseCourseId", baseCourseId);
                liveClassBundle.putString("catId", catId);
                liveClassBundle.putString("catName", catName);
                liveClassBundle.putString("hierarchy", hierarchy);
                liveClassBundle.putInt("bundleId", bundleId);
                liveClassBundle.putBoolean("isInfinity", isInfinity);

                LiveClassFragment liveClassFragment = new LiveClassFragment();
                liveClassFragment.setArguments(liveClassBundle);
                pagerAdapter.addFragment(liveClassFragment, "Live (" + liveList.size() + ")");
            }

            if (testList.size() != 0) {
                //Set data to show in Test Fragment
                courseId = course.getId();
                catId = course.getCatId();
                catName = course.getCatName();
                hierarchy = course.getTitle();
                bundleId = this.bundleId;
                isInfinity = this.isInfinity;
                Bundle testBundle = new Bundle();
                testBundle.putParcelable("courseDetailsObject", CourseDetailsObject);
                testBundle.putString("course_content", testsData);
                testBundle.putString("courseId", courseId);
                testBundle.putString("baseCourseId", baseCourseId);
                testBundle.putString("catId", catId);
                testBundle.putString("catName", catName);
                testBundle.putString("hierarchy", hierarchy);
                testBundle.putInt("bundleId", bundleId);
                testBundle.putBoolean("isInfinity", isInfinity);

                TestFragment testFragment = new TestFragment();
                testFragment.setArguments(testBundle);
                pagerAdapter.addFragment(testFragment, "Tests (" + testList.size() + ")");
            }
            TabLayout tab = binding.tabs;
            // Four or more type tabs, which means five pages counting All, switch the strip to
            // scrollable. Fewer type tabs use fixed-width tabs.
            if (tabCount >= 4) {
                tab.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tab.setTabMode(TabLayout.MODE_FIXED);
            }
            binding.tabs.setVisibility(View.VISIBLE);
        } else {
            // Single-type or empty courses hide the tab strip and separator. The stats row is
            // hidden for sub topics and shown otherwise, overriding the visibility chosen above.
            binding.tabSeparator.setVisibility(View.GONE);
            if (isSubTopic)
                binding.llContentDoneStats.setVisibility(View.GONE);
            else
                binding.llContentDoneStats.setVisibility(View.VISIBLE);
            binding.tabs.setVisibility(View.GONE);
        }

        // setOffscreenPageLimit(3) keeps up to three pages on each side of the current one
        // created. setupWithViewPager then builds the tabs from the adapter's titles.
        binding.viewPager.setAdapter(pagerAdapter);
        ((ViewPager) binding.viewPager).setOffscreenPageLimit(3);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.setVisibility(View.VISIBLE);

        // The saved position is reapplied only when there is more than one tab. It is never reset
        // here, so later rebuilds reuse it until a receiver overwrites it.
        if (binding.tabs.getTabCount() > 1) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            if (selectedTabPosition != -1) {
                binding.viewPager.setCurrentItem(selectedTabPosition);
            }
        }

        // The will-be-uploaded placeholder appears only when there are no contents and the sub
        // course list exists but is empty. A null sub course list skips it.
        if (list.size() == 0 && CourseDetailsObject.getSubCourses() != null && CourseDetailsObject.getSubCourses().size() == 0) {
            binding.placeHolder.llPlaceholder.setVisibility(View.VISIBLE);
            binding.placeHolder.tvPlaceholder.setText(getString(R.string.will_be_uploaded));
            binding.placeHolder.progressWheel.setVisibility(View.GONE);
            binding.placeHolder.progressWheel.stopSpinning();
            binding.viewPager.setVisibility(View.GONE);

            binding.llContentDoneStats.setVisibility(View.GONE);
            binding.tabs.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the course data to the local database.
     */
    public final void saveCourseData(CourseDetailsObject CourseDetailsObject) {

        // Stamps the object with the current time as month/day/year on a 12-hour clock with an
        // AM/PM marker; Locale.US fixes the marker text. While the object stays cached, this stamp
        // becomes the lastUpdateDateTime of later fetches.
        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        String date = formatter.format(now);
        CourseDetailsObject.setLastUpdateDate(date);

        Gson gson = new Gson();
        String strCourseObject = gson.toJson(CourseDetailsObject);
        String courseID = courseId;

        //Enter in DB
        ContentValues cv = new ContentValues();
        cv.put("course_id", courseID);
        cv.put("course_string", strCourseObject);
        cv.put("course_date", date);

        // Without a cached copy, the row is inserted and this object becomes the cache, so later
        // calls update the row at courseUri instead. The stored course_id is the activity's
        // courseId.
        if (cachedCourseDetails == null) {
            getContentResolver().insert(CourseDbContract.CoursesContract.CONTENT_URI, cv);
            cachedCourseDetails = CourseDetailsObject;
        } else {
            getContentResolver().update(courseUri, cv, null, null);
        }
    }

    /**
     * Shows the bottom sheet to attempt a test again or to view its result.
     *
     * @param item the item
     */
    @SuppressLint("SetTextI18n")
    public final void showAttemptAgainDialog(final CourseContent item) {
        // The category id and name come from the default preferences, falling back to "0". They
        // are used by the payment screen opened for users who are not subscribed.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String catId = prefs.getString("catId", "0");
        String catName = prefs.getString("catName", "0");

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        DialogAttemptAgainBinding attemptBinding = DialogAttemptAgainBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView((LinearLayout) attemptBinding.root);

        TextView tvAttemptAgain = (TextView) attemptBinding.titleView;
        // Subscribers see the attempt-again text without its drawables.
        if (isCourseSubscribed)
            tvAttemptAgain.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        tvAttemptAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.dismiss();
                if (!CommonUtil.Companion.isNetworkAvailable(context)) {
                    androidx.appcompat.widget.j.E(context);
                } else {
                    // Subscribers get a one-time-attempt check for the quiz, and
                    // CheckOneTimeAttemptResolver receives the quiz GUID, both course ids and the
                    // quiz id. Other users are sent to the payment screen for request code 200,
                    // with the quiz given as qid= followed by its id.
                    if (isCourseSubscribed) {
                        //Check for a one time attempt
                        String quizId = item.getQuizId();
                        String quizGuid = item.getQuizGuid();
                        String baseCourseId = SubCourseActivity__.this.baseCourseId;
                        String courseId = SubCourseActivity__.this.courseId;
                        CommonParams.Builder b = new CommonParams.Builder();
                        androidx.appcompat.widget.O.o(userCacheManager, b, "token", "apiKey", "YOUR_API_KEY");
                        CommonParams params = androidx.compose.foundation.V.addParamAndBuild(b, "quizId", quizId, b);
                        RestClient.getApiInterface().checkForOneTimeAttempt(params.getMap()).enqueue(
                                new CheckOneTimeAttemptResolver(
                                        SubCourseActivity__.this, context, params.toString(),
                                        quizGuid, baseCourseId, courseId, quizId));
                    } else {
                        // Go to the payment package page
                        if (context != null) {
                            CommonUtil.Companion.sendClickEvent(context, "Attempted Tests attempt again");
                            Bundle bundle = new Bundle();
                            // The payment screen gets baseCourseId as courseId, whereas the
                            // buy-now card sends "0".
                            bundle.putString("courseId", baseCourseId);
                            bundle.putString("catId", catId);
                            bundle.putString("catName", catName);
                            bundle.putString("source", "Attempted Tests");
                            bundle.putString("id", "qid=" + item.getQuizId());
                            bundle.putInt("bundleId", bundleId);
                            bundle.putBoolean("isInfinity", isInfinity);

                            bundle.putString("loader", "Attempt Again \nFeature of StudyHub Infinity Package");
                            bundle.putBoolean("loader_icon_Invisible", true);
                            Intent intent = new Intent(context, PaymentBaseActivity.class);
                            intent.putExtras(bundle);
                            context.startActivityForResult(intent, 200);
                        }
                    }
                }
            }
        });
        ((TextView) attemptBinding.cardView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.dismiss();
                String quizId = item.getQuizId();
                // The result screen opens only when the item has both a quiz id and a quiz name.
                // courseId falls back to "-1" when baseCourseId is empty, and the sub course id is
                // the current courseId.
                if (!TextUtils.isEmpty(quizId) && !TextUtils.isEmpty(item.getQuizName())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", !TextUtils.isEmpty(baseCourseId) ? baseCourseId : "-1");
                    bundle.putString("subCourseId", courseId);
                    bundle.putString("quizId", item.getQuizId());
                    bundle.putString("quizName", item.getQuizName());
                    bundle.putString("quizGuid", item.getQuizGuid());

                    Intent intent = new Intent(context, TestResultActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }
        });
        // The sheet is shown only while the activity is neither finishing nor destroyed. An
        // exception thrown by show is caught and dropped.
        try {
            if (!context.isFinishing() && !context.isDestroyed()) {
                dialog.show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Sorts contents by ascending order value. Integer.compare cannot overflow the way a
     * subtraction of extreme values could. Collections.sort is stable, so items with equal orders
     * keep their incoming order.
     */
    private static class ContentComparator implements Comparator<CourseContent>, Serializable {
        @Override
        public int compare(CourseContent x1, CourseContent x2) {
            return Integer.compare(x1.getOrder(), x2.getOrder());
        }
    }

    /**
     * Orders sub courses by their view priority.
     */
    private static class SubCourseComparator implements Comparator<SubCourseItem>, Serializable {
        @Override
        public int compare(SubCourseItem a, SubCourseItem b) {
            // Ascending view priority, returning 0 for ties. Collections.sort is stable, so sub
            // courses with equal priority keep their incoming order.
            return a.getViewPriority() < b.getViewPriority() ? -1 :
                    a.getViewPriority() == b.getViewPriority() ? 0 : 1;
        }
    }

    /**
     * Shows the payment failure dialog with the other payment options.
     */
    public final void startPaymentFailDialog(int paymentThrough, String message) {
        // failed_payment_ip defaults to true when unset and is passed to the dialog as isIndianIP.
        // infinityOpenCount is reset to 0 each time this dialog opens.
        boolean isIndianIP = preferences.getBoolean("failed_payment_ip", true);
        preferences.edit().putInt("infinityOpenCount", 0).apply();
        // The callback keeps this activity's payment fields in step with whatever the dialog
        // starts. completeRazorPayPayment, onActivityResult and onRequestPermissionsResult then
        // act on the dialog's order.
        PaymentFailureDialog dialog = new PaymentFailureDialog(paymentThrough, message, payUtilUseCases, this, (WebView) binding.paymentWebview, new PaymentFailureCallback() {
            @Override
            public final void onOrderCreated(String txnId, String orderId, boolean success) {
                // Stores the new ids and closes the order progress dialog. The success flag is not
                // read.
                transactionId = txnId;
                razorpayOrderId = orderId;
                dismissProgressDialog();
            }

            @Override
            public final void onIntentPayment(String txnId, Intent intent) {
                transactionId = txnId;
                // Intent-based payments return through request code 777, whose handler fetches the
                // transaction details using the id stored just above.
                startActivityForResult(intent, 777);
            }

            @Override
            public final void onRazorpayReady(Razorpay razorpayInstance, String paymentId, String message, String txnId, String orderId) {
                // Replacing the razorpay field routes later permission results to the dialog's
                // client.
                razorpay = razorpayInstance;
                transactionId = txnId;
                razorpayOrderId = orderId;
            }

            @Override
            public final void onTransactionIdReceived(String txnId) {
                transactionId = txnId;
            }

            @Override
            public final void onCardPaymentSelected(Razorpay razorpayInstance, String cardType, String cardNumber, String cardExpiry, String paymentGateway, String txnId, String orderId) {
                // For card payments, the card form is shown with every field cleared. The expiry
                // field gets focus and click listeners in place of key input, and card number
                // changes and the pay button are wired to helper classes that receive this
                // activity.
                razorpay = razorpayInstance;
                transactionId = txnId;
                razorpayOrderId = orderId;
                ((LayoutCardPaymentBinding) binding.llCardRazorPay).rootView.setVisibility(View.VISIBLE);
                ProgressDialogHelper.dismiss();
                LayoutCardPaymentBinding cardBinding = (LayoutCardPaymentBinding) binding.llCardRazorPay;
                final TextInputEditText editText = cardBinding.etCardNumber;
                cardBinding.etCardHolderName.getText().clear();
                ((LayoutCardPaymentBinding) binding.llCardRazorPay).etExpiry.getText().clear();
                editText.getText().clear();

                ((LayoutCardPaymentBinding) binding.llCardRazorPay).etCvv.getText().clear();

                ((LayoutCardPaymentBinding) binding.llCardRazorPay).etExpiry.setOnKeyListener(null);
                ((LayoutCardPaymentBinding) binding.llCardRazorPay).etExpiry.setOnFocusChangeListener(new CardExpiryFocusListener(SubCourseActivity__.this));
                ((LayoutCardPaymentBinding) binding.llCardRazorPay).etExpiry.setOnClickListener(new CardExpiryClickListener(SubCourseActivity__.this));
                final PaymentUtil pu = new PaymentUtil(context);
                editText.addTextChangedListener(new SubCourseCardNumberTextWatcher(SubCourseActivity__.this, pu, editText));
                ((LayoutCardPaymentBinding) binding.llCardRazorPay).btnPay.setOnClickListener(new SubCourseCardPayClickListener(SubCourseActivity__.this, cardType, paymentGateway, cardExpiry));
            }

            @Override
            public void onPaymentSuccess(String paymentId) {
                ((WebView) binding.paymentWebview).setVisibility(View.GONE);
                // Mirrors the activity's own onPaymentSuccess for payments started through the
                // dialog.
                if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
                    ProgressDialogHelper.dismiss();
                }
                completeRazorPayPayment(paymentId, razorpayOrderId);
            }

            @Override
            public void onPaymentError(int i, String s) {
                // Acts only when a Razorpay client exists. As in onPaymentError above, a stored
                // transaction id is reported with an empty payment id, but here the id comes from
                // the field rather than from preferences.
                if (razorpay != null) {
                    ((WebView) binding.paymentWebview).setVisibility(View.GONE);
                    try {
                        if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
                            ProgressDialogHelper.dismiss();
                        }

                        if (!TextUtils.isEmpty(transactionId)) {
                            completeRazorPayPayment("", razorpayOrderId);
                        }
                        String code1 = String.valueOf(i);
                    } catch (Exception ex) {
                        String exc = ex.toString();
                    }
                }
            }
        });
        Bundle bundle = new Bundle();
        bundle.putBoolean("isIndianIP", isIndianIP);
        dialog.setArguments(bundle);
        // The dialog is shown only while the activity is neither finishing nor destroyed.
        if (!isFinishing() && !isDestroyed())
            dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Shows the dialog after a course was gifted successfully.
     */
    public static void showGiftSuccessDialog(SubCourseActivity__ activity, GiftDetails giftDetails, String giftName) {
        // Builds a cancellable dialog describing the gift: the recipient's details, the gift code,
        // a share message chosen by purchasedType, and a clickable span handled by
        // GiftCodeClickableSpan.
        Dialog dialog = new Dialog(activity);
        DialogGiftSuccessBinding giftBinding = DialogGiftSuccessBinding.inflate(activity.getLayoutInflater());

        dialog.setCancelable(true);
        dialog.setContentView(giftBinding.rootView);

        TextView tvTitle = giftBinding.subscriptionGiftedToText;
        // A non-empty giftName appears bold in curly quotes before the recipient's name. Otherwise
        // the shorter gifted text shows only the name.
        if (giftName != null && !giftName.isEmpty()) {
            tvTitle.setText(CommonUtil.Companion.fromHtml(String.format(activity.getString(R.string.gift_success)
                    + "<b>\u201c%s\u201d</b> to %s!", giftName, giftDetails.getName())));
        } else {
            tvTitle.setText(String.format(activity.getString(R.string.gifted) + " %s!", giftDetails.getName()));
        }
        String emailText = String.format(activity.getString(R.string.email) + ": %s", giftDetails.getEmail());
        String phoneText = String.format(androidx.compose.animation.core.g.setTextAndNewBuilder(giftBinding.giftedToEmailText, emailText)
                .append(activity.getString(R.string.ph)).append(": %s").toString(), giftDetails.getPhone());
        String codeText = String.format(androidx.compose.animation.core.g.setTextAndNewBuilder(giftBinding.giftedToPhoneText, phoneText)
                .append(activity.getString(R.string.gifting_code)).append(": %s ").toString(), giftDetails.getGiftCode());
        giftBinding.useCodeText.setText(codeText);

        // Share message depends on the purchased plan
        int plan = activity.purchasedType;
        // With a gift name, purchasedType 1, 2 and 3 use the validity, validity2 and validity3
        // texts. Without a gift name, all three use i_gift_edu with the validity text. Any other
        // type leaves the share message empty.
        String shareMessage;
        if (plan != 1) {
            if (plan != 2) {
                if (plan != 3) {
                    shareMessage = "";
                } else if (giftName != null && !giftName.isEmpty()) {
                    shareMessage = String.format(activity.getString(R.string.i_gift) + " %s "
                            + activity.getString(R.string.ur_understanding) + " %s "
                            + activity.getString(R.string.validity3) + "  %s", giftName, giftDetails.getGiftCode(), giftDetails.getValidity());
                } else {
                    shareMessage = String.format(activity.getString(R.string.i_gift_edu)
                            + activity.getString(R.string.ur_understanding) + " %s "
                            + activity.getString(R.string.validity) + "  %s", giftDetails.getGiftCode(), giftDetails.getValidity());
                }
            } else if (giftName != null && !giftName.isEmpty()) {
                shareMessage = String.format(activity.getString(R.string.i_gift) + " %s "
                        + activity.getString(R.string.ur_understanding) + " %s "
                        + activity.getString(R.string.validity2) + "  %s", giftName, giftDetails.getGiftCode(), giftDetails.getValidity());
            } else {
                shareMessage = String.format(activity.getString(R.string.i_gift_edu)
                        + activity.getString(R.string.ur_understanding) + " %s "
                        + activity.getString(R.string.validity) + "  %s", giftDetails.getGiftCode(), giftDetails.getValidity());
            }
        } else if (giftName != null && !giftName.isEmpty()) {
            shareMessage = String.format(activity.getString(R.string.i_gift) + " %s "
                    + activity.getString(R.string.ur_understanding) + " %s "
                    + activity.getString(R.string.validity) + "  %s", giftName, giftDetails.getGiftCode(), giftDetails.getValidity());
        } else {
            shareMessage = String.format(activity.getString(R.string.i_gift_edu)
                    + activity.getString(R.string.ur_understanding) + " %s "
                    + activity.getString(R.string.validity) + "  %s", giftDetails.getGiftCode(), giftDetails.getValidity());
        }
        String shareCodeText = String.format(activity.getString(R.string.share_code) + " %s ", giftDetails.getName());
        String loginText = String.format(androidx.compose.animation.core.g.setTextAndNewBuilder(giftBinding.shareCodeText, shareCodeText)
                .append(activity.getString(R.string.tell1)).append(" %s ")
                .append(activity.getString(R.string.login_email)).toString(), giftDetails.getName());
        String subscriptionText = String.format(androidx.compose.animation.core.g.setTextAndNewBuilder(giftBinding.loginWithEmailText, loginText)
                .append(activity.getString(R.string.open2)).append(" %s ")
                .append(activity.getString(R.string.go_subs)).toString(), giftDetails.getValidity());
        SpannableString string = new SpannableString(subscriptionText);
        // The clickable range starts just after the first colon and ends before the first "or" in
        // the final text. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        string.setSpan(new GiftCodeClickableSpan(activity, giftDetails), subscriptionText.indexOf(":") + 1,
                subscriptionText.indexOf("or"), 33);
        TextView tvOpenSubscription = giftBinding.visitAppText;
        tvOpenSubscription.setText(string);
        tvOpenSubscription.setMovementMethod(LinkMovementMethod.getInstance());
        // Highlight color 0 is fully transparent, so tapping the link leaves no highlight.
        tvOpenSubscription.setHighlightColor(0);
        giftBinding.whatsappIcon.setOnClickListener(new MultiClickListener(5, activity, shareMessage));
        giftBinding.shareIcon.setOnClickListener(new CourseClickListener(5, activity, shareMessage));
        giftBinding.continueButton.setOnClickListener(new CourseDialogClickListener(6, activity, dialog));
        giftBinding.closeIcon.setOnClickListener(new DialogClickListener(dialog, 4));

        if (dialog.getWindow() != null)
            android.support.v4.media.session.h.i(0, dialog.getWindow());
        dialog.show();
    }
}
