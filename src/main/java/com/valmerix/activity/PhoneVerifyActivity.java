/*
 * Collects a phone number through a country code picker and asks the server for a verification
 * code. On success it opens OTPInputActivity, and when that returns RESULT_OK the number is saved
 * through updatePhone. onCreate builds the binding, fills the header and item card from intent
 * extras, and routes Continue, Done and Skip to onClick. Code requests are limited to one per 30
 * seconds through lastApiHitTime, which is saved in the apiHitTimeInmills preference. Done returns
 * the typed number as result data, and Skip just finishes.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

import com.valmerix.DrawableRes;
import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.PhoneVerifyBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ParamUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.truecaller.android.sdk.TruecallerSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Calendar;

public class PhoneVerifyActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int defaultValue = 0;
    public TelephonyManager telephonyManager;
    /**
     * Earliest epoch-millis time at which a new code request may be sent: the last successful send
     * plus 30000 ms. With nothing stored, the default of -1 gives 29999, which any current time
     * exceeds.
     */
    public long lastApiHitTime;
    public FirebaseAnalytics analytics;
    /**
     * countryCode is replaced by the network country ISO when telephony is available. bundleTitle
     * and bundleIcon come from the BundleTitle and BundleIcon extras and stay null when there are
     * no extras.
     */
    public String countryCode = "IN", bundleTitle, bundleIcon;
    public SharedPreferences prefs;
    public UserCacheManager userCache;
    public UserProfile user;
    public PhoneVerifyBinding binding;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8751 is the request code used to start OTPInputActivity in onClick. On RESULT_OK, the
        // number still in etPhone and the picker's current code are sent through updatePhone.
        if (requestCode == 8751) {
            if (resultCode == RESULT_OK) {
                String code = binding.countryCodePicker.getSelectedCountryCode();
                updatePhone(binding.etPhone.getText().toString().trim(), code);
            }
        }
        else if (requestCode == 100) {
            // Let the Truecaller SDK process its own result
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireView fetches each view from the inflated root, so a layout missing any of them
        // fails here with a NullPointerException naming the id.
        View root = getLayoutInflater().inflate(LayoutIds.activity_phone_verify, null, false);
        CountryCodePicker countryCodePicker = (CountryCodePicker) requireView(ViewIds.countryCodePicker, root);
        CardView cvDone = (CardView) requireView(ViewIds.cvDone, root);
        EditText etPhone = (EditText) requireView(ViewIds.etPhone, root);
        RoundedImageView ivItemImage = (RoundedImageView) requireView(ViewIds.ivItemImage, root);
        ImageView ivSuccessFailIcon = (ImageView) requireView(ViewIds.ivSuccessFailIcon, root);
        ImageView ivZigzag = (ImageView) requireView(ViewIds.iv_zigzag, root);
        // These three views are only checked for presence; their references are not kept.
        requireView(ViewIds.llPackageView, root);
        requireView(ViewIds.llPhoneInput, root);
        requireView(ViewIds.llPhoneSuccess, root);
        TextView tvContinue = (TextView) requireView(ViewIds.tvContinue, root);
        TextView tvHeader = (TextView) requireView(ViewIds.tvHeader, root);
        TextView tvItemTitle = (TextView) requireView(ViewIds.tvItemTitle, root);
        TextView tvSkip = (TextView) requireView(ViewIds.tvSkip, root);
        TextView tvSubTitle = (TextView) requireView(ViewIds.tvSubTitle, root);
        TextView tvSuccessFailText = (TextView) requireView(ViewIds.tvSuccessFailText, root);
        // The root is cast to ScrollView, so the layout's root must be one.
        binding = new PhoneVerifyBinding((ScrollView) root, countryCodePicker, cvDone, etPhone, ivItemImage,
                ivSuccessFailIcon, ivZigzag, tvContinue, tvHeader, tvItemTitle, tvSkip, tvSubTitle, tvSuccessFailText);

        setContentView(root);

        userCache = new UserCacheManager(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        user = userCache.getUserProfile();

        if(getIntent().getExtras()!=null)
        {
            String header = getIntent().getExtras().getString("header","");
            boolean isSuccess = getIntent().getBooleanExtra("isSuccess",false);
            bundleTitle = getIntent().getExtras().getString("BundleTitle","");
            bundleIcon = getIntent().getExtras().getString("BundleIcon","");
            // isSuccess defaults to false, so a missing flag shows the failed texts and the grey
            // bulb icon.
            if (isSuccess) {
                binding.tvSubTitle.setText(StringRes.all_notes_videos_amp_tests);
                binding.tvSuccessFailText.setText(StringRes.transaction_success);
                binding.ivSuccessFailIcon.setImageResource(DrawableRes2.ic_bulb_success);
            }
            else {
                binding.tvSubTitle.setText(StringRes.unlock_all_tests_videos_and_notes);
                binding.tvSuccessFailText.setText(StringRes.transaction_failed);
                binding.ivSuccessFailIcon.setImageResource(DrawableRes2.ic_bulb_failed_grey);
            }



            binding.tvHeader.setText(com.valmerix.util.CommonUtil.Companion.fromHtml(header));
        }

        binding.tvItemTitle.setText(bundleTitle);

        // While the activity is alive, a non-empty icon URL without .svg loads through Picasso
        // with a placeholder and no fade. A .svg URL leaves the image as the layout set it. An
        // empty or null icon, or a finishing or destroyed activity, shows ic_infinity_newer.
        if(!isFinishing() && !isDestroyed()) {
            if(bundleIcon!=null && !bundleIcon.isEmpty()){
                if(!bundleIcon.contains(".svg")){
                    RequestCreator requestCreator = Picasso.get().load(bundleIcon);
                    requestCreator.noFade();
                    requestCreator.placeholder(DrawableRes.no_image_icon);
                    requestCreator.into(binding.ivItemImage, null);
                }
            }else{
                binding.ivItemImage.setImageResource(DrawableRes.ic_infinity_newer);
            }
        }else{
            binding.ivItemImage.setImageResource(DrawableRes.ic_infinity_newer);
        }


        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("Phone_Number_screen_view", null);


        // Registering etPhone lets the picker judge isValidFullNumber from the typed number and
        // the selected country.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.etPhone);
        binding.countryCodePicker.setPhoneNumberValidityChangeListener(new androidx.compose.ui.graphics.colorspace.q(this, 3));
        CommonUtil.Companion.showKeyboard(this, binding.etPhone);

        // The keyboard's Done action acts like tapping Continue
        binding.etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done becomes a Continue click and is consumed; other actions return false so
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.tvContinue.performClick();
                    return true;
                }
                return false;
            }
        });

        binding.tvContinue.setOnClickListener(PhoneVerifyActivity.this);
        binding.cvDone.setOnClickListener(PhoneVerifyActivity.this);
        binding.tvSkip.setOnClickListener(PhoneVerifyActivity.this);


        // Restores the limit from the last stored send. For example, a send saved at 1000000 gives
        // 1030000, so Continue does nothing until that time has passed.
        lastApiHitTime = prefs.getLong("apiHitTimeInmills", -1L) + 30000L;

        // Any code starting with 91 limits etPhone to 10 characters and every other code to 20.
        // setFilters replaces the whole filter array, so the last country picked decides the
        // limit.
        binding.countryCodePicker.setOnCountryChangeListener(() -> {
            String code = binding.countryCodePicker.getSelectedCountryCode();
            if (!code.startsWith("91")) {
                binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            }
            else {
                binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            }
        });

        // When telephony is available, the picker preselects the network's country ISO; otherwise
        // countryCode stays IN and the picker is not set here.
        if (telephonyManager != null) {
            countryCode = telephonyManager.getNetworkCountryIso();

            binding.countryCodePicker.setCountryForNameCode(countryCode);
        }

    }

    // Looks up a view of the layout and fails when it is missing
    private View requireView(int id, View root) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message includes the resource name of the missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Sends the number with the token and apiKey. Phone is the country code and number joined by a
     * dash, so 91 and 12345 give 91-12345. The call is enqueued, and its reply goes to
     * PhoneUpdateResolver along with the params string and both parts.
     */
    public final void updatePhone(String phoneNumber, String countryCode) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");

        CommonParams commonParams = androidx.compose.foundation.V.addParamAndBuild(builder, "Phone", countryCode + "-" + phoneNumber, builder);

        RestClient.getApiService().updateUserPhone(commonParams.toMap()).enqueue(new PhoneUpdateResolver(PhoneVerifyActivity.this, this, commonParams.toString(), countryCode, phoneNumber));
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Typeface FONT_LATO_SEMI_BOLD = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface FONT_LATO_SEMIBOLD = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
    }

    @Override
    public void onClick(View v) {
        // The trimmed phone is read once and shared by the Continue and Done branches. The three
        // id checks are separate ifs, but at most one matches.
        String phone = androidx.activity.b.trimmedText(binding.etPhone);

        if(v.getId() == ViewIds.tvContinue){
            String countryCode = binding.countryCodePicker.getSelectedCountryCode();
            // An invalid number with the picker visible shows an error dialog. With the picker
            // hidden, an invalid number does nothing, and only a valid full number reaches the
            // request.
            if (binding.countryCodePicker.getVisibility() == View.VISIBLE && !binding.countryCodePicker.isValidFullNumber()) {
                new CommonDialog(PhoneVerifyActivity.this).show(null, getString(StringRes.error_invalid_phone_number), getString(StringRes.okay), false, new DeletedUserDialogListener());
            }
            else if (binding.countryCodePicker.isValidFullNumber()) {
                // Taps before lastApiHitTime are ignored without feedback, and the limit moves
                // forward only after a successful send.
                if (Calendar.getInstance().getTimeInMillis() > lastApiHitTime) {

                    String hashKey = CommonUtil.Companion.getSignHash(this);

                    CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
                    builder.add(userCache.getToken(), "token");
                    builder.add(ParamUtil.encode(phone), "ab_aa");
                    builder.add(ParamUtil.encode(countryCode), "ab_bb");
                    builder.add(hashKey, "hashKey");
                    CommonParams commonParams = new CommonParams(builder);

                    // The reply is observed on the Android main thread, so onNext and onError can
                    // show dialogs and start activities.
                    RestClient.getRxApiService().generateCode(commonParams.toMap()).subscribeOn(io.reactivex.rxjava3.schedulers.a.e).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                        @Override
                        public final void onComplete() {
                        }

                        @Override
                        public final void onError(Throwable th) {
                            // Any error from the request shows the throwable's localized message
                            // in a dialog.
                            new CommonDialog(PhoneVerifyActivity.this).show(null, th.getLocalizedMessage(), getString(StringRes.okay), false, new DeletedUserDialogListener());
                        }

                        @Override
                        public final void onNext(Object obj) {
                            WebUrlResponse webUrlResponse = (WebUrlResponse) obj;
                            // Only status 200 counts as sent. The time is saved to preferences,
                            // and lastApiHitTime moves to now plus 30000 ms before
                            // OTPInputActivity opens, so the limit applies at once and again after
                            // a restart.
                            if (webUrlResponse.getStatus() == 200) {
                                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                                prefs.edit().putLong("apiHitTimeInmills", timeInMillis).apply();
                                lastApiHitTime = timeInMillis + 30000L;
                                Intent intent = new Intent(PhoneVerifyActivity.this, OTPInputActivity.class);
                                // The OTP screen receives the server message as securityCode along
                                // with the phone and code; 8751 ties its result back to
                                // onActivityResult.
                                intent.putExtra("securityCode", webUrlResponse.getMessage());
                                intent.putExtra("phoneNumber", phone);
                                intent.putExtra("countryCode", countryCode);
                                startActivityForResult(intent, 8751);

                            } else {
                                CommonDialog commonDialog = new CommonDialog(PhoneVerifyActivity.this);
                                commonDialog.show(null, webUrlResponse.getMessage(), "Okay", false, new android.support.v4.media.session.h());
                            }
                        }

                        @Override
                        public final void onSubscribe(Disposable disposable) {
                        }
                    });

                }
            }
        }

        if(v.getId() == ViewIds.cvDone){
            Intent intent = new Intent();
            // The result data holds the code and number joined by a dash, for example 91-12345.
            intent.setData(Uri.parse(binding.countryCodePicker.getSelectedCountryCode() +"-"+phone));
            setResult(RESULT_OK, intent);
            finish();
        }

        if(v.getId() == ViewIds.tvSkip){
            // Finishing without setResult leaves the caller with RESULT_CANCELED.
            finish();
        }

    }

}
