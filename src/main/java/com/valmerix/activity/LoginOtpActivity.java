/*
 * Login screen where the user enters a phone number to request an OTP, with Google sign-in offered
 * from the exit dialog. onCreate binds the layout by hand and wires the country picker: validity
 * recolours the submit button and the country sets the input length. It also fetches the
 * Google-login flag that lets GoogleSignInConfigurator build googleSignInClient, and pre-fills the
 * number from the NUMBER extra. Submitting sends the number, country code and hash key to
 * generateOTPForLogin, and isSubmitting blocks repeats until onResume clears it. The back dialog's
 * Google option starts sign-in under request code 810, and onActivityResult turns the account into
 * a socialLogin call.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ColorRes;
import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.CountryCodeFormBinding;
import com.valmerix.databinding.MultiLayoutBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PermissionChecker;
import com.valmerix.util.UserCacheManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LoginOtpActivity extends AppBaseActivity2 {
    /**
     * Built by hand in onCreate; if any required view is missing it stays null and onCreate
     * throws.
     */
    public CountryCodeFormBinding binding;
    /**
     * Default shared preferences; they supply the server keys read by GoogleSignInConfigurator and
     * the install referrer and advertiser ID sent on social login.
     */
    public SharedPreferences preferences;
    public UserCacheManager userCacheManager;
    public TelephonyManager telephonyManager;
    public Vibrator vibrator;
    /**
     * Assigned only by GoogleSignInConfigurator, and only when the fetched flag allows Google
     * login; until then it is null.
     */
    public GoogleSignInClient googleSignInClient;
    public FirebaseAnalytics analytics;
    public String extraValue = "";
    /**
     * Blocks a second OTP request while one is pending; set on submit, cleared in onResume or when
     * the number is invalid.
     */
    public boolean isSubmitting = false;
    /**
     * Views of the exit dialog, rebuilt on every back press and also written by setLoadingText.
     */
    public MultiLayoutBinding dialogBinding;
    public String clickedLink;
    public static final int DEFAULT_STATE = 0;
    /**
     * Replaces the default back action with an exit dialog: super is never called, so back alone
     * never closes the screen; only the quit option does.
     */
    @Override
    public final void onBackPressed() {
        dialogBinding = MultiLayoutBinding.inflateDialogSliderBack(getLayoutInflater());
        ((View) dialogBinding.cardView).setOnClickListener(view -> {
            analytics.logEvent("LoginOTPScr_exit_popup_google", null);
            // The static PermissionChecker.activity is assigned before the check runs; when
            // isAllowed is false the tap does nothing.
            PermissionChecker.activity = LoginOtpActivity.this;
            if (PermissionChecker.checker.isAllowed()){
                try {
                    ProgressDialogHelper.showLoading(LoginOtpActivity.this);
                    // Request code 810 is the one onActivityResult matches. If starting sign-in
                    // throws, for example while googleSignInClient is still null, the loader is
                    // dismissed so it does not stay on screen.
                    startActivityForResult(googleSignInClient.getSignInIntent(), 810);
                } catch (Exception e) {
                    e.printStackTrace();
                    ProgressDialogHelper.dismiss();
                }
            }
        });
        ((TextView) dialogBinding.questionsLeftView).setText(StringRes.cancel);
        ((TextView) dialogBinding.questionsLeftView).setOnClickListener(view ->{
            analytics.logEvent("LoginOTPScr_exit_popup_quit", null);
            finish();
        });
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setView(dialogBinding.root)
                        .setCancelable(true)
                        .create();
        // The dialog is built first but shown only while the activity is alive, because showing
        // one on a finishing or destroyed activity cannot attach its window.
        if(isFinishing() || isDestroyed()){
            return;
        }
        // Show the dialog
        analytics.logEvent("LoginOTPScr_exit_popup_view", null);
        dialog.show();

        // Set rounded corners if window exists
        if (dialog.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            // A transparent background inset by 20 pixels on each side lets the dialog's layout,
            // not a default frame, form its visible edges.
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20); // optional padding
            dialog.getWindow().setBackgroundDrawable(insetDrawable);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so the no-title and
        // fullscreen settings come before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(LayoutIds.activity_login_otp, null, false);
        // Bind the layout's child views; a missing one fails with its resource name
        int viewId = ViewIds.btnSend;
        Button submitButton = ViewBindings.findChildViewById(root, viewId);
        if (submitButton != null) {
            viewId = ViewIds.ccp;
            CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(root, viewId);
            if (countryCodePicker != null) {
                viewId = ViewIds.etPhoneNumber;
                EditText phoneInput = ViewBindings.findChildViewById(root, viewId);
                if (phoneInput != null) {
                    viewId = ViewIds.ivLogo;
                    ImageView logoView = ViewBindings.findChildViewById(root, viewId);
                    if (logoView != null) {
                        viewId = ViewIds.rlPlaceholder;
                        RelativeLayout container = ViewBindings.findChildViewById(root, viewId);
                        if (container != null) {
                            viewId = ViewIds.tvBack;
                            TextView backText = ViewBindings.findChildViewById(root, viewId);
                            if (backText != null) {
                                binding = new CountryCodeFormBinding((RelativeLayout) root, submitButton,
                                        countryCodePicker, phoneInput, logoView, container, backText);
                            }
                        }
                    }
                }
            }
        }
        // binding is null exactly when one lookup failed. viewId still holds that view's ID
        // because it is set just before each lookup, so a missing ccp stops the chain there and
        // the message names ccp.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(viewId)));
        }
        setContentView(root);
        userCacheManager = new UserCacheManager(this);

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        analytics=FirebaseAnalytics.getInstance(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        clickedLink = preferences.getString("clicked_link", "");
        // Registering the input lets the picker check the typed number against the selected
        // country; this drives both the validity listener and isValidFullNumber in the submit
        // handler.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneInput);
        binding.countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // A selected code beginning with 91 caps input at 10 characters, and any other
                // code allows 20. setFilters replaces the previous array, so switching countries
                // swaps the limit instead of stacking limits.
                if(!binding.countryCodePicker.getSelectedCountryCode().startsWith("91")) {
                    binding.phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                }
                else {
                    binding.phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                }
            }
        });

        binding.countryCodePicker.setPhoneNumberValidityChangeListener(new CountryCodePicker.PhoneNumberValidityChangeListener() {
            @Override
            public void onValidityChanged(boolean isValidNumber) {
                // Only the button's look changes here; the submit handler checks validity again
                // itself, so a grey button can still be tapped.
                if (isValidNumber) {
                    binding.submitButton.setTextColor(getResources().getColor(ColorRes.white_black));
                    // Update the button background to blue
                    binding.submitButton.setBackgroundResource(DrawableRes2.button_rounded_corner_blue_5dp);
                } else {
                    binding.submitButton.setTextColor(getResources().getColor(ColorRes.white_white));
                    // Revert button background to grey
                    binding.submitButton.setBackgroundResource(DrawableRes2.btn_common_rounded_corner_grey_4);
                }
            }
        });
        ImageView logo=findViewById(ViewIds.ivLogo);
        String darkMode = CommonUtil.Companion.getDarkMode(this);
        final int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Either the app's own dark-mode setting or the system night mode gives the logo a white
        // background.
        if (darkMode.equalsIgnoreCase("dark_mode_yes") ||
                currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            logo.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // The fetched flag goes to GoogleSignInConfigurator, which builds googleSignInClient when
        // Google login is on.
        CommonUtil.Companion.fetchOtpGoogleLoginFlag(this, new GoogleSignInConfigurator(this));
        binding.phoneInput.requestFocus();

// Show keyboard programmatically
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.phoneInput, InputMethodManager.SHOW_IMPLICIT);
        }
        binding.phoneInput.setOnEditorActionListener((v, actionId, event) -> {
            // Done on the keyboard goes through performClick, so it gets the same validation and
            // double-submit guard as a tap.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.submitButton.performClick();
                return true; // Handled the action.
            }
            return false; // Not handled.
        });

        binding.errorText.setOnClickListener(v->{
            analytics.logEvent("LoginOTPScr_exit", null);
            finish();
            }
        );
        
        binding.submitButton.setOnClickListener(v -> {
            analytics.logEvent("LoginOTPScr_submit_click", null);
            // An invalid number with the picker visible shows an error and releases the guard. A
            // valid number submits only when no request is in flight. With the picker hidden and
            // an invalid number, neither branch runs and the tap does nothing.
            if (binding.countryCodePicker.getVisibility() == View.VISIBLE && !binding.countryCodePicker.isValidFullNumber()) {
                isSubmitting = false;
                new CommonDialog(LoginOtpActivity.this).show(null,
                        getString(StringRes.error_invalid_phone_number),
                        getString(StringRes.okay), false, new android.support.v4.media.session.h());
            } else if (binding.countryCodePicker.isValidFullNumber() && !isSubmitting) {
                isSubmitting = true;
                String countryCode = binding.countryCodePicker.getSelectedCountryCode();
                String phoneNumber = androidx.activity.b.trimmedText(binding.phoneInput);
                String k = CommonUtil.Companion.getHashKey(LoginOtpActivity.this);
                CommonParams.Builder builder;
                    builder = androidx.compose.foundation.V.paramsBuilderOf("apiKey", "YOUR_API_KEY",
                            "token","");
                    // Builder.add takes the value first and the key second.
                    builder.add(phoneNumber, "phoneNumber");
                    builder.add(countryCode,"countryCode");
                    builder.add(k,"hashKey");
                CommonParams otpRequest = new CommonParams(builder);
                otpRequest.getParams().toString();
                // The request runs on the IO scheduler, and its result reaches
                // OtpRequestSubscriber on the main thread together with the number and code that
                // were sent.
                RestClient.getApiService().generateOTPForLogin(otpRequest.getParams()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new OtpRequestSubscriber(LoginOtpActivity.this,phoneNumber,countryCode));
            }
        });
        
        // The network country ISO selects the picker's country. A NUMBER extra that starts with
        // that country's dial code has the code removed: with code 91 the dial code is +91, and
        // +911234567890 becomes 1234567890. An extra with another prefix is ignored.
        if (telephonyManager != null) {
            String countryCode = telephonyManager.getNetworkCountryIso();
            binding.countryCodePicker.setCountryForNameCode(countryCode);
            String dialCode = "+" + binding.countryCodePicker.getSelectedCountryCode();
            if(getIntent().getStringExtra("NUMBER") != null && getIntent().getStringExtra("NUMBER").startsWith(dialCode) ) {
                String phoneNumber = getIntent().getStringExtra("NUMBER").substring(dialCode.length());
                binding.phoneInput.setText(phoneNumber);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface semiBoldTypeface = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the guard when the screen comes back lets the user request another OTP.
        isSubmitting = false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // 810 is the code used when the back dialog starts Google sign-in; results for other codes
        // only reach super.
        if (requestCode == 810) {
            GoogleSignInResult gsr = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (gsr != null) {
                if (gsr.isSuccess()) {
                    // Signed in successfully, show authenticated UI.
                    GoogleSignInAccount acct = gsr.getSignInAccount();
                    try {
                        String email = acct.getEmail();
                        String name = acct.getGivenName();
                        String lastName = acct.getFamilyName();
                        String sex = "";
                        String service = "g+";
                        String accesstoken = "";
                        String socialid = acct.getId();

                        String photobig = "";

                        // An account without a photo sends an empty pic_big.
                        if (acct.getPhotoUrl() != null) {
                            photobig = acct.getPhotoUrl().toString();
                        }
                        // Shows the progress area and puts the signing-in label on the exit
                        // dialog's text view before the network call.
                        binding.container.setVisibility(View.VISIBLE);
                        setLoadingText(getString(StringRes.signin_up));
                        String referrer = preferences.getString("install_referrer", "");

                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add("YOUR_API_KEY", "apiKey");
                        builder.add(email, "email");
                        builder.add(name, "first_name");
                        builder.add(lastName, "last_name");
                        builder.add("", "birthday_date");
                        builder.add(sex, "sex");
                        builder.add(accesstoken, "access_token");
                        builder.add(photobig, "pic_big");
                        builder.add(socialid, "socialUserID");
                        builder.add(service, "userType");
                        // AppVersion is a fixed number, and the two AppConstants values are sent
                        // as their string forms.
                        builder.add(479, "AppVersion");
                        builder.add(referrer, "registrationUrl");
                        builder.add(this.preferences.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId");
                        builder.add(AppConstants.carrierNameKey+"", "ER_CarrierName");
                        builder.add(AppConstants.countryCodeKey+"", "ER_CountryCode");
                        CommonParams paramsSocialLogin = new CommonParams(builder);
                        // The login runs on the IO scheduler and SocialLoginSubscriber handles the
                        // reply on the main thread. An exception while building the request is
                        // only printed, leaving the screen as it was.
                        RestClient.getApiService().socialLogin(paramsSocialLogin.getParams())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SocialLoginSubscriber(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Status 12501 shows the login-cancelled toast and any other status a generic
                    // error; both dismiss the loader started from the back dialog.
                    if (gsr.getStatus().getStatusCode() == 12501) {
                        Toast.makeText(this, StringRes.google_login_cancelled, Toast.LENGTH_LONG).show();
                        ProgressDialogHelper.dismiss();
                    } else {
                        Toast.makeText(this, getString(StringRes.something_went_wrong), Toast.LENGTH_SHORT).show();
                        ProgressDialogHelper.dismiss();
                    }
                }
            }
        }
    }
    /**
     * Does nothing until the back dialog has been built, because dialogBinding is assigned only in
     * onBackPressed.
     */
    public final void setLoadingText(String message) {
        if (dialogBinding != null) {
            ((TextView) dialogBinding.imageView).setText(message);
        }
    }
}
