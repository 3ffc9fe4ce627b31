package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valmerix.ColorRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ActivityCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.ReminderConfirmationBottomSheetBinding;
import com.valmerix.util.CallbackUtil;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuResponse;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ApplySharedPref")
public class HomeActivity extends AppBaseActivity implements ActivityCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, CallbackUtil.ActivityCallbacks {
    public static long lastBackPressTime;
    public HomeActivity homeContext;
    public ReminderConfirmationBottomSheetBinding binding;
    public BackInterceptor callback;
    public SubscriptionViewModel subscriptionViewModel;
    public FirebaseAnalytics firebaseAnalytics;
    public final HomeBackListener appUpdateListener = new HomeBackListener(this);
    public Long lastBackHandledTime = 0L;
    public String transactionId;
    public boolean drawerWasOpened = false;
    public BottomSheetDialog bottomSheetDialog;
    public com.facebook.appevents.j appEventsLogger;
    public String amount;
    public String currency;
    public final Bundle analyticsBundle = new Bundle();
    public final Bundle facebookBundle = new Bundle();
    public Razorpay razorpay;
    public PayUtilUseCases payUtilUseCases;
    public long launchCount;
    public SharedPreferences appPrefs,streakPrefs;
    public boolean adsDisabled;

    public interface BackInterceptor {
        void handleBack();
        boolean isEnabled();
    }

    @Override
    public final void m(PayuResponse payuResponse) {

    }

