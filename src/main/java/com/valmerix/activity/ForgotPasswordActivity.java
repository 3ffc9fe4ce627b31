/*
 * Phone-number step of password recovery. The layout's views are looked up once into the nested
 * Binding, the country-code picker is tied to the phone field, and a flag fetch is started whose
 * result goes to ForgotPasswordSignInCallback. On submit the picker validates the full number. A
 * valid number is reduced to digits and sent with the selected country code and the app's
 * signature hash, and ForgotPasswordObserver receives the reply along with those digits.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.hbb20.CountryCodePicker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Forgot password: sends a reset code to the entered phone number; ForgotPasswordObserver then
 * opens OTP entry, which leads on to SetPasswordActivity.
 */
public class ForgotPasswordActivity extends AppCompatActivity {
    public static final class Binding {
        public final View countryCodePicker;
        public final View submitButton;
        public final EditText etPhone;

        Binding(View root) {
            countryCodePicker = root.findViewById(R.id.ccpForgot);
            submitButton = root.findViewById(R.id.btnForgotSubmit);
            etPhone = root.findViewById(R.id.etForgotPhone);
        }
    }

    public Binding binding;
    public SharedPreferences preferences;
    public GoogleSignInClient googleSignInClient;
    public Context context;
    /**
     * Holds the last trimmed text submitted; it is empty until the first tap.
     */
    public String inputText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        binding = new Binding(getWindow().getDecorView());
        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        CountryCodePicker picker = (CountryCodePicker) binding.countryCodePicker;
        // Once registered, the picker judges the field's text against the selected country in
        // isValidFullNumber below.
        picker.registerCarrierNumberEditText(binding.etPhone);
        CommonUtil.Companion.fetchOtpGoogleLoginFlag(this, new ForgotPasswordSignInCallback(this));
        binding.submitButton.setOnClickListener(v -> {
            inputText = binding.etPhone.getText().toString().trim();
            // An invalid number only shows an error dialog; no request is sent.
            if (!picker.isValidFullNumber()) {
                new CommonDialog(this).show(null, getString(R.string.error_invalid_phone_number), getString(R.string.okay), false, new android.support.v4.media.session.h());
                return;
            }
            // Every non-digit is dropped, so "(555) 010-2030" is sent as "5550102030".
            String phoneNumber = inputText.replaceAll("[^0-9]", "");
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(phoneNumber, "phoneNumber");
            builder.add(picker.getSelectedCountryCode(), "countryCode");
            builder.add(CommonUtil.Companion.getSignHash(this), "hashKey");
            // The call runs on the IO scheduler and its result is delivered on the main thread,
            // where the observer may touch views.
            RestClient.getApiService().forgotPassword(new CommonParams(builder).toMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ForgotPasswordObserver(this, phoneNumber));
        });
    }
}
