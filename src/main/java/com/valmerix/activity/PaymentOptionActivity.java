/*
 * Lets a user choose how to pay for a subscription, then starts that payment through Razorpay,
 * PayU, Paytm or PayPal server calls and returns the outcome to the calling screen through
 * setResult. onCreate binds the layout, reads the purchase from the intent extras, fills the
 * option lists and wires click handlers. Each handler checks defaultPaymentGateway, where code 8
 * selects Razorpay, and passes a numeric mode to startRazorPayPayment or startBizTransaction. That
 * mode is stored in paymentMode, and the backend update and the PayU callback m read it again.
 * Gateway results arrive through onActivityResult, onPaymentSuccess, onPaymentError,
 * onPaymentRelatedDetailsResponse and m. Users judged non-Indian get a separate layout with
 * converted prices from fetchConvertedAmount, drawn by updatePriceDisplay.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityPaymentOptionBinding;
import com.valmerix.databinding.ItemCurrencyBinding;
import com.valmerix.databinding.LayoutCardRazorPayBinding;
import com.valmerix.databinding.LayoutInternationalPaymentBinding;
import com.valmerix.databinding.LayoutUpiRazorPayBinding;
import com.valmerix.datamodels.CurrencyConversionResponse;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.UserData;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.MerchantWebService;
import com.payu.india.Model.PaymentDetails;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.india.Model.PayuResponse;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;
import com.payu.payuui.Activity.PaymentsActivity;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Acts as the listener for PayU payment details and for Razorpay results. Those callbacks
 * therefore run on this activity and read the state it shares with the click handlers, such as
 * paymentParams, payuHashes, orderId, txnId and paymentMode.
 */