    public final void logPurchase() {
        appEventsLogger.c(BigDecimal.valueOf(Double.parseDouble(amount)),
                Currency.getInstance(currency.toUpperCase()), facebookBundle);
        firebaseAnalytics.logEvent("purchase", analyticsBundle);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 777 || resultCode == 777) {
            if (data != null && data.getExtras() != null) {
                onPaymentResultOk(transactionId);
                trackPurchase();
            }
        } else if (requestCode == 101 || requestCode == 100) {
            if (requestCode == 101) {
                Objects.toString(razorpay);
                if (data != null && data.getExtras() != null && TextUtils.isEmpty(transactionId)) {
                    if (data.getExtras().getString("txnId", "") != null && !androidx.compose.foundation.V.k(data, "txnId", "")) {
                        transactionId = data.getExtras().getString("txnId", "");
                    }
                    else {
                        // Fall back to the transaction id inside the PayU response
                        try {
                            if (data.getExtras().getString("payu_response") != null) {
                                JSONObject jObject = new JSONObject(data.getExtras().getString("payu_response"));
                                jObject.toString();
                                JSONObject jObjectResult = jObject.getJSONObject("result");
                                if (!TextUtils.isEmpty(jObject.getString("txnId"))) {
                                    transactionId = jObject.getString("txnId");
                                } else if (!TextUtils.isEmpty(jObjectResult.getString("txnId"))) {
                                    transactionId = jObjectResult.getString("txnId");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                trackPurchase();

                if (resultCode == Activity.RESULT_OK) {
                    onPaymentResultOk(transactionId);
                } else if (resultCode == 3) {
                    handlePhoneVerification("Transaction Failed");
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    handlePhoneVerification("Transaction Cancelled");
                }
                subscriptionViewModel.paymentResult.postValue(null);
            }
            else if (requestCode == 3554) {
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Downloading update...", Toast.LENGTH_SHORT).show();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Toast.makeText(this, "App Update Cancelled", Toast.LENGTH_SHORT).show();
                } else if (resultCode == 1) {
                    Toast.makeText(this, "App Update Failed", Toast.LENGTH_SHORT).show();
                }
            }
            else if (requestCode == 100) {
                if (TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data))
                    return;
            }
        }
        else {
            if (payUtilUseCases != null) {
                payUtilUseCases.handleActivityResult(requestCode,resultCode,data);
            }
        }
    }

    @Override
    public final void onBackPressed()
    {
        if(adsDisabled)
        {
            finish();
        }
        long l = System.currentTimeMillis();
        // Ignore back presses that come within a second of the last handled one
        if( l - lastBackHandledTime > 1000L)
        {
            lastBackHandledTime = l;
            long l1 = streakPrefs.getLong("streak_duration", 0L)/60;

            String Savedate = streakPrefs.getString("streak_date", "");
            Date currDate = new Date(System.currentTimeMillis());
            if (!TextUtils.isEmpty(Savedate)) {
                try {
                    Date pastDate = AppConstants.DATE_FORMAT.parse(Savedate);
                    Calendar cal1 = Calendar.getInstance();
                    cal1.setTimeInMillis(pastDate.getTime());
                    Calendar cal2 = Calendar.getInstance();
                    cal2.setTimeInMillis(currDate.getTime());
                    if (cal2.get(Calendar.DATE) != cal1.get(Calendar.DATE)
                            || cal2.get(Calendar.MONTH) != cal1.get(Calendar.MONTH)
                            || cal2.get(Calendar.YEAR) != cal1.get(Calendar.YEAR)) {
                        l1 = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (((ContentHomeBinding) binding.reminderMessageText).overlayLayout.rootView.getVisibility() == View.VISIBLE) {
                ((ContentHomeBinding) binding.reminderMessageText).overlayLayout.rootView.setVisibility(View.GONE);
            }
            else if (((NestedScrollView) ((ContentHomeBinding) binding.reminderMessageText).bottomSheetLayout.scrollView).getVisibility() == View.VISIBLE ) {
                ((NestedScrollView) ((ContentHomeBinding) binding.reminderMessageText).bottomSheetLayout.scrollView).setVisibility(View.GONE);
            }
            else if (((ContentHomeBinding) binding.reminderMessageText).fullScreenView.getVisibility() == View.VISIBLE ) {
                super.onBackPressed();
            }
            else if (((DrawerLayout) binding.letterImage).f(8388611) != null ? DrawerLayout.n(((DrawerLayout) binding.letterImage).f(8388611)) : false) {
                ((DrawerLayout) binding.letterImage).d();
                drawerWasOpened = true;
            }
            else if(((ContentHomeBinding) binding.reminderMessageText).viewPager.getCurrentItem() != 0)
            {
                ((ContentHomeBinding) binding.reminderMessageText).viewPager.setCurrentItem(0);
            }
            else if(drawerWasOpened) {
                finish();
            }
            else if(l1 < 10 && launchCount%3 != 0){
                int time = (int) (10 - l1);
                bottomSheetDialog = new BottomSheetDialog(this);
                View dialogView = LayoutInflater.from(this).inflate(LayoutIds.dialog_exit_streaks_new, null);
                TextView tvContinueLearn = dialogView.findViewById(ViewIds.tvContinueLearn);
                TextView tvQuit = dialogView.findViewById(ViewIds.tvQuit);
                ImageView ivStreakFullFire = dialogView.findViewById(ViewIds.ivStreakFullFire);
                ImageView imageView13 = dialogView.findViewById(ViewIds.imageView13);
                TextView tvTimeRemaining = dialogView.findViewById(ViewIds.tvTimeRemaining);
                TextView tvMessage = dialogView.findViewById(ViewIds.tvMessage);
                CircularProgressIndicator cirStreakTimePg = dialogView.findViewById(ViewIds.cirStreakTimePg);

                if(l1 == 0){
                    imageView13.setVisibility(View.GONE);
                    ivStreakFullFire.setVisibility(View.VISIBLE);
                    cirStreakTimePg.setVisibility(View.INVISIBLE);
                    tvTimeRemaining.setVisibility(View.INVISIBLE);
                } else {
                    imageView13.setVisibility(View.VISIBLE);
                    float progressPercent = (float) (l1 * 100) / 10;
                    cirStreakTimePg.setProgress((int) progressPercent);
                    tvTimeRemaining.setText(l1 + " MINS");
                    ivStreakFullFire.setVisibility(View.GONE);
                    cirStreakTimePg.setVisibility(View.VISIBLE);
                    tvTimeRemaining.setVisibility(View.VISIBLE);
                }
                tvMessage.setText(getString(StringRes.only) + " " + time + " " + getString(StringRes.more_minutes_left));
                tvContinueLearn.setOnClickListener(v -> {
                    firebaseAnalytics.logEvent("Act_streaks_Exitpop_continue", null);
                    bottomSheetDialog.dismiss();
                });
                tvQuit.setOnClickListener(v -> {
                    firebaseAnalytics.logEvent("Act_streaks_Exitpop_quit", null);
                    bottomSheetDialog.dismiss();
                    finish();
                });
                bottomSheetDialog.setContentView(dialogView);
                bottomSheetDialog.setCancelable(false);
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                try {
                    if (!isFinishing() && !isDestroyed()) {
                        firebaseAnalytics.logEvent("Act_streaks_Exitpop_view", null);
                        bottomSheetDialog.show();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if((launchCount%3 == 0 && l1 >= 10)){
                bottomSheetDialog = new BottomSheetDialog(this);
                View dialogView = LayoutInflater.from(this).inflate(LayoutIds.dialog_exit_correct_questions, null);
                TextView tvContinue = dialogView.findViewById(ViewIds.tvContinue);
                TextView tvQuit = dialogView.findViewById(ViewIds.tvQuit);
                TextView tvQuestionsLeft = dialogView.findViewById(ViewIds.tvQuestionsLeft);
                int totalCorrectAnswer = 10 - (appPrefs.getInt("correct_answers", 0)%10);
                tvQuestionsLeft.setText(getString(StringRes.give) + " " + totalCorrectAnswer + " " + getString(StringRes.more_correct_answers));
                tvContinue.setTextColor(ContextCompat.getColor(this, ColorRes.white_black));

                tvContinue.setOnClickListener(v ->{
                    startActivity(new Intent(this, RecommendedTestActivity.class));
                    firebaseAnalytics.logEvent("Act_levelup_Exitpop_continue", null);
                    bottomSheetDialog.dismiss();
                });
                tvQuit.setOnClickListener(v -> {
                    firebaseAnalytics.logEvent("Act_levelup_Exitpop_quit", null);
                    bottomSheetDialog.dismiss();
                    finish();
                });
                bottomSheetDialog.setContentView(dialogView);
                bottomSheetDialog.setCancelable(false);
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                try {
                    if (!isFinishing() && !isDestroyed()) {
                        firebaseAnalytics.logEvent("Act_levelup_Exitpop_view", null);
                        bottomSheetDialog.show();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (callback != null && callback.isEnabled())
            {
                callback.handleBack();
            }
            else if (lastBackPressTime + 2000 > System.currentTimeMillis())
            {
                finish();
            }
            else
            {
                Toast.makeText(this, "Press once again to exit!",Toast.LENGTH_SHORT).show();
            }
            drawerWasOpened = false;
            lastBackPressTime = System.currentTimeMillis();

        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.uiMode) {
        }
    }

}
