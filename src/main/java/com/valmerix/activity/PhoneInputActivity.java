/*
 * Collects a phone number, sends it to the server to get a verification code, and opens
 * OTPInputActivity for result. When that screen returns RESULT_OK, the number is saved on the
 * account; then the cached profile and a preference flag are updated and RESULT_OK is returned.
 * phoneNumber and countryCode are set in sendCode and read after the OTP screen returns, so they
 * are kept across recreation through the saved-instance Bundle. Failures are shown as a dialog or
 * toasts, and the screen stays open for another try.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ParamUtil;
import com.valmerix.util.UserCacheManager;
import com.hbb20.CountryCodePicker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Asks for a phone number, verifies it with an OTP (OTPInputActivity) and saves it on the
 * account; returns RESULT_OK once the number is saved.
 */
public class PhoneInputActivity extends AppCompatActivity {
    /**
     * Holds the three views looked up once from the window, so later code uses fields instead of
     * repeated findViewById calls.
     */
    public static final class Binding {
        public final CountryCodePicker countryCodePicker;
        public final EditText etPhone;
        public final TextView tvSubtitle;

        Binding(View root) {
            countryCodePicker = root.findViewById(R.id.ccpPhoneInput);
            etPhone = root.findViewById(R.id.etPhoneInput);
            tvSubtitle = root.findViewById(R.id.tvPhoneInputContinue);
        }
    }

    public Binding binding;
    public UserCacheManager userCache;
    /**
     * Set by sendCode and read in onActivityResult; they must survive recreation while
     * OTPInputActivity is on top.
     */
    public String phoneNumber;
    public String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_input);
        // The decor view contains the layout just set, so lookups by id work right after
        // setContentView.
        binding = new Binding(getWindow().getDecorView());
        userCache = new UserCacheManager(this);
        // Links the picker to the number field; isValidFullNumber in sendCode checks the digits
        // typed there against the selected country.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.etPhone);
        binding.etPhone.setOnEditorActionListener(new PhoneInputEditorActionListener(this));
        // Tapping the subtitle sends the code; the editor action listener gives the keyboard path.
        binding.tvSubtitle.setOnClickListener(v -> sendCode());
        // Restores the pair after recreation, so a pending OTP result still saves the number it
        // was sent for.
        if (savedInstanceState != null) {
            phoneNumber = savedInstanceState.getString("phoneNumber");
            countryCode = savedInstanceState.getString("countryCode");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phoneNumber", phoneNumber);
        outState.putString("countryCode", countryCode);
    }

    public final void sendCode() {
        // An invalid number stops here with a dialog; nothing is sent and any earlier pair is
        // kept.
        if (!binding.countryCodePicker.isValidFullNumber()) {
            new CommonDialog(this).show(null, getString(R.string.error_invalid_phone_number), getString(R.string.okay), false, new android.support.v4.media.session.h());
            return;
        }
        // Keeps only digits; for example, "98765 43210" becomes "9876543210". The country code is
        // stored separately.
        phoneNumber = binding.etPhone.getText().toString().replaceAll("[^0-9]", "");
        countryCode = binding.countryCodePicker.getSelectedCountryCode();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        // The number and country code are encoded with ParamUtil for this request; the save in
        // onActivityResult sends them as plain text.
        builder.add(ParamUtil.encode(phoneNumber), "ab_aa");
        builder.add(ParamUtil.encode(countryCode), "ab_bb");
        builder.add(CommonUtil.Companion.getSignHash(this), "hashKey");
        // The call runs on the io scheduler and its result arrives on the main thread, where
        // starting an activity and showing toasts are allowed.
        RestClient.getRxApiService().generateCode(new CommonParams(builder).toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == 200) {
                        Intent intent = new Intent(this, OTPInputActivity.class);
                        // This response carries the security code in its message field, and the
                        // OTP screen receives it from there.
                        intent.putExtra("securityCode", response.getMessage());
                        intent.putExtra("phoneNumber", phoneNumber);
                        intent.putExtra("countryCode", countryCode);
                        // 8751 is the request code that onActivityResult checks before saving the
                        // number.
                        startActivityForResult(intent, 8751);
                    } else {
                        // Any other status shows the server's message, and the user can send
                        // again.
                        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, error -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled or failed OTP screen leave the account unchanged.
        if (requestCode != 8751 || resultCode != RESULT_OK) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // Sent as country code, a dash and the digits; for example, 91 and 9876543210 give
        // "91-9876543210".
        builder.add(countryCode + "-" + phoneNumber, "Phone");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().updateUserPhone(params.toMap()).enqueue(new ResponseResolver<WebUrlResponse>(this, "UpdateUserPhone", params.toString()) {
            @Override
            public void success(WebUrlResponse response) {
                // A non-200 status shows the message and keeps the screen open, so the user can
                // verify again.
                if (response.getStatusCode() != 200) {
                    Toast.makeText(PhoneInputActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The profile is updated only if one is cached; the preference flag and the result
                // below are set either way.
                UserProfile user = userCache.getUserProfile();
                if (user != null) {
                    user.setCountryCode(countryCode);
                    user.setPhone(phoneNumber);
                    user.setPhoneVerified(true);
                    userCache.saveUser(user);
                }
                // The verified state is also kept in default preferences, apart from the profile.
                PreferenceManager.getDefaultSharedPreferences(PhoneInputActivity.this).edit().putBoolean("number_already_verified", true).apply();
                // RESULT_OK is set only here, after the server has accepted the number.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void failure(APIError error) {
                // A failed call shows the error message; no result is set and the screen stays
                // open.
                Toast.makeText(PhoneInputActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