public class PaymentOptionActivity extends HiltBaseActivity
  implements PaymentRelatedDetailsListener,
    com.payu.india.Interfaces.c,
    PaymentResultListener {
  /**
   * Assigned in onCreate just before setContentView. Every handler, and updatePriceDisplay,
   * reaches views through it, so none of them may run before onCreate has built it.
   */
  public ActivityPaymentOptionBinding binding;
  public UserCacheManager userCacheManager;
  public TruecallerSDK truecallerSdk;
  /**
   * onActivityResult and onRequestPermissionsResult check this for null, but
   * validateRazorpayFields does not. It therefore has to be assigned before any pay-later JSON is
   * validated.
   */
  public Razorpay razorpay;
  /**
   * Taken from the razorPayKey extra and sent as key_id only by startPayLaterPayment. It stays
   * empty when the extra is absent.
   */
  public String razorPayKey = "";
  public FirebaseAnalytics firebaseAnalytics;
  public com.facebook.appevents.AppEventsLogger facebookLogger;
  public UserData userData;
  /**
   * Plan code from the purchaseType extra. Codes 1, 2 and 4 produce both the add-to-cart and the
   * checkout analytics, while 7, 8 and 9 produce only add-to-cart. Code 1 also sends
   * updatePriceDisplay into its separate monthly discount branch.
   */
  public int purchasedType;
  public String courseId, catName, catId, inviteCode;
  public String currencyType, currencySymbol;
  /**
   * Sent to the server as txnid and transactionId, and returned to the caller as txnId_Edu. It has
   * to hold the current transaction before completion is reported or a result is returned.
   */
  public String txnId;
  public int bundleId;
  public String giftName, giftEmail;
  public String giftPhone = "";
  /**
   * Decided once in onCreate. When true, onCreate shows the international layout in place of the
   * main scroll view, and the PayPal and Razorpay requests send US as counteryCode instead of IN.
   */
  public boolean isInternational = false;

  /**
   * The intent value is read with getInt, so it arrives as a whole number. It is shown, cast to
   * int, only when it is positive and planName is shorter than 30 characters.
   */
  public double savedAmount;

  /**
   * finalAmount is the price charged: it is sent as amount to PayU and in the pay-later JSON.
   * actualAmount is the undiscounted price, used for the strikethrough and the percentages.
   * updatePriceDisplay can overwrite both from the chosen currency and the conversion response.
   */
  public double actualAmount, finalAmount;
  public AlertDialog dialog;

  public SubscriptionViewModel subscriptionViewModel;
  public PayUtilUseCases payUtilUseCases;
  public PaymentOptionAdapter bankAdapter;
  /**
   * Rows of the main list, in display order. The click handler switches on the row text, so an
   * entry renamed here needs its case renamed too, or the row does nothing.
   */
  public final String[] paymentOptions =
      new String[] {
        "Google Pay",
        "PhonePe",
        "UPI",
        "Paytm",
        "Debit/Credit Card",
        "Wallets & More"
      };

  public PaymentOptionAdapter otherOptionsAdapter;
  /**
   * The second list's click handler switches on position, not text. Positions 0, 1 and 2 must
   * therefore stay Google Pay, PhonePe and NetBanking, in this order.
   */
  public final String[] otherPaymentOptions =
      new String[] {
        "Google Pay", "PhonePe", "NetBanking"
      };

  public WalletOptionAdapter walletAdapter;
  // Payment method code of the current transaction
  public int paymentMode = -1;
  // Position selected in the second options list
  public int selectedOptionIndex = -1;

  public ListView paymentOptionsListView, paymentOptionsList2, walletsList;
  public ArrayAdapter walletsArrayAdapter, banksArrayAdapter;
  public WebView webView;

  public SubscriptionPaymentData.DefaultPaymentGateway defaultPaymentGateway;

  public ArrayAdapter netBankingArrayAdapter;
  public MainRepository mainRepository;
  public String newCurrencyTypeValue = "";
  public boolean isIndianIp = true;

  /**
   * PayU state shared by the wallet row click, onPaymentRelatedDetailsResponse and m.
   * paymentParams, payuHashes and payuConfig are dereferenced there without null checks, so a PayU
   * transaction must have filled them before those paths run.
   */
  public PayuHashes payuHashes;
  public PaymentParams paymentParams;
  public PayuResponse payuResponse;
  public PayuConfig payuConfig;
  public ArrayList<PaymentDetails> paymentDetailsList;
  /**
   * Passed to PaymentsActivity as launch extras. m sets standAlonePhonePeAvailable to true before
   * it opens either the PhonePe or the Google Pay intent.
   */
  public boolean standAlonePhonePeAvailable = false, standAloneGpayAvailable = false;
  /**
   * When an extra is missing, both flags default to true, but they stay false when the intent
   * carries no extras at all. isPaypalSupport decides whether the PayPal card uses PayPal or falls
   * back to Razorpay.
   */
  public boolean isPaypalSupport, isRazorPaySupport;
  /**
   * Sent as orderId when the Razorpay success or error is reported to the server. It starts empty.
   */
  public String orderId = "";
  /**
   * Holds the text of the last chosen main-list row, or PayPal when the PayPal card is tapped.
   * Every exit path returns it to the caller as paymentOptionInString when it is non-empty.
   */
  public String selectedPaymentOption = "";
  /**
   * Decimal text that updatePriceDisplay parses with Double.valueOf, so a non-numeric value throws
   * there. When a conversion response arrives, its additional discount replaces this value.
   */
  public String additionalDiscount = "";
  public String planName = "";
  public SharedPreferences sharedPreferences;

  /**
   * Static, so the expanded state outlives this activity and carries into the next instance in the
   * same process. The static PaymentOptionAdapter reads it to pick the arrow drawn on a More row.
   */
  public static boolean moreOptionsExpanded = false;
  /**
   * Keeps at most two decimals and drops trailing zeros. For example, 1299.50 prints as 1299.5 and
   * 1299.0 prints as 1299.
   */
  public final DecimalFormat priceFormat = new DecimalFormat("#.##");

  /**
   * Final lists that the ArrayAdapters built in onCreate wrap directly. Change their contents in
   * place and then notify the adapter; never swap in another list.
   */
  public final ArrayList<String> netBankingList = new ArrayList<>();
  public final ArrayList<String> banksList = new ArrayList<>();
  public final ArrayList<String> otherBanksList = new ArrayList<>();
  public final ArrayList<String> unusedOptionsList = new ArrayList<>();
  public final ArrayList<String> walletsOptionList = new ArrayList<>();

  public String pendingText = "";
  public String totalText = "";
  public String pendingAmountText = "";
  public final DecimalFormat priceFormat2 = new DecimalFormat("#.##");
  /**
   * Baseline discount for the monthly plan. updatePriceDisplay computes it only while it is 0, so
   * 0 means not yet computed, and a genuine zero discount is computed again on every call.
   */
  public double discountBase = 0;
  public double discountPercentBase = 0;
  public String subscriptionValidDate;
  /**
   * fetchConvertedAmount replaces its contents in place when the response lists currencies. An
   * empty currency list in the response leaves the previous entries here.
   */
  public ArrayList<CurrencyConversionResponse.CurrencyOption> currencyList = new ArrayList<>();
  public CurrencyConversionResponse conversionData;
  /**
   * CurrencyAdapter overwrites this on every row bind. updatePriceDisplay then reads it to replace
   * currencyType, finalAmount and currencySymbol.
   */
  public CurrencyConversionResponse.CurrencyOption selectedCurrency;
  public com.payu.payuui.Widget.a payuWidget = null;
  public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;

  public final DatePickerDialog.OnDateSetListener dateSetListener =
      new DatePickerDialog.OnDateSetListener() {
        @Override
        public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
          int tempYear = dayOfMonth % 100;

          binding.llCardRazorPay.tvExpiryDate.setText(monthOfYear + "/" + tempYear);
          if (TextUtils.isEmpty(binding.llCardRazorPay.tvExpiryDate.getText().toString()))
          {
            return;
          }

          if (dayOfMonth == 1 && monthOfYear < 2)
            return;
        }
      };

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A window feature must be requested before content is set, and setContentView runs further
    // down, so this call has to stay above it.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow()
        .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    String countryCode = "";
    inviteCode = "";

    try{
      // Kept so onResume can resume its timers. If construction throws, webView stays null, and
      // onResume checks for that.
      webView = new WebView(this);
    }catch (Exception ignore){

    }

    // Bind the layout's views, failing on the first required view that is missing
    View contentView = getLayoutInflater().inflate(R.layout.activity_payment_option, null, false);
    // missingId always holds the ID being checked, so a break leaves the failing ID behind for the
    // error message. For example, a layout without cvPaypal leaves the block at that check, and
    // the exception names R.id.cvPaypal.
    ActivityPaymentOptionBinding paymentBinding = null;
    int missingId = R.id.cvEMI;
    // Some IDs, such as cvEMI, cvWallets and tvContinue, are only checked for presence and never
    // stored. The layout must still contain them, or binding fails here.
    bindViews:
    {
      if (ViewBindings.findChildViewById(contentView, missingId) == null) break bindViews;
      missingId = R.id.cvPayLater;
      CardView cvPayLater = ViewBindings.findChildViewById(contentView, missingId);
      if (cvPayLater == null) break bindViews;
      missingId = R.id.cvPaypal;
      CardView cvPaypal = ViewBindings.findChildViewById(contentView, missingId);
      if (cvPaypal == null) break bindViews;
      missingId = R.id.cvWallets;
      if (ViewBindings.findChildViewById(contentView, missingId) == null) break bindViews;
      missingId = R.id.llCardRazorPay;
      View cardRazorPayView = ViewBindings.findChildViewById(contentView, missingId);
      if (cardRazorPayView == null) break bindViews;
      LayoutCardRazorPayBinding llCardRazorPay = LayoutCardRazorPayBinding.bind(cardRazorPayView);
      missingId = R.id.llICICIBankPayLater;
      LinearLayout llICICIBankPayLater = ViewBindings.findChildViewById(contentView, missingId);
      if (llICICIBankPayLater == null) break bindViews;
      missingId = R.id.llInternational;
      View internationalView = ViewBindings.findChildViewById(contentView, missingId);
      if (internationalView == null) break bindViews;

      LayoutInternationalPaymentBinding llInternational = null;
      // The included international layout is checked the same way with its own ID tracker. A
      // missing inner view throws straight away, naming the inner ID, before the outer checks
      // continue.
      int missingInnerId = R.id.GridLayout1;
      bindInternational:
      {
        if (ViewBindings.findChildViewById(internationalView, missingInnerId) == null) break bindInternational;
        missingInnerId = R.id.cvCard;
        CardView cvCard = ViewBindings.findChildViewById(internationalView, missingInnerId);
        if (cvCard == null) break bindInternational;
        missingInnerId = R.id.cvNetBanking;
        CardView cvNetBanking = ViewBindings.findChildViewById(internationalView, missingInnerId);
        if (cvNetBanking == null) break bindInternational;
        missingInnerId = R.id.cvOtherPaymentOption;
        CardView cvOtherPaymentOption = ViewBindings.findChildViewById(internationalView, missingInnerId);
        if (cvOtherPaymentOption == null) break bindInternational;
        missingInnerId = R.id.cvPaypal;
        CardView internationalCvPaypal = ViewBindings.findChildViewById(internationalView, missingInnerId);
        if (internationalCvPaypal == null) break bindInternational;
        missingInnerId = R.id.cvUPI;
        CardView cvUPI = ViewBindings.findChildViewById(internationalView, missingInnerId);
        if (cvUPI == null) break bindInternational;
        missingInnerId = R.id.llOtherOptions;
        LinearLayout llOtherOptions = ViewBindings.findChildViewById(internationalView, missingInnerId);
        if (llOtherOptions == null) break bindInternational;
        missingInnerId = R.id.tvAdditionalDiscount;
        TextView tvAdditionalDiscount = ViewBindings.findChildViewById(internationalView, missingInnerId);
        if (tvAdditionalDiscount == null) break bindInternational;
        missingInnerId = R.id.tvAdditionalDiscountLabel;
        TextView tvAdditionalDiscountLabel = ViewBindings.findChildViewById(internationalView, missingInnerId);
        if (tvAdditionalDiscountLabel == null) break bindInternational;
        missingInnerId = R.id.tvCard;
        if (ViewBindings.findChildViewById(internationalView, missingInnerId) == null) break bindInternational;
        missingInnerId = R.id.tvCurrency;
        TextView tvCurrency = ViewBindings.findChildViewById(internationalView, missingInnerId);
        if (tvCurrency == null) break bindInternational;
        missingInnerId = R.id.tvNetBanking;
        if (ViewBindings.findChildViewById(internationalView, missingInnerId) == null) break bindInternational;
        missingInnerId = R.id.tvOfferDiscount;
        TextView tvOfferDiscount = ViewBindings.findChildViewById(internationalView, missingInnerId);
        if (tvOfferDiscount == null) break bindInternational;
        missingInnerId = R.id.tvOfferDiscountLabel;
        if (ViewBindings.findChildViewById(internationalView, missingInnerId) == null) break bindInternational;
        missingInnerId = R.id.tvOtherOptions;
        TextView tvOtherOptions = ViewBindings.findChildViewById(internationalView, missingInnerId);
        if (tvOtherOptions == null) break bindInternational;
        missingInnerId = R.id.tvOtherPaymentOption;
        if (ViewBindings.findChildViewById(internationalView, missingInnerId) == null) break bindInternational;
        missingInnerId = R.id.tvPackagePrice;
        TextView tvPackagePrice = ViewBindings.findChildViewById(internationalView, missingInnerId);
        if (tvPackagePrice == null) break bindInternational;
        missingInnerId = R.id.tvPackagePriceLabel;
        if (ViewBindings.findChildViewById(internationalView, missingInnerId) == null) break bindInternational;
        missingInnerId = R.id.tvPaypal;
        if (ViewBindings.findChildViewById(internationalView, missingInnerId) == null) break bindInternational;
        missingInnerId = R.id.tvTotal;
        TextView internationalTvTotal = ViewBindings.findChildViewById(internationalView, missingInnerId);
        if (internationalTvTotal == null) break bindInternational;
        missingInnerId = R.id.tvUPI;
        if (ViewBindings.findChildViewById(internationalView, missingInnerId) == null) break bindInternational;
        llInternational =
            new LayoutInternationalPaymentBinding(
                (NestedScrollView) internationalView,
                cvCard,
                cvNetBanking,
                cvOtherPaymentOption,
                internationalCvPaypal,
                cvUPI,
                llOtherOptions,
                tvAdditionalDiscount,
                tvAdditionalDiscountLabel,
                tvCurrency,
                tvOfferDiscount,
                tvOtherOptions,
                tvPackagePrice,
                internationalTvTotal);
      }
      if (llInternational == null) {
        String resourceName = internationalView.getResources().getResourceName(missingInnerId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      missingId = R.id.llLazyPayLater;
      LinearLayout llLazyPayLater = ViewBindings.findChildViewById(contentView, missingId);
      if (llLazyPayLater == null) break bindViews;
      missingId = R.id.llPaylaterOptions;
      if (ViewBindings.findChildViewById(contentView, missingId) == null) break bindViews;
      missingId = R.id.llPaymentOptions2;
      LinearLayout llPaymentOptions2 = ViewBindings.findChildViewById(contentView, missingId);
      if (llPaymentOptions2 == null) break bindViews;
      missingId = R.id.llSimplPayLater;
      LinearLayout llSimplPayLater = ViewBindings.findChildViewById(contentView, missingId);
      if (llSimplPayLater == null) break bindViews;
      missingId = R.id.llUPIRazorPay;
      View upiRazorPayView = ViewBindings.findChildViewById(contentView, missingId);
      if (upiRazorPayView == null) break bindViews;
      LayoutUpiRazorPayBinding llUPIRazorPay = LayoutUpiRazorPayBinding.bind(upiRazorPayView);
      missingId = R.id.llWalletsTtile;
      LinearLayout llWalletsTtile = ViewBindings.findChildViewById(contentView, missingId);
      if (llWalletsTtile == null) break bindViews;
      missingId = R.id.lvPaymentOptions;
      if (ViewBindings.findChildViewById(contentView, missingId) == null) break bindViews;
      missingId = R.id.lvPaymentOptions2;
      if (ViewBindings.findChildViewById(contentView, missingId) == null) break bindViews;
      missingId = R.id.lvWallets;
      if (ViewBindings.findChildViewById(contentView, missingId) == null) break bindViews;
      missingId = R.id.mScroll;
      ScrollView mScroll = ViewBindings.findChildViewById(contentView, missingId);
      if (mScroll == null) break bindViews;
      missingId = R.id.netBanking_available_options_list;
      ListView netBankingAvailableOptionsList = ViewBindings.findChildViewById(contentView, missingId);
      if (netBankingAvailableOptionsList == null) break bindViews;
      missingId = R.id.payment_webview;
      WebView paymentWebview = ViewBindings.findChildViewById(contentView, missingId);
      if (paymentWebview == null) break bindViews;
      missingId = R.id.rlPayment;
      if (ViewBindings.findChildViewById(contentView, missingId) == null) break bindViews;
      missingId = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(contentView, missingId);
      if (tvCatName == null) break bindViews;
      missingId = R.id.tvContinue;
      if (ViewBindings.findChildViewById(contentView, missingId) == null) break bindViews;
      missingId = R.id.tvMoreOptionsLabel;
      if (ViewBindings.findChildViewById(contentView, missingId) == null) break bindViews;
      missingId = R.id.tvPayLater;
      if (ViewBindings.findChildViewById(contentView, missingId) == null) break bindViews;
      missingId = R.id.tvPreferredLabel;
      if (ViewBindings.findChildViewById(contentView, missingId) == null) break bindViews;
      missingId = R.id.tvSavings;
      TextView tvSavings = ViewBindings.findChildViewById(contentView, missingId);
      if (tvSavings == null) break bindViews;
      missingId = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(contentView, missingId);
      if (tvTotal == null) break bindViews;
      missingId = R.id.tvWallets;
      TextView tvWallets = ViewBindings.findChildViewById(contentView, missingId);
      if (tvWallets == null) break bindViews;
      missingId = R.id.v1;
      if (ViewBindings.findChildViewById(contentView, missingId) == null) break bindViews;
      missingId = R.id.v2;
      TextView v2 = ViewBindings.findChildViewById(contentView, missingId);
      if (v2 == null) break bindViews;
      // contentView is cast to RelativeLayout and internationalView to NestedScrollView, so those
      // must be the root types in the layouts. Only views passed to these constructors can be
      // reached later through binding.
      paymentBinding =
          new ActivityPaymentOptionBinding(
              (RelativeLayout) contentView,
              cvPayLater,
              cvPaypal,
              llCardRazorPay,
              llICICIBankPayLater,
              llInternational,
              llLazyPayLater,
              llPaymentOptions2,
              llSimplPayLater,
              llUPIRazorPay,
              llWalletsTtile,
              mScroll,
              netBankingAvailableOptionsList,
              paymentWebview,
              tvCatName,
              tvSavings,
              tvTotal,
              tvWallets,
              v2);
    }
    // A null binding here means one of the breaks fired. missingId then names the first absent
    // view, and the screen fails fast instead of crashing later on a null view.
    if (paymentBinding == null) {
      String resourceName = contentView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    binding = paymentBinding;

    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
    payuWidget = new com.payu.payuui.Widget.a();
    payuWidget.x1 = dateSetListener;
    // Runs only after binding succeeds, so the inflated tree that binding refers to is the one
    // actually displayed.
    setContentView(binding.rootView);
    mainRepository = new MainRepository();
    subscriptionViewModel = new SubscriptionViewModel(mainRepository);
    // Built after the view model because it takes it as a constructor argument.
    // startPhonePePayment later uses it to fetch hashes.
    payUtilUseCases = new PayUtilUseCases(this, subscriptionViewModel, this);
    com.payu.india.Payu.a.i(this);

    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    firebaseAnalytics.logEvent("PayScr_view", null);
    facebookLogger = com.facebook.appevents.AppEventsLogger.newLogger(this);

    paymentDetailsList = new ArrayList<>();
    currencyList = new ArrayList<>();

    userCacheManager = new UserCacheManager(this);
    userData = userCacheManager.getUserData();

    banksArrayAdapter =
        new ArrayAdapter<>(PaymentOptionActivity.this, R.layout.text_view_list_banks_wallet, banksList);
    netBankingArrayAdapter =
        new ArrayAdapter<>(
            PaymentOptionActivity.this, R.layout.text_view_list_banks_wallet, otherBanksList);
    walletsArrayAdapter =
        new ArrayAdapter<>(
            PaymentOptionActivity.this, R.layout.text_view_list_banks_wallet, walletsOptionList);
    sharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);

    // Logs Pmnt_updateBcknd with status, code and txnId only when a response arrives whose code is
    // not 200. Null responses and any exception in the handler are ignored.
    subscriptionViewModel.getPlanPurchaseResponse().observe(
        this,
        basicApiResponseResponse -> {
          try {
            if (basicApiResponseResponse != null && basicApiResponseResponse.code() != 200) {
              Bundle params = new Bundle();
              params.putString("status", basicApiResponseResponse.message() + "");
              params.putString("code", basicApiResponseResponse.code() + "");
              params.putString("txnId", txnId);
              firebaseAnalytics.logEvent("Pmnt_updateBcknd", params);
            }
          } catch (Exception ignored) {
          }
        });
    // Defaults for isRazorPaySupport, isPaypalSupport, currencyType and currencySymbol are applied
    // only inside this block. Without extras, currencyType and currencySymbol therefore stay null.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      this.bundleId = bundle.getInt("bundleId", 0);
      // Each lookup falls back to the field's current value, which at this point is its declared
      // default.
      this.purchasedType = bundle.getInt("purchaseType", this.purchasedType);
      this.courseId = bundle.getString("courseId", this.courseId);
      this.catId = bundle.getString("catId", this.catId);
      this.catName = bundle.getString("catName", this.catName);
      this.inviteCode = bundle.getString("inviteCode", this.inviteCode);
      this.actualAmount = bundle.getDouble("actualAmount", actualAmount);
      this.finalAmount = bundle.getDouble("finalAmount", finalAmount);
      // Falls back to the category name when no plan name is passed
      this.planName = bundle.getString("plan_name", this.catName);
      this.isIndianIp = bundle.getBoolean("isIndianIP", true);
      // Uppercased with Locale.ROOT, so an absent extra gives INR and usd becomes USD.
      this.currencyType = bundle.getString("currencyType", "inr").toUpperCase(Locale.ROOT);
      // Starts equal to currencyType, so the first conversion request asks for the same old and
      // new currency.
      this.newCurrencyTypeValue = currencyType;
      this.currencySymbol = bundle.getString("currencySymbol", "₹");
      this.subscriptionValidDate = bundle.getString("subscriptionValidDate", "");
      this.giftName = bundle.getString("GiftName");
      this.giftEmail = bundle.getString("GiftEmail");
      this.giftPhone = bundle.getString("GiftPhn");
      bundle.getString("bundleTitle", "");
      bundle.getString("bundleImage", "");
      // May be null. Every reader checks for null and then uses the PayU or Paytm path instead of
      // Razorpay.
      this.defaultPaymentGateway = bundle.getParcelable("defaultPaymentGateway");
      this.isRazorPaySupport = bundle.getBoolean("isRazorPaySupport", true);
      this.isPaypalSupport = bundle.getBoolean("isPaypalSupport", true);
      this.additionalDiscount = bundle.getString("additionalDiscount", "");
      razorPayKey = bundle.getString("razorPayKey", "");
      this.savedAmount = bundle.getInt("savedAmount", 0);
    }
    // replace removes every occurrence of For, not just the prefix. For example, For Class 10
    // becomes Class 10 with a leading space.
    if (!TextUtils.isEmpty(planName) && planName.startsWith("For"))
      planName = planName.replace("For", "");
    androidx.compose.ui.modifier.f.setAppendedText(new StringBuilder(""), planName, binding.tvCatName);

    try {
      // stripTrailingZeros runs before the #.## format, so 499.0 shows as ₹499 and 499.456 shows
      // as ₹499.46. A failure is only printed, and tvTotal keeps its layout text.
      totalText =
          currencySymbol + priceFormat2.format(BigDecimal.valueOf(finalAmount).stripTrailingZeros());
      binding.tvTotal.setText
          (getString(R.string.total) + ":  " + totalText );

    } catch (Exception e) {
      e.printStackTrace();
    }

    if (!TextUtils.isEmpty(giftEmail)) firebaseAnalytics.logEvent("Popup_gift_payment_view", null);

    // For example, savedAmount 150.75 with a short plan name shows the savings label followed by :
    // ₹150, because the cast drops the fraction.
    if (planName.length() < 30 && savedAmount > 0) {
      binding.v2.setVisibility(View.VISIBLE);
      binding.tvSavings.setVisibility(View.VISIBLE);
      binding.tvSavings.setText(getString(R.string.savings) + ": " + currencySymbol + (int) savedAmount);
    }

    if(!TextUtils.isEmpty(catName))
    {
      // Matching uses the lowercased category name. Any unlisted name logs PayScr_View, and an
      // empty catName logs nothing here.
      switch (catName.toLowerCase()) {
        case "humanities":
          facebookLogger.logEvent("PayScr_Humanities");
          break;
        case "commerce":
          facebookLogger.logEvent("PayScr_Commerce");
          break;
        case "class 1":
          facebookLogger.logEvent("PayScr_C1");
          break;
        case "class 2":
          facebookLogger.logEvent("PayScr_C2");
          break;
        case "class 3":
          facebookLogger.logEvent("PayScr_C3");
          break;
        case "class 4":
          facebookLogger.logEvent("PayScr_C4");
          break;
        case "class 5":
          facebookLogger.logEvent("PayScr_C5");
          break;
        case "class 6":
          facebookLogger.logEvent("PayScr_C6");
          break;
        case "class 7":
          facebookLogger.logEvent("PayScr_C7");
          break;
        case "class 8":
          facebookLogger.logEvent("PayScr_C8");
          break;
        case "class 9":
          facebookLogger.logEvent("PayScr_C9");
          break;
        case "class 10":
          facebookLogger.logEvent("PayScr_C10");
          break;
        case "upsc":
          facebookLogger.logEvent("PayScr_UPSC");
          break;
        case "mathematics":
          facebookLogger.logEvent("PayScr_JAM_Maths");
          break;
        case "physics":
          facebookLogger.logEvent("PayScr_JAM_Phy");
          break;
        case "chemistry":
          facebookLogger.logEvent("PayScr_JAM_Chem");
          break;
        case "electronics and communication engineering (ece)":
          facebookLogger.logEvent("PayScr_GATE_Elec");
          break;
        case "computer science engineering (cse)":
          facebookLogger.logEvent("PayScr_GATE_CSE");
          break;
        case "gmat":
          facebookLogger.logEvent("PayScr_GMAT");
          break;
        case "cat":
          facebookLogger.logEvent("PayScr_CAT");
          break;
        case "jee":
          facebookLogger.logEvent("PayScr_JEE");
          break;
        case "neet":
          facebookLogger.logEvent("PayScr_NEET");
          break;
        case "civil engineering (ce)":
          facebookLogger.logEvent("PayScr_GATE_Civil");
          break;
        case "mechanical engineering":
          facebookLogger.logEvent("PayScr_GATE_Mech");
          break;
        case "electrical engineering (ee)":
          facebookLogger.logEvent("PayScr_GATE_EEE");
          break;
        case "clat":
          facebookLogger.logEvent("PayScr_CLAT");
          break;
        default:
          facebookLogger.logEvent("PayScr_View");
      }
    }
    // Runs regardless of the switch, so a humanities category whose catId is 31 logs
    // PayScr_Humanities twice.
    if (!TextUtils.isEmpty(catId) && catId.equalsIgnoreCase("31")) {
      facebookLogger.logEvent("PayScr_Humanities");
    }
    walletsList = findViewById(R.id.lvWallets);
    // The adapter wraps paymentDetailsList itself. onPaymentRelatedDetailsResponse fills that
    // list, notifies the adapter and recalculates the list height.
    walletAdapter = new WalletOptionAdapter(paymentDetailsList);
    walletsList.setAdapter(walletAdapter);
    ViewUtils.setListViewHeight(walletsList);
    walletsList.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            walletAdapter.notifyDataSetChanged();
            // paymentParams is used without a null check. Rows exist only after
            // onPaymentRelatedDetailsResponse has filled the list, and that method also reads
            // paymentParams, so it is set by the time a row can be clicked.
            if (payuHashes != null) paymentParams.setHash(payuHashes.a);

            if (position != -1) {
              String bankCode = "";
              // The bank code comes from the entry of payuResponse.g at the clicked position. It
              // stays empty when no response or entry exists.
              if (payuResponse != null
                  && payuResponse.g != null
                  && payuResponse.g.get(position) != null) {
                bankCode = payuResponse.g.get(position).e;
              }
              paymentParams.setBankCode(bankCode);
              PostData postData = null;
              try {
                // convert paymentParams into PostData
                postData = new com.payu.india.PostParams.b(paymentParams, "CASH").getPaymentPostParams();
              } catch (Exception e) {
                e.printStackTrace();
              }
              if (postData != null && postData.getCode() == 0) {
                payuConfig.a(postData.getResult());
              }

              Intent intent = new Intent(PaymentOptionActivity.this, PaymentsActivity.class);
              intent.putExtra("payuConfig", payuConfig);
              intent.putExtra("isStandAlonePhonePeAvailable", standAlonePhonePeAvailable);
              intent.putExtra("isPaymentByPhonePe", false);

              // The result comes back as request 101 in onActivityResult, which adds the option
              // and gift extras, returns them and finishes.
              startActivityForResult(intent, 101);
            }
          }
        });

    // Only codes 1, 2, 4, 7, 8 and 9 log add-to-cart. The price logged is finalAmount as received,
    // before any currency conversion.
    switch (purchasedType) {
      case 9:
        logAddToCartEvent("Year5 ", finalAmount);
        break;
      case 7:
        logAddToCartEvent("Year3 ", finalAmount);
        break;
      case 8:
        logAddToCartEvent("Year4 ", finalAmount);
        break;
      case 4:
        logAddToCartEvent("Biennial", finalAmount);
        break;
      case 2:
        logAddToCartEvent("Annual", finalAmount);
        break;
      case 1:
        logAddToCartEvent("Monthly", finalAmount);
        break;
    }

    // The short, non-daylight name of the device time zone. It is compared below with GMT+05:30.
    String displayName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    paymentOptionsListView = findViewById(R.id.lvPaymentOptions);
    // Copied so the removal below works on a resizable list and leaves the shared paymentOptions
    // array untouched.
    ArrayList<String> modes = new ArrayList<>(Arrays.asList(paymentOptions));
    // Example: isIndianIP true with a cached country code of +1 gives international. isIndianIP
    // true with no cached code leaves isInternational false.
    if (!isIndianIp) {
      isInternational = true;
    } else if (userCacheManager.getUserData() != null
        && !TextUtils.isEmpty(userCacheManager.getUserData().getCountryCode())) {
      countryCode = userCacheManager.getUserData().getCountryCode();
      isInternational = (!countryCode.equalsIgnoreCase("91") && !countryCode.equalsIgnoreCase("+91"));
    }

    // The removal needs both the zone name and the country code to match. countryCode stays empty
    // when isIndianIp is false, so no removal happens then.
    if (displayName.equalsIgnoreCase("GMT+05:30")
        && (countryCode.equals("91")
        || countryCode.equals("+91"))) modes.remove("PayPal/International Cards");
    bankAdapter = new PaymentOptionAdapter(this, modes);
    paymentOptionsListView.setAdapter(bankAdapter);
    ViewUtils.setListViewHeight(paymentOptionsListView);
    paymentOptionsListView.setOnItemClickListener(
        (parent, itemView, pos, rowId) -> {
          disableButtonClick(parent);
          userData = userCacheManager.getUserData();

          bankAdapter.notifyDataSetChanged();

          String paymentOption = modes.get(pos);
          selectedPaymentOption = paymentOption;
          switch (paymentOption) {
            case "PayPal/International Cards":
              firebaseAnalytics.logEvent("PayScr_paypal", null);
              updatePriceDisplay(this, newCurrencyTypeValue, currencyType);
              break;

            case "UPI":
              if (!TextUtils.isEmpty(giftEmail))
                firebaseAnalytics.logEvent("Popup_gift_payment_upi_click", null);
              else {
                firebaseAnalytics.logEvent("PayScr_UPI", null);
              }
              // When checkUserLoggedIn returns false, no payment starts, although the click
              // analytics above are already logged.
              if (CommonUtil.Companion.checkUserLoggedIn(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                // Gateway code 8 sends mode 2 to Razorpay. Any other code, or a null
                // defaultPaymentGateway, sends the same mode to PayU instead.
                if (defaultPaymentGateway != null
                    && defaultPaymentGateway.getUpi() == 8) // razorpay
                {
                  startRazorPayPayment(PaymentOptionActivity.this, 2);
                } else // payu biz
                {
                  startBizTransaction(PaymentOptionActivity.this, 2);
                }
              }
            break;

            case "Paytm":
              if (!TextUtils.isEmpty(giftEmail))
                firebaseAnalytics.logEvent("Popup_gift_payment_paytm_click", null);
              else {
                firebaseAnalytics.logEvent("PayScr_Paytm", null);
              }

              if (CommonUtil.Companion.checkUserLoggedIn(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                if (defaultPaymentGateway != null
                    && defaultPaymentGateway.getPaytm() == 8) // Razorpay
                {
                  startRazorPayPayment(PaymentOptionActivity.this, 6);
                } else // Paytm SDK
                {
                  ProgressDialogHelper.showLoading(PaymentOptionActivity.this);
                  CommonParams.Builder builder = new CommonParams.Builder();
                  androidx.appcompat.widget.O.o(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
                  builder.add(courseId, "CourseId");
                  builder.add("", "contentType");
                  builder.add("", "ContentId");
                  builder.add(catId, "CatId");
                  builder.add(catName, "CatName");
                  builder.add(purchasedType, "PurchasedType");
                  builder.add(inviteCode, "ReferralCode");
                  builder.add(giftName, "GiftName");
                  builder.add(giftEmail, "GiftEmail");
                  builder.add(giftPhone, "GiftPhn");
                  CommonParams requestParams =
                      androidx.appcompat.graphics.drawable.d.l(bundleId, builder, "bundleid", builder);
                  requestParams.getMap().toString();

                  // The request runs on the IO scheduler, and PaytmSdkPaymentObserver receives the
                  // reply on the main thread. onResume also dismisses the loading dialog if it is
                  // still showing.
                  RestClient.getRxApiService()
                      .paytmSdkPayment(requestParams.getMap())
                      .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                      .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                      .subscribe(new PaytmSdkPaymentObserver(PaymentOptionActivity.this));
                }
              }
            break;
            case "Google Pay":
              if (!TextUtils.isEmpty(giftEmail))
                firebaseAnalytics.logEvent("Popup_gift_payment_gpay_click", null);
              else {
                firebaseAnalytics.logEvent("PayScr_Gpay", null);
              }
              if (CommonUtil.Companion.checkUserLoggedIn(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                // When the Google Pay app is not installed, the flow falls back to UPI mode 2 and
                // also logs PayScr_UPI. Otherwise mode 3 goes to the gateway chosen by
                // getGooglePay.
                if (!CommonUtil.Companion.isAppInstalled(PaymentOptionActivity.this, "com.google.android.apps.nbu.paisa.user")) {
                  firebaseAnalytics.logEvent("PayScr_UPI", null);
                  if (defaultPaymentGateway != null
                      && defaultPaymentGateway.getUpi() == 8) // razorpay
                  {
                    startRazorPayPayment(PaymentOptionActivity.this, 2);
                  } else // payu biz
                  {
                    startBizTransaction(PaymentOptionActivity.this, 2);
                  }
                } else {
                  if (defaultPaymentGateway != null
                      && defaultPaymentGateway.getGooglePay() == 8) // razorpay
                  {
                    startRazorPayPayment(PaymentOptionActivity.this, 3);
                  } else // Payu biz
                  {
                    startBizTransaction(PaymentOptionActivity.this, 3);
                  }
                }
              }

              break;

            case "PhonePe":
              if (!TextUtils.isEmpty(giftEmail))
                firebaseAnalytics.logEvent("Popup_gift_payment_phonepe_click", null);
              else {
                firebaseAnalytics.logEvent("PayScr_PhonePe", null);
              }
              if (CommonUtil.Companion.checkUserLoggedIn(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                // As with Google Pay, a missing PhonePe app falls back to UPI mode 2. Otherwise
                // code 8 sends mode 4 to Razorpay, and any other code starts the PayU PhonePe
                // intent flow.
                if (!CommonUtil.Companion.isAppInstalled(PaymentOptionActivity.this, "com.phonepe.app")) {
                  firebaseAnalytics.logEvent("PayScr_UPI", null);
                  if (defaultPaymentGateway != null
                      && defaultPaymentGateway.getUpi() == 8) // razorpay
                  {
                    startRazorPayPayment(PaymentOptionActivity.this, 2);
                  } else // payu biz
                  {
                    startBizTransaction(PaymentOptionActivity.this, 2);
                  }
                } else {
                  // An exception from either start call is only printed, leaving the user on this
                  // screen with the list disabled until the three-second timer re-enables it.
                  try {

                    if (defaultPaymentGateway != null && defaultPaymentGateway.getPhonePe() == 8) // razorpay
                    startRazorPayPayment(PaymentOptionActivity.this, 4);
                    else {
                      startPhonePePayment(PaymentOptionActivity.this);
                    }
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
              }

              break;
            case "Debit/Credit Card":
              if (!TextUtils.isEmpty(giftEmail))
                firebaseAnalytics.logEvent("Popup_gift_payment_card_click", null);
              else {
                firebaseAnalytics.logEvent("PayScr_DebitCredit", null);
              }

              // Card payment is the only main-list option here that starts without the login
              // check.
              if (defaultPaymentGateway != null && defaultPaymentGateway.getCard() == 8) // razorpay
              {
                startRazorPayPayment(PaymentOptionActivity.this, 0);
              } else // PayuBiz
              {
                startBizTransaction(PaymentOptionActivity.this, 0);
              }
              break;
            case "Wallets & More":
              if (!TextUtils.isEmpty(giftEmail))
                firebaseAnalytics.logEvent("Popup_gift_payment_wallets_more_click", null);
              else {
                firebaseAnalytics.logEvent("PayScr_Others", null);
              }
              ProgressDialogHelper.showLoading(PaymentOptionActivity.this);
              // The loading dialog is dismissed 200 ms later by a Handler on the main looper. The
              // checks skip the dismissal once the activity is finishing or destroyed. The list
              // swap below happens right away and does not wait for this delay.
              new Handler()
                  .postDelayed(
                      () -> {
                        try {
                          if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing())
                            ProgressDialogHelper.dismiss();
                        } catch (Exception e) {
                        }
                      },
                      200);
              // Hides the main list and shows the second list. onBackPressed reverses this and
              // resets selectedOptionIndex.
              if (CommonUtil.Companion.checkUserLoggedIn(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                paymentOptionsListView.setVisibility(View.GONE);
                binding.llPaymentOptions2.setVisibility(View.VISIBLE);
              }
              break;
            default:
              break;
          }

          // Checkout analytics cover only codes 1, 2 and 4, and always log the INR price.
          switch (purchasedType) {
            case 1:
              logInitiatedCheckoutEvent("Monthly", finalAmount);
              break;
            case 2:
              logInitiatedCheckoutEvent("Annual", finalAmount);
              break;
            case 4:
              logInitiatedCheckoutEvent("Biennial", finalAmount);
              break;
          }
        });

    paymentOptionsList2 = findViewById(R.id.lvPaymentOptions2);
    otherOptionsAdapter = new PaymentOptionAdapter(this, new ArrayList<>(Arrays.asList(otherPaymentOptions)));
    paymentOptionsList2.setAdapter(otherOptionsAdapter);
    ViewUtils.setListViewHeight(paymentOptionsList2);

    // With PayPal supported, the display is redrawn and the PayPal request starts without a login
    // check. Otherwise a logged-in user is sent to Razorpay card mode 0.
    binding.cvPaypal.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            disableButtonClick(v);
            selectedPaymentOption = "PayPal";
            if (isPaypalSupport) {
              firebaseAnalytics.logEvent("PayScr_Others_paypal", null);
              updatePriceDisplay(PaymentOptionActivity.this, newCurrencyTypeValue, currencyType);
              startPayPalPayment(PaymentOptionActivity.this);
            } else {
              if (CommonUtil.Companion.checkUserLoggedIn(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                ProgressDialogHelper.showLoading(PaymentOptionActivity.this);
                startRazorPayPayment(PaymentOptionActivity.this, 0);
              }
            }
          }
        });

    // Toggles the wallets list and the shared moreOptionsExpanded flag, and swaps the arrow
    // drawable to match.
    binding.llWalletsTtile.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            walletsList.getVisibility();

            if (!moreOptionsExpanded) {
              binding.tvWallets.setCompoundDrawablesWithIntrinsicBounds(
                  0, 0, R.drawable.ic_arrow_up_2, 0);
              moreOptionsExpanded = true;
              walletsList.setVisibility(View.VISIBLE);
              // The first expansion with no wallet rows starts a PayU transaction in mode 5. Later
              // expansions reuse the rows already loaded.
              if (paymentDetailsList.size() == 0) {
                startBizTransaction(PaymentOptionActivity.this, 5);
              }
            } else {
              binding.tvWallets.setCompoundDrawablesWithIntrinsicBounds(
                  0, 0, R.drawable.ic_arrow_down_grey, 0);
              moreOptionsExpanded = false;
              walletsList.setVisibility(View.GONE);
            }
          }
        });

    // The three pay-later rows pass the negative modes -1, -2 and -3 to Razorpay, which keeps them
    // apart from the positive payment modes.
    binding.cvPayLater.setOnClickListener(new PayLaterClickListener());
    binding.llSimplPayLater.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            disableButtonClick(v);
            startRazorPayPayment(PaymentOptionActivity.this, -1);
          }
        });
    binding.llLazyPayLater.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            disableButtonClick(v);
            startRazorPayPayment(PaymentOptionActivity.this, -2);
          }
        });
    binding.llICICIBankPayLater.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            disableButtonClick(v);
            startRazorPayPayment(PaymentOptionActivity.this, -3);
          }
        });

    paymentOptionsList2.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            userCacheManager.getUserData();
            otherOptionsAdapter.notifyDataSetChanged();
            // m reads this to choose between the PhonePe and Google Pay intents. onBackPressed
            // resets it to -1.
            selectedOptionIndex = position;

            switch (position) {
              case 0: //  GPay
                firebaseAnalytics.logEvent("PayScr_Others_Gpay", null);
                if (CommonUtil.Companion.checkUserLoggedIn(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                  if (defaultPaymentGateway != null
                      && defaultPaymentGateway.getGooglePay() == 8) // razorpay
                  {
                    startRazorPayPayment(PaymentOptionActivity.this, 3);
                  } else {
                    startBizTransaction(PaymentOptionActivity.this, 3);
                  }
                }
                break;
              case 1: // PhonePe
                firebaseAnalytics.logEvent("PayScr_Others_PhonePe", null);
                if (CommonUtil.Companion.checkUserLoggedIn(sharedPreferences, userCacheManager, PaymentOptionActivity.this)) {
                  // If the PhonePe flow throws, Razorpay mode 4 is used as the fallback.
                  try {
                    if (defaultPaymentGateway != null && defaultPaymentGateway.getPhonePe() == 8) // razorpay
                    startRazorPayPayment(PaymentOptionActivity.this, 4);
                    else {
                      startPhonePePayment(PaymentOptionActivity.this);
                    }
                  } catch (Exception e) {
                    startRazorPayPayment(PaymentOptionActivity.this, 4);
                  }
                }
                break;
              case 2: // NET Banking
                firebaseAnalytics.logEvent("PayScr_NetBanking", null);
                // With code 8, a logged-in user goes to Razorpay mode 1. A user who is not logged
                // in, or any other gateway code, gets PayU mode 1.
                if (defaultPaymentGateway != null
                    && defaultPaymentGateway.getNetBanking() == 8) // razorpay
                {
                  if (CommonUtil.Companion.checkUserLoggedIn(sharedPreferences, userCacheManager, PaymentOptionActivity.this))
                    startRazorPayPayment(PaymentOptionActivity.this, 1);
                  else
                    startBizTransaction(PaymentOptionActivity.this, 1);
                } else {
                  startBizTransaction(PaymentOptionActivity.this, 1);
                }
                break;
              // No row in otherPaymentOptions has position 3. onBackPressed reaches this case by
              // simulating a click, and it toggles the wallets list and moreOptionsExpanded.
              case 3: // More
                firebaseAnalytics.logEvent("PayScr_Others_more", null);
                if (!moreOptionsExpanded) {
                  moreOptionsExpanded = true;
                  if (walletsList.getVisibility() != View.VISIBLE) {
                    walletsList.setVisibility(View.VISIBLE);
                    startBizTransaction(PaymentOptionActivity.this, 5);
                  }
                } else {
                  moreOptionsExpanded = false;
                  if (walletsList.getVisibility() == View.VISIBLE) {
                    walletsList.setVisibility(View.GONE);
                  }
                }
                break;
            }
          }
        });

    // The international setup runs after all the domestic handlers, so both sets stay wired.
    // fetchConvertedAmount then refreshes the prices asynchronously.
    if (isInternational) {
      fetchConvertedAmount(finalAmount);
      binding.llInternational.cvPaypal.setOnClickListener(new InternationalPaypalClickListener(this));
      binding.llInternational.tvCurrency.setOnClickListener(new CurrencyClickListener(this));
      binding.llInternational.tvOtherOptions.setOnClickListener(new OtherOptionsClickListener(this));

      binding.llInternational.cvCard.setOnClickListener(new InternationalCardClickListener(this));
      binding.llInternational.cvNetBanking.setOnClickListener(new InternationalNetBankingClickListener(this));
      binding.llInternational.cvUPI.setOnClickListener(new InternationalUpiClickListener(this));

      binding.llInternational.cvOtherPaymentOption.setOnClickListener(new OtherPaymentOptionClickListener(this));
      Display display = getWindowManager().getDefaultDisplay();
      Point size = new Point();
      display.getSize(size);
      int height = size.y;
      int tempHeightFactor = (int) ((height - ViewUtils.dpToPx(this, 48)) * 0.2);

      ViewGroup.MarginLayoutParams cardParams = new LinearLayout.LayoutParams(-1, -2);
      int dp8 = ViewUtils.dpToPx(this, 8);
      cardParams.setMargins(dp8, tempHeightFactor, dp8, dp8);

      // The international block replaces the main scroll view on screen, so the domestic lists
      // stay hidden for these users.
      binding.llInternational.rootView.setVisibility(View.VISIBLE);
      firebaseAnalytics.logEvent("Sub_intrnl_scr_view", null);
      binding.mScroll.setVisibility(View.GONE);

    }
  }

  @Override
  public final void onBackPressed() {
    // Back presses close one layer at a time: the UPI panel, then the card panel, then the wallets
    // list, then the second options list. Only when none of these is open does the screen exit.
    if (binding.llUPIRazorPay.rlUpiPayment.getVisibility() == View.VISIBLE) {
      binding.llUPIRazorPay.rlUpiPayment.setVisibility(View.GONE);
    } else if (binding.llCardRazorPay.cardPaymentLayout.getVisibility() == View.VISIBLE) {
      binding.llCardRazorPay.cardPaymentLayout.setVisibility(View.GONE);
    } else if (walletsList.getVisibility() == View.VISIBLE) {
      // Simulate a click on "More" to collapse the wallets list
      View view = otherOptionsAdapter.getView(3, null, null);
      // Position 3 routes through case 3 of the second list's listener, which hides the wallets
      // list and clears moreOptionsExpanded when that flag is true.
      paymentOptionsList2.performItemClick(view, 3, 3);

      walletAdapter.notifyDataSetChanged();
    } else if (binding.llPaymentOptions2.getVisibility() == View.VISIBLE) {
      paymentOptionsListView.setVisibility(View.VISIBLE);
      binding.llPaymentOptions2.setVisibility(View.GONE);
      selectedOptionIndex = -1;
      otherOptionsAdapter.notifyDataSetChanged();
    } else {
      // Returns result code 500 with no data when nothing is left to close.
      setResult(500);
      finish();
    }
  }

  // Sends the result of a Paytm SDK transaction to the server
  public static void handlePaytmResponse(
      PaymentOptionActivity activity, Bundle bundle) {
    CommonParams.Builder builder = new CommonParams.Builder();
    androidx.appcompat.widget.O.o(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
    // Each field is copied from the SDK bundle, or sent as an empty string when absent, so all
    // fourteen gateway keys always reach the server.
    Object bankName = bundle.get("BANKNAME");
    builder.add(bankName == null ? "" : bundle.get("BANKNAME"), "BANKNAME");
    builder.add(bundle.get("BANKTXNID") == null ? "" : bundle.get("BANKTXNID"), "BANKTXNID");
    builder.add(bundle.get("CHECKSUMHASH") == null ? "" : bundle.get("CHECKSUMHASH"), "CHECKSUMHASH");
    builder.add(bundle.get("CURRENCY") == null ? "" : bundle.get("CURRENCY"), "CURRENCY");
    builder.add(bundle.get("GATEWAYNAME") == null ? "" : bundle.get("GATEWAYNAME"), "GATEWAYNAME");
    builder.add(bundle.get("MID") == null ? "" : bundle.get("MID"), "MID");
    builder.add(bundle.get("ORDERID") == null ? "" : bundle.get("ORDERID"), "ORDERID");
    builder.add(bundle.get("PAYMENTMODE") == null ? "" : bundle.get("PAYMENTMODE"), "PAYMENTMODE");
    builder.add(bundle.get("RESPCODE") == null ? "" : bundle.get("RESPCODE"), "RESPCODE");
    builder.add(bundle.get("RESPMSG") == null ? "" : bundle.get("RESPMSG"), "RESPMSG");
    builder.add(bundle.get("STATUS") == null ? "" : bundle.get("STATUS"), "STATUS");
    builder.add(bundle.get("TXNAMOUNT") == null ? "" : bundle.get("TXNAMOUNT"), "TXNAMOUNT");
    builder.add(bundle.get("TXNDATE") == null ? "" : bundle.get("TXNDATE"), "TXNDATE");
    builder.add(bundle.get("TXNID") != null ? bundle.get("TXNID") : "", "TXNID");

    CommonParams commonParams = new CommonParams(builder);
    // Sent asynchronously. PaytmSdkResponseResolver receives the reply, built with the activity
    // and the request text.
    RestClient.getApiService()
        .subscriptionResponseFromPayTmSDK(commonParams.getMap())
        .enqueue(new PaytmSdkResponseResolver(activity, activity, commonParams.toString()));
  }

  /**
   * Requests a PayPal payment with course, category, plan code, currency, country and gift fields.
   * PayPalPaymentResolver handles the reply, and paymentMode is left unchanged.
   */
  public static void startPayPalPayment(PaymentOptionActivity activity) {
    CommonParams.Builder builder = new CommonParams.Builder();
    androidx.appcompat.widget.O.o(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
    builder.add(activity.courseId, "CourseId");
    builder.add("", "contentType");
    builder.add("", "ContentId");
    builder.add(activity.catId, "CatId");
    builder.add(activity.catName, "CatName");
    builder.add(activity.purchasedType, "PurchasedType");
    builder.add(activity.inviteCode, "ReferralCode");
    builder.add(activity.currencyType, "currencyType");
    // Every international user is sent as US, whatever their actual country code.
    builder.add((activity.isInternational) ? "US" : "IN", "counteryCode");
    builder.add(activity.giftName, "GiftName");
    builder.add(activity.giftEmail, "GiftEmail");
    builder.add(activity.giftPhone, "GiftPhn");

    CommonParams commonParams =
        androidx.appcompat.graphics.drawable.d.l(activity.bundleId, builder, "bundleid", builder);
    androidx.privacysandbox.ads.adservices.java.internal.a.m(commonParams)
        .paySubscriptionWithPayPal(commonParams.getMap())
        .enqueue(new PayPalPaymentResolver(activity, activity, commonParams.toString()));
  }

  /**
   * Starts a PayU transaction: it asks the server for a transaction ID and passes the mode, device
   * details, email and phone to PayUBizTransactionObserver on the main thread. The cached user
   * data must be non-null, because email and phone are read from it directly.
   */
  public static void startBizTransaction(PaymentOptionActivity activity, int mode) {
    // Set first so that m and updateBackendForPaymentDetails see the mode of this transaction.
    activity.paymentMode = mode;
    String deviceDetails = CommonUtil.Companion.getDeviceDetails(activity);
    String email = activity.userCacheManager.getUserData().getEmail();
    String phone = activity.userCacheManager.getUserData().getPhone();

    CommonParams.Builder builder = new CommonParams.Builder();
    androidx.appcompat.widget.O.o(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
    builder.add(activity.finalAmount, "amount");
    builder.add(activity.bundleId, "bundleid");
    builder.add(activity.purchasedType, "PurchasedType");
    builder.add(activity.catId, "CatId");

    CommonParams commonParams =
        androidx.compose.foundation.V.addParamAndBuild(builder, "ReferralCode", activity.inviteCode, builder);

    commonParams.getMap().toString();
    RestClient.getRxApiService()
        .getPayUBizTransactionID(commonParams.getMap())
        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new PayUBizTransactionObserver(activity, mode, deviceDetails, email, phone));
  }

  /**
   * Asks the server to create a Razorpay order for this mode. SubscriptionRazorpayResolver receives the
   * mode so the flow can continue. paymentMode is set first so later backend updates report the
   * same method.
   */
  public static void startRazorPayPayment(PaymentOptionActivity activity, int mode) {
    activity.paymentMode = mode;
    String paymentThrough = CommonUtil.Companion.getPaymentThrough(mode);

    CommonParams.Builder builder = new CommonParams.Builder();
    androidx.appcompat.widget.O.o(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
    builder.add(activity.courseId, "CourseId");
    builder.add("", "contentType");
    builder.add("", "ContentId");
    builder.add(activity.catId, "CatId");
    builder.add(activity.catName, "CatName");
    builder.add(activity.purchasedType, "PurchasedType");
    builder.add(activity.inviteCode, "ReferralCode");
    builder.add(activity.currencyType, "currencyType");
    builder.add((activity.isInternational) ? "US" : "IN", "counteryCode");
    builder.add(activity.giftName, "GiftName");
    builder.add(activity.giftEmail, "GiftEmail");
    builder.add(activity.giftPhone, "GiftPhn");
    // bundleid is added directly here, and PaymentThrough carries getPaymentThrough's text for the
    // same mode. This lets the server tie the order to the payment method.
    builder.add(activity.bundleId, "bundleid");
    builder.add(paymentThrough, "PaymentThrough");
    CommonParams commonParams = new CommonParams(builder);
    androidx.privacysandbox.ads.adservices.java.internal.a.m(commonParams)
        .paySubscriptionWithRazorPay(commonParams.getMap())
        .enqueue(new SubscriptionRazorpayResolver(activity, activity, commonParams.toString(), mode));
  }

  /**
   * Starts the PayU PhonePe intent flow. Mode 4 makes m take its PhonePe branch. A logged-in
   * user's phone number and amount go to payUtilUseCases to fetch hashes.
   */
  public static void startPhonePePayment(PaymentOptionActivity activity) {
    activity.paymentMode = 4;
    ProgressDialogHelper.showLoading(activity);
    // A PhonePe choice from the main list has already logged this event, so that path logs it
    // twice.
    activity.firebaseAnalytics.logEvent("PayScr_PhonePe", null);

    activity.userCacheManager.getUserData();
    if (CommonUtil.Companion.checkUserLoggedIn(activity.sharedPreferences, activity.userCacheManager, activity)) {
      // Fetch the PayU hashes for the PhonePe intent flow
      CommonParams.Builder builder = new CommonParams.Builder();
      androidx.appcompat.widget.O.o(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
      builder.add(activity.userCacheManager.getUserData().getPhone(), "phonenumber");
      // finalAmount is truncated before it is handed over, so 499.99 is sent as 499.
      CommonParams commonParams =
          androidx.appcompat.graphics.drawable.d.l((int) activity.finalAmount, builder, "amount", builder);
      commonParams.getMap().toString();

      activity.payUtilUseCases.fetchPhonePeHash(
          commonParams.getMap(), new androidx.compose.animation.core.j0((Object) activity));
    }
  }

  /**
   * Builds the Razorpay pay-later JSON for an existing order, including key_id and display_logo,
   * and passes it to validation. Any JSON error is only printed.
   */
  public static void startPayLaterPayment(
      PaymentOptionActivity activity, String contact, String email, String provider, String orderId) {
    try {
      JSONObject json = new JSONObject();
      json.put("currency", activity.currencyType);
      // The cast applies before the multiplication, so 499.99 becomes 499 and then 49900.
      json.put("amount", (int) activity.finalAmount * 100); // pass amount in currency subunits
      json.put("contact", contact);
      json.put("email", email);
      json.put("display_logo", true);
      json.put("order_id", orderId);
      json.put("key_id", activity.razorPayKey);
      json.put("method", "paylater");
      json.put("provider", provider);
      activity.validateRazorpayFields(json);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reports the current transaction and its payment method to the server. A Bundle describing the
   * transaction travels with both the error fallback and the success observer.
   */
  public static void updateBackendForPaymentDetails(PaymentOptionActivity activity) {
    Bundle bundle = new Bundle();
    // The transaction ID gets a __ prefix in this Bundle, so abc is recorded as __abc, while the
    // request itself sends it unchanged.
    bundle.putString("txnId", "__" + activity.txnId);
    bundle.putString("bundleId", "" + activity.bundleId);
    bundle.putString("purchaseTYpe", "" + activity.purchasedType);
    bundle.putString("CourseId", activity.courseId);
    bundle.putString("screen", "paymentOption");
    // Uses the mode set by the last start call. It is -1 when no payment flow has started.
    String paymentThrough = CommonUtil.Companion.getPaymentThrough(activity.paymentMode);
    CommonParams.Builder builder = new CommonParams.Builder();
    androidx.appcompat.widget.O.o(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
    builder.add(activity.txnId, "txnid");
    builder.add(activity.courseId, "CourseId");
    builder.add("", "contentType");
    builder.add("", "ContentId");
    builder.add(activity.catId, "CatId");
    builder.add(activity.catName, "CatName");
    builder.add(activity.purchasedType, "PurchasedType");
    builder.add(activity.inviteCode, "ReferralCode");
    builder.add(paymentThrough, "PaymentThrough");
    builder.add(activity.giftName, "GiftName");
    builder.add(activity.giftEmail, "GiftEmail");
    builder.add(activity.giftPhone, "GiftPhn");
    CommonParams commonParams =
        androidx.appcompat.graphics.drawable.d.l(activity.bundleId, builder, "bundleid", builder);
    commonParams.getMap().toString();
    // Following RxJava's operator order, errors first reach PaymentDetailsErrorLogger and are then
    // replaced by whatever PaymentDetailsErrorFallback supplies before reaching the observer.
    RestClient.getRxPaymentService()
        .updateBackendForPaymentDetails(commonParams.getMap())
        .doOnError(new PaymentDetailsErrorLogger())
        .onErrorResumeNext(new PaymentDetailsErrorFallback(bundle))
        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new PaymentDetailsUpdateObserver(bundle));
  }

  /** Pays the order later through the named pay-later provider (getsimpl, lazypay, icic). */
  public static void openRazorPayLater(
      PaymentOptionActivity activity, String contact, String email, String provider, String orderId) {
    try {
      JSONObject json = new JSONObject();
      json.put("currency", activity.currencyType);
      // Gives the same subunit amount as startPayLaterPayment, for example 499.99 becomes 49900,
      // but leaves out key_id and display_logo.
      json.put("amount", ((int) activity.finalAmount) * 100);
      json.put("contact", contact);
      json.put("email", email);
      json.put("method", "paylater");
      json.put("provider", provider);
      json.put("order_id", orderId);
      activity.validateRazorpayFields(json);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Calls razorpay without a null check. The validation callback is built with this activity and
   * the same JSON object.
   */
  public final void validateRazorpayFields(JSONObject json) {
    razorpay.validateFields(
        json,
        new androidx.compose.animation.core.J(this, json, 2));
  }

  /**
   * Redraws the international price block: it chooses which payment cards appear for the currency,
   * applies any chosen currency, then fills the package price, discount and total. It writes
   * currencyType, finalAmount, currencySymbol, actualAmount and additionalDiscount, so later
   * gateway requests use the converted values.
   */
  public static void updatePriceDisplay(
      PaymentOptionActivity activity, String newCurrencyType, String currencyType) {

    // INR shows the other-options row and hides PayPal. An empty new currency falls back to
    // currencyType. Any other value, for example USD, shows only the PayPal card.
    if (!TextUtils.isEmpty(newCurrencyType) && newCurrencyType.equalsIgnoreCase("inr")) {
      activity.binding.llInternational.llOtherOptions.setVisibility(View.VISIBLE);
      activity.binding.llInternational.tvOtherOptions.setVisibility(View.GONE);
      activity.binding.llInternational.cvPaypal.setVisibility(View.GONE);
    } else if (TextUtils.isEmpty(newCurrencyType)
        && !TextUtils.isEmpty(currencyType)
        && currencyType.equalsIgnoreCase("inr")) {
      activity.binding.llInternational.llOtherOptions.setVisibility(View.VISIBLE);
      activity.binding.llInternational.tvOtherOptions.setVisibility(View.GONE);
      activity.binding.llInternational.cvPaypal.setVisibility(View.GONE);
    } else {
      activity.binding.llInternational.cvPaypal.setVisibility(View.VISIBLE);
      activity.binding.llInternational.llOtherOptions.setVisibility(View.GONE);
      activity.binding.llInternational.tvOtherOptions.setVisibility(View.GONE);
    }

    // Applied after the visibility choice above, so the visible cards follow the currency passed
    // in, not the one picked from the list.
    if (activity.selectedCurrency != null) {
      activity.currencyType = activity.selectedCurrency.getCurrencyType();
      activity.finalAmount = Double.parseDouble(activity.selectedCurrency.getAmount());
      activity.currencySymbol = activity.selectedCurrency.getCurrencySymbol();
    }
    int currencyTextSize = activity.getResources().getDimensionPixelSize(R.dimen.font_custom);
    Spanned text =
        CommonUtil.Companion.fromHtml(
            "<b>Total &nbsp;&nbsp; </b> <font color='#C0C1C3'><u>"
                + activity.currencyType
                + "</u></font>");
    SpannableString spannable = new SpannableString(text);
    // Indexes 0 to 5 cover the five characters of Total at the start of the rendered text, so only
    // that word gets the custom size.
    spannable.setSpan(new AbsoluteSizeSpan(currencyTextSize), 0, 5, 0);
    activity.binding.llInternational.tvCurrency.setText(spannable);
    // Values from the conversion response replace the caller's amounts before any percentage is
    // computed.
    if (activity.conversionData != null) {
      activity.actualAmount = Double.parseDouble(activity.conversionData.getShowingAmount());
      activity.additionalDiscount = String.valueOf(activity.conversionData.getAdditionalDiscount());
    }

    if (activity.purchasedType != 1) {
      // Actual  Amount
      String text2 =
          android.support.v4.media.session.h.f(
              activity.currencySymbol, activity.priceFormat.format(activity.actualAmount));
      SpannableStringBuilder spanText2 = new SpannableStringBuilder(text2);
      spanText2.setSpan(new StrikethroughSpan(), 0, text2.length(), 0);
      ((TextView) activity.binding.llInternational.tvPackagePrice).setText(spanText2);

      // For example, actualAmount 1000 and finalAmount 750 give 25, shown as 25%.
      double percent =
          ((activity.actualAmount - activity.finalAmount) / activity.actualAmount) * 100;
      if (!TextUtils.isEmpty(activity.additionalDiscount)) {
        activity.binding.llInternational.tvAdditionalDiscountLabel.setVisibility(View.VISIBLE);
        activity.binding.llInternational.tvAdditionalDiscount.setVisibility(View.VISIBLE);
        androidx.compose.foundation.W.setConcatText(
            activity.currencySymbol,
            activity.additionalDiscount,
            activity.binding.llInternational.tvAdditionalDiscount);
      } else {
        activity.binding.llInternational.tvAdditionalDiscountLabel.setVisibility(View.GONE);
        activity.binding.llInternational.tvAdditionalDiscount.setVisibility(View.GONE);
      }
      androidx.compose.foundation.W.setConcatText(
          activity.priceFormat.format(percent), "%", activity.binding.llInternational.tvOfferDiscount);

    } else {

      // With no undiscounted price, the package price shows the final amount, and the discount
      // rows are hidden.
      if (activity.actualAmount == 0) {
        activity.binding.llInternational.tvAdditionalDiscountLabel.setVisibility(View.GONE);
        activity.binding.llInternational.tvAdditionalDiscount.setVisibility(View.GONE);
        androidx.compose.foundation.W.setConcatText(
            activity.currencySymbol,
            activity.priceFormat.format(activity.finalAmount),
            (TextView) activity.binding.llInternational.tvPackagePrice);
        activity.binding.llInternational.tvOfferDiscount.setText("0%");
        activity.binding.llInternational.tvOfferDiscount.setVisibility(View.GONE);
      } else {
        // Actual  Amount
        String text2 =
            android.support.v4.media.session.h.f(
                activity.currencySymbol, activity.priceFormat.format(activity.actualAmount));
        int length = text2.length();
        SpannableStringBuilder spanText2 = new SpannableStringBuilder(text2);
        spanText2.setSpan(new StrikethroughSpan(), 0, length, 0);
        ((TextView) activity.binding.llInternational.tvPackagePrice).setText(spanText2);

        // Additional Discount
        activity.binding.llInternational.tvAdditionalDiscountLabel.setVisibility(View.GONE);
        activity.binding.llInternational.tvAdditionalDiscount.setVisibility(View.GONE);

        // For example, actual 1000, final 700 and an additional discount of 100 give averagePrice
        // 800. If actualAmount is at or below that sum, averagePrice drops back to finalAmount, so
        // final 950 plus 100 gives 950.
        double averagePrice = activity.finalAmount;
        double additionalDiscountValue;
        if (!TextUtils.isEmpty(activity.additionalDiscount)) {
          additionalDiscountValue = Double.valueOf(activity.additionalDiscount);
          averagePrice = activity.finalAmount + Double.parseDouble(activity.additionalDiscount);
        } else {
          additionalDiscountValue = 0;
        }
        if (activity.actualAmount <= averagePrice) averagePrice = activity.finalAmount;

        // The base discount is computed only once
        if (activity.discountBase == 0) {
          // Continuing the example, base 1000 minus 800 is 200, which gives discountPercentBase
          // 20. Later calls keep these values while discountBase is non-zero.
          activity.discountBase = (activity.actualAmount - averagePrice);
          activity.discountPercentBase = (activity.discountBase / activity.actualAmount) * 100;
        }

        // Integer truncation applies here. For example, 1000, 700 and 100 give (1000 - 800) / 1000
        // * 100 = 20, shown as 20%, and 19.9 would show as 19.
        int discountPercentage =
            (int) ((activity.actualAmount - (additionalDiscountValue + activity.finalAmount))
                / activity.actualAmount * 100);
        // The offer discount is hidden whenever the stored base percentage is zero, even if the
        // current percentage is not.
        if (activity.discountPercentBase != 0)
          androidx.appcompat.view.menu.d.i(
              discountPercentage, "%", activity.binding.llInternational.tvOfferDiscount);
        else activity.binding.llInternational.tvOfferDiscount.setVisibility(View.GONE);
      }
    }

    // The total always shows the possibly converted finalAmount with the current symbol.
    androidx.compose.foundation.W.setConcatText(
        activity.currencySymbol,
        activity.priceFormat.format(activity.finalAmount),
        activity.binding.llInternational.tvTotal);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Dismisses the alert and the loading dialog so neither stays attached to a window that is
    // being destroyed.
    if (dialog != null) {
      dialog.dismiss();
    }
    ProgressDialogHelper.dismiss();
  }

  /**
   * Reports a Razorpay result to the server with the payment ID, order ID and txnId. orderSuccess
   * travels to RazorPayCompletionResolver, true from onPaymentSuccess and false from
   * onPaymentError.
   */
  public final void completeRazorPayPayment(String paymentID, String orderId, boolean orderSuccess) {
    ProgressDialogHelper.showLoading(this);
    CommonParams.Builder builder = new CommonParams.Builder();
    androidx.appcompat.widget.O.o(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
    builder.add(paymentID, "paymentId");
    builder.add(orderId, "orderId");
    // The signature is always sent empty from this method.
    builder.add("", "signature");
    CommonParams commonParams = androidx.compose.foundation.V.addParamAndBuild(builder, "transactionId", txnId, builder);
    RestClient.getApiService()
        .razorPayCompletePaymentApi(commonParams.getMap())
        .enqueue(new RazorPayCompletionResolver(this, this, orderSuccess, commonParams.toString()));
  }

  @Override
  public final void onStart() {
    super.onStart();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Hides the payment web view whenever the screen returns to the front, and dismisses any
    // loading dialog left from a launched payment.
    binding.paymentWebview.setVisibility(View.GONE);
    if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
      ProgressDialogHelper.dismiss();
    }
    if (userCacheManager != null) {
      userData = userCacheManager.getUserData();
    }
    if (webView != null) {
      // resumeTimers affects every WebView in the process. onResume is then called through
      // reflection, and any failure is only printed.
      webView.resumeTimers();
      try {
        Class.forName("android.webkit.WebView").getMethod("onResume", null).invoke(webView, null);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Request 777 returns the given data, or a fresh Intent, with the option, gift fields and
    // txnId_Edu, and then finishes.
    if (requestCode == 777) {
      Intent intent = (data == null) ? new Intent() : data;
      if (!TextUtils.isEmpty(selectedPaymentOption))
        intent.putExtra("paymentOptionInString", selectedPaymentOption);
      if (!TextUtils.isEmpty(giftEmail)) intent.putExtra("GiftEmail", giftEmail);
      if (!TextUtils.isEmpty(giftName)) intent.putExtra("GiftName", giftName);
      if (!TextUtils.isEmpty(giftPhone)) intent.putExtra("GiftPhn", giftPhone);
      intent.putExtra("txnId_Edu", txnId);
      setResult(resultCode, intent);
      finish();

    } else {
      // Razorpay handles the results of its own requests
      if (requestCode != 101 && requestCode != 100 && razorpay != null) {
        razorpay.onActivityResult(requestCode, resultCode, data);
        return;
      }
      // A cancelled result gets the same extras, except txnId_Edu, which is added only when the
      // payment was not cancelled.
      if (requestCode == 101) {
        if (resultCode == RESULT_CANCELED) {
          if (data == null) data = new Intent();
          if (!TextUtils.isEmpty(selectedPaymentOption))
            data.putExtra("paymentOptionInString", selectedPaymentOption);
          if (!TextUtils.isEmpty(giftEmail)) data.putExtra("GiftEmail", giftEmail);
          if (!TextUtils.isEmpty(giftName)) data.putExtra("GiftName", giftName);
          if (!TextUtils.isEmpty(giftPhone)) data.putExtra("GiftPhn", giftPhone);
        } else {
          if (data == null) data = new Intent();
          if (!TextUtils.isEmpty(selectedPaymentOption))
            data.putExtra("paymentOptionInString", selectedPaymentOption);
          if (!TextUtils.isEmpty(giftEmail)) data.putExtra("GiftEmail", giftEmail);
          if (!TextUtils.isEmpty(giftName)) data.putExtra("GiftName", giftName);
          if (!TextUtils.isEmpty(giftPhone)) data.putExtra("GiftPhn", giftPhone);
          data.putExtra("txnId_Edu", txnId);
        }
        setResult(resultCode, data);
        finish();
      } else if (requestCode == 102) {
        if (data == null) data = new Intent();
        data.putExtra("bundleId", bundleId);
        if (!TextUtils.isEmpty(giftEmail)) data.putExtra("GiftEmail", giftEmail);
        if (!TextUtils.isEmpty(giftName)) data.putExtra("GiftName", giftName);
        if (!TextUtils.isEmpty(giftPhone)) data.putExtra("GiftPhn", giftPhone);
        setResult(resultCode, data);
        finish();
      } else {
        try {
          // Truecaller results are forwarded only when the SDK instance reports it is usable. Any
          // exception is printed and the screen stays open.
          if (requestCode == 100) { // Truecaller SDK request
            truecallerSdk = TruecallerSdkProvider.getInstance(this);
            if (truecallerSdk.isUsable()) { // check if SDK bindings are usable
              truecallerSdk.onActivityResultObtained(this, requestCode, resultCode, data);
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  public void onPaymentSuccess(String s) {
    // The callback string is passed on as the payment ID, together with the stored orderId, and
    // the screen waits for the completion resolver.
    if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
    binding.netBankingAvailableOptionsList.setVisibility(View.GONE);
    completeRazorPayPayment(s, orderId, true);
  }

  /**
   * Blocks repeat taps for 3000 ms. The view is re-enabled by ReEnableViewRunnable on the Handler
   * of the calling thread.
   */
  public final void disableButtonClick(View view) {
    view.setEnabled(false);
    view.setClickable(false);
    try {
      Handler handler = new Handler();
      handler.postDelayed(new ReEnableViewRunnable(view), 3000);
    } catch (Exception e) {
    }
  }

  @Override
  public void onPaymentError(int code, String response) {
    // Reports the failure with an empty payment ID, then returns result code 3 straight away
    // without waiting for that request. Any exception is swallowed.
    binding.paymentWebview.setVisibility(View.GONE);
    try {
      if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
      completeRazorPayPayment("", orderId, false);
      String.valueOf(code);
      binding.paymentWebview.setVisibility(View.GONE);
      Intent intent = new Intent();
      if (!TextUtils.isEmpty(selectedPaymentOption))
        intent.putExtra("paymentOptionInString", selectedPaymentOption);
      intent.putExtra("txnId_Edu", txnId);

      setResult(3, intent);
      finish();

    } catch (Exception e) {
      e.toString();
    }
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes permission results to Razorpay only after one has been created.
    if (razorpay != null) {
      razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * Stores the PayU response, fills the wallet rows once, then builds and starts the next PayU
   * request with payuConfig.
   */
  @Override
  public void onPaymentRelatedDetailsResponse(PayuResponse payuResponse) {
    ProgressDialogHelper.dismiss();
    this.payuResponse = payuResponse;
    // Rows are added only while the list is empty, so a repeat response cannot duplicate them.
    if (paymentDetailsList.size() == 0) {
      ArrayList<PaymentDetails> paymentDetailsArrayList = this.payuResponse.g;

      if (paymentDetailsArrayList != null) {

        // PhonePe is offered as a separate option
        Iterator<PaymentDetails> iterator = paymentDetailsArrayList.iterator();
        while (iterator.hasNext()) {

          PaymentDetails paymentDetails = iterator.next();
          // Entries whose d is PhonePe Intent or PhonePe/BHIM UPI are dropped in any letter case,
          // so PhonePe does not appear among the wallet rows.
          if (paymentDetails.d.equalsIgnoreCase("PhonePe Intent"))
            iterator.remove();
          else if (paymentDetails.d.equalsIgnoreCase("PhonePe/BHIM UPI")) {
            iterator.remove();
          }
        }

        paymentDetailsList.addAll(paymentDetailsArrayList);
        walletAdapter.notifyDataSetChanged();
        ViewUtils.setListViewHeight(walletsList);
      }
    }
    MerchantWebService merchantWebService = new MerchantWebService();
    merchantWebService.b = this.paymentParams.getKey();
    merchantWebService.a = "vas_for_mobile_sdk";
    // payuHashes is read without a null check, so the hashes must already be loaded when this
    // callback fires.
    merchantWebService.c = payuHashes.x;
    merchantWebService.d = "default";
    merchantWebService.e = "default";
    merchantWebService.f = "default";

    PostData postData = new com.payu.india.PostParams.a(merchantWebService).l();
    // Code 0 means the post data was built. Only then is payuConfig updated and
    // com.payu.india.Tasks.d started with it. Otherwise the result text is shown as a long toast.
    if (postData.getCode() == 0) { // ok
      this.payuConfig.a(postData.getResult());
      // lets fetch the vas data now
      new com.payu.india.Tasks.d(this).execute(new PayuConfig[] {payuConfig});
    } else {
      Toast.makeText(this, postData.getResult(), 1).show();
    }
  }

  @Override
  public final void m(PayuResponse payuResponse) {
    PostData postData = null;
    if (this.payuResponse != null) {
      // Runs only after a PayU response has been stored. The PhonePe test comes first, so
      // selectedOptionIndex 1 wins even when paymentMode is 3.
      if (selectedOptionIndex == 1 || paymentMode == 4)
      {
        // PhonePe intent
        ProgressDialogHelper.dismiss();

        if (payuHashes != null) {
          paymentParams.setHash(payuHashes.a);
        }
        standAlonePhonePeAvailable = true;
        try {
          // convert paymentParams into PostData
          postData = new com.payu.india.PostParams.b(paymentParams, "PPINTENT").getPaymentPostParams();
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (postData != null && postData.getCode() == 0) { // ok
          payuConfig.a(postData.getResult());
        }

        Intent intent = new Intent(PaymentOptionActivity.this, PaymentsActivity.class);
        intent.putExtra("payuConfig", payuConfig);

        intent.putExtra("isStandAlonePhonePeAvailable", standAlonePhonePeAvailable);
        intent.putExtra("isPaymentByPhonePe", true);
        startActivityForResult(intent, 101);
      } else if (selectedOptionIndex == 0 || paymentMode == 3) {
        // Google Pay intent
        ProgressDialogHelper.dismiss();
        if (payuHashes != null) {
          paymentParams.setHash(payuHashes.a);
        }

        standAlonePhonePeAvailable = true;

        try {
          // convert paymentParams into PostData
          postData = new com.payu.india.PostParams.b(paymentParams, "TEZ").getPaymentPostParams();
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (postData != null && postData.getCode() == 0) { // ok
          payuConfig.a(postData.getResult());
        }

        Intent intent = new Intent(PaymentOptionActivity.this, PaymentsActivity.class);
        intent.putExtra("payuConfig", payuConfig);

        intent.putExtra("isStandAloneGpayAvailable", standAloneGpayAvailable);
        intent.putExtra("isPaymentByGPay", true);
        startActivityForResult(intent, 101);
      }
    }
  }

  /**
   * Asks the server to convert amountToCharge from currencyType to newCurrencyTypeValue, sending
   * actualAmount and the additional discount with it. Failures are ignored, which leaves the
   * current prices on screen.
   */
  public final void fetchConvertedAmount(double amountToCharge) {

    CommonParams.Builder builder = new CommonParams.Builder();
    androidx.appcompat.widget.O.o(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
    builder.add(currencyType, "oldcurrencyType");
    builder.add(newCurrencyTypeValue, "newcurrencyType");
    builder.add(String.valueOf(amountToCharge), "finalAmount");
    builder.add(String.valueOf(actualAmount), "showingAmount");
    CommonParams commonParams =
        androidx.compose.foundation.V.addParamAndBuild(builder, "additionalDiscount", additionalDiscount, builder);
    androidx.privacysandbox.ads.adservices.java.internal.a.m(commonParams)
        .getConvertionAmount(commonParams.getMap())
        .enqueue(
            new ResponseResolver<CurrencyConversionResponse>(
                this, true, true, "GetConvertionAmountv1", commonParams.toString()) {

              @Override
              public void success(CurrencyConversionResponse conversionData) {
                conversionData.getShowingAmount();
                PaymentOptionActivity.this.conversionData = conversionData;
                // The list is replaced only when the response has currencies. The display is
                // redrawn only when a showing amount is present.
                if (conversionData.getCurrencies().size() != 0) {
                  currencyList.clear();
                  currencyList.addAll(PaymentOptionActivity.this.conversionData.getCurrencies());
                }

                if (conversionData.getShowingAmount() != null) {
                  updatePriceDisplay(PaymentOptionActivity.this, newCurrencyTypeValue, currencyType);
                }
              }

              @Override
              public final void failure(APIError error) {
              }
            });
  }

  /**
   * Logs add-to-cart with the plan label and price, always in INR, whatever the current
   * currencyType.
   */
  public final void logAddToCartEvent(String table, double price) {
    Bundle params =
        androidx.privacysandbox.ads.adservices.java.internal.a.l(
            "fb_content", "Acme Premium", "fb_content_id", "");
    params.putString("fb_content_type", table);
    params.putString("fb_currency", "INR");
    facebookLogger.logEvent("fb_mobile_add_to_cart", price, params);
  }

  /**
   * Logs checkout started for one item with no saved payment info, again always in INR.
   */
  public final void logInitiatedCheckoutEvent(String table, double price) {
    Bundle params =
        androidx.privacysandbox.ads.adservices.java.internal.a.l(
            "fb_content", "Acme Premium", "fb_content_id", "");
    params.putString("fb_content_type", table);
    params.putInt("fb_num_items", 1);
    params.putString("fb_payment_info_available", "0");
    params.putString("fb_currency", "INR");
    facebookLogger.logEvent("fb_mobile_initiated_checkout", price, params);
  }

  /**
   * Re-enables a view after disableButtonClick's delay. Exceptions are swallowed so a detached
   * view cannot crash the Handler.
   */
  private class ReEnableViewRunnable implements Runnable {
    View view;

    ReEnableViewRunnable(View view) {
      this.view = view;
    }

    @Override
    public void run() {
      try {
        view.setEnabled(true);
        view.setClickable(true);
      } catch (Exception e) {
      }
    }
  }

  /**
   * Toggles the pay-later options between visible and gone on each tap.
   */
  private class PayLaterClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      // Expand or collapse the pay later options
      View payLaterOptions = findViewById(R.id.llPaylaterOptions);
      payLaterOptions.setVisibility(
          payLaterOptions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * Draws payment option rows with an icon chosen from the row text. Static, so it reaches outer
   * state only through the static moreOptionsExpanded flag.
   */
  public static final class PaymentOptionAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList<String> items;

    public PaymentOptionAdapter(Activity activity, ArrayList<String> items) {
      this.activity = activity;
      this.items = items;
    }

    @Override
    public final int getCount() {
      return (this.items == null) ? 0 : this.items.size();
    }

    @Override
    public final Object getItem(int position) {
      return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
      return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        convertView = LayoutInflater.from(activity).inflate(R.layout.item_view_payment_option, parent, false);
      }

      TextView tvOption = convertView.findViewById(R.id.tvOption);
      ImageView imageView = convertView.findViewById(R.id.ivOptions);

      String itemString = "";

      // A position outside items leaves the text empty instead of throwing.
      try {
        itemString = items.get(position);
      } catch (Exception ignored) {
      }

      tvOption.setText(itemString);

      // Find image resource by checking option name content
      int iconRes = 0;

      // Exact, case-insensitive matches are tried before the substring checks. For example,
      // Wallets & More matches contains Wallets, and an unmatched name keeps icon 0, so no image
      // is set.
      if (itemString.equalsIgnoreCase("Debit/Credit Card"))
        iconRes = R.drawable.ic_debit_card;
      else if (itemString.equalsIgnoreCase("NetBanking") ||
          itemString.equalsIgnoreCase("Other Payment Methods"))
        iconRes = R.drawable.ic_netbanking;
      else if (itemString.equalsIgnoreCase("PayPal/International Cards"))
        iconRes = R.drawable.ic_paypal;
      else if (itemString.equalsIgnoreCase("Paytm"))
        iconRes = R.drawable.ic_paytm;
      else if (itemString.equalsIgnoreCase("PhonePe"))
        iconRes = R.drawable.ic_phonepe;
      else if (itemString.contains("Google Pay"))
        iconRes = R.drawable.ic_gpay_new_small;
      else if (itemString.contains("UPI"))
        iconRes = R.drawable.ic_upi;
      else if (itemString.contains("Wallets"))
        iconRes = R.drawable.ic_wallet;
      else if (itemString.contains("EMI"))
        iconRes = R.drawable.ic_emi;
      else if (itemString.contains("Pay Later"))
        iconRes = R.drawable.ic_pay_later;

      // Handle "More" item togglers
      if (itemString.equals("More")) {
        // A row whose text is exactly More hides its icon. Its arrow points up or down according
        // to the shared expanded flag.
        if (!moreOptionsExpanded) {
          imageView.setVisibility(View.GONE);
          tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(
              0, 0, R.drawable.ic_arrow_down_grey, 0);
        } else {
          imageView.setVisibility(View.GONE);
          tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(
              0, 0, R.drawable.ic_arrow_up_2, 0);
        }
      } else {
        // Show image and arrow for other items
        imageView.setImageResource(iconRes);
        tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_arrow_next_grey2, 0);
      }

      return convertView;
    }
  }

  /**
   * Lists the convertible currencies. Binding a row updates the activity's selectedCurrency, and
   * each row gets a CurrencyItemClickListener that holds this adapter and the row's holder.
   */
  public final class CurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<CurrencyConversionResponse.CurrencyOption> currencyItems;

    public CurrencyAdapter(ArrayList<CurrencyConversionResponse.CurrencyOption> currencyItems) {
      this.currencyItems = currencyItems;
    }

    /**
     * Gives the row click listener access to the enclosing activity.
     */
    public PaymentOptionActivity owner() {
      return PaymentOptionActivity.this;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(PaymentOptionActivity.this);
      ItemCurrencyBinding binding = ItemCurrencyBinding.inflate(inflater, parent);
      CurrencyViewHolder viewHolder = new CurrencyViewHolder(binding.rootView);
      viewHolder.binding = binding;
      return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      CurrencyViewHolder holder = (CurrencyViewHolder) viewHolder;
      // Both typefaces are loaded from assets again on every bind.
      Typeface tfBold = Typeface.createFromAsset(getAssets(), "fonts/lato_black.ttf");
      Typeface tfRegular = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");

      // Every bind overwrites the activity's selectedCurrency, so after a scroll it holds the last
      // bound row.
      selectedCurrency = currencyItems.get(position);

      // Mark the currently chosen currency as selected
      if (newCurrencyTypeValue.isEmpty()) {
        // Marks every item whose code matches the current currency. No item is ever unmarked here.
        for (int i = 0; i < currencyItems.size(); i++) {
          if (currencyItems.get(i).getCurrencyCode().equalsIgnoreCase(currencyType)) {
            currencyItems.get(i).setSelected(true);
          }
        }
      } else {
        for (int i = 0; i < currencyItems.size(); i++) {
          if (currencyItems.get(i).getCurrencyCode().equalsIgnoreCase(newCurrencyTypeValue)) {
            currencyItems.get(i).setSelected(true);
          }
        }
      }

      if (selectedCurrency.isSelected()) {
        ((RadioButton) holder.binding.rbCurrency).setChecked(true);
        ((TextView) holder.binding.tvCurrency).setTypeface(tfBold);
      } else {
        ((RadioButton) holder.binding.rbCurrency).setChecked(false);
        ((TextView) holder.binding.tvCurrency).setTypeface(tfRegular);
      }

      String type = selectedCurrency.getCurrencyType();
      String name = selectedCurrency.getCurrencyName();
      String symbol = selectedCurrency.getCurrencySymbol();
      String amount = selectedCurrency.getAmount();
      ((TextView) holder.binding.tvCurrency).setText(
          androidx.compose.animation.core.g.concatToBuilder(" ", type, " - ", name, " (")
              .append(symbol)
              .append(amount)
              .append(")")
              .toString());

      // A new listener is attached on each bind, replacing the one from any recycled row.
      holder.binding.llCurrency.setOnClickListener(new CurrencyItemClickListener(this, holder));
    }

    @Override
    public final int getItemCount() {
      return (currencyItems == null) ? 0 : currencyItems.size();
    }

    public final class CurrencyViewHolder extends RecyclerView.ViewHolder {
      public ItemCurrencyBinding binding;

      public CurrencyViewHolder(View itemView) {
        super(itemView);
      }
    }
  }

  /**
   * Draws the PayU wallet rows from paymentDetailsList, using each entry's d as the row text and
   * an icon picked by exact, case-insensitive name.
   */
  public final class WalletOptionAdapter extends BaseAdapter {
    public final ArrayList<PaymentDetails> items;

    public WalletOptionAdapter(ArrayList<PaymentDetails> items) {
      this.items = items;
    }

    @Override
    public final int getCount() {
      return (this.items == null) ? 0 : this.items.size();
    }

    @Override
    public final Object getItem(int position) {
      return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
      return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        convertView = LayoutInflater.from(PaymentOptionActivity.this)
            .inflate(R.layout.item_view_wallet_option, parent, false);
      }

      TextView tvOption = convertView.findViewById(R.id.tvOption);
      ImageView imageView = convertView.findViewById(R.id.ivOptions);

      // d must be non-null, because the icon matching below calls equalsIgnoreCase on it.
      String nameOnCard = items.get(position).d;
      tvOption.setText(nameOnCard);
      // Writes every bound name to the error log.
      Log.e("name_option", "getView: " + nameOnCard);

      int iconRes = 0;

      if (nameOnCard.equalsIgnoreCase("Airtel Payments Bank"))
        iconRes = R.drawable.ic_airtel;
      else if (nameOnCard.equalsIgnoreCase("Amazon Pay"))
        iconRes = R.drawable.ic_amazon_pay;
      else if (nameOnCard.equalsIgnoreCase("HDFC Bank - PayZapp"))
        iconRes = R.drawable.ic_pay_zapp;
      else if (nameOnCard.equalsIgnoreCase("Mobikwik wallet"))
        iconRes = R.drawable.ic_mobikwik;
      else if (nameOnCard.equalsIgnoreCase("OlaMoney(Postpaid+Wallet)"))
        iconRes = R.drawable.ic_olamoney;
      else if (nameOnCard.equalsIgnoreCase("Pay with Rewards"))
        iconRes = R.drawable.ic_paywith_rewards;
      else if (nameOnCard.equalsIgnoreCase("Paytm"))
        iconRes = R.drawable.ic_paytm;
      else if (nameOnCard.equalsIgnoreCase("Freecharge PayLater | UPI | Wallet"))
        iconRes = R.drawable.ic_freecharge;
      else if (nameOnCard.equalsIgnoreCase("Jio Money"))
        iconRes = R.drawable.ic_jio_money;
      else if (nameOnCard.equalsIgnoreCase("YES PAY Wallet"))
        iconRes = R.drawable.ic_wallet;
      else if (nameOnCard.equalsIgnoreCase("Bajaj Pay"))
        iconRes = R.drawable.ic_bajaj_pay;

      // A name with no match sets resource 0, which shows no image.
      imageView.setImageResource(iconRes);

      return convertView;
    }
  }
}
