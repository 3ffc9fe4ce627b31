/*
 * Reads the OTP typed by the user and acts on it in the mode chosen by the intent extras. In login
 * mode it sends the phone number, country code and OTP to the signIn endpoint on an IO thread. The
 * result goes to LoginOtpVerifyCallback on the main thread, and that callback calls back into
 * userCacheManager, showError and runOnUiThread. In the other modes, nothing leaves the device:
 * the OTP is compared with the securityCode extra, and the branch taken on a match depends on
 * forgotPassword.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * OTP entry. With "loginOtp" the phone number and OTP log the user in; otherwise the code is
 * checked against the securityCode sent along and, when it matches, forgot-password goes on to
 * SetPasswordActivity and phone verification returns RESULT_OK.
 */
public class OTPInputActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    /**
     * Public so that LoginOtpVerifyCallback saves the signed-in user through this activity's
     * instance.
     */
    public UserCacheManager userCacheManager;
    public String phoneNumber;
    public String countryCode;
    public String securityCode;
    public String clickedLink;
    public boolean loginOtp;
    public boolean forgotPassword;
    public EditText etOtp;
    public TextView tvError;
    public Button btnVerify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_input);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        userCacheManager = new UserCacheManager(this);
        clickedLink = preferences.getString("clicked_link", "");
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("phoneNumber");
        countryCode = intent.getStringExtra("countryCode");
        securityCode = intent.getStringExtra("securityCode");
        // Both flags default to false, so an intent without them uses the local check and returns
        // RESULT_OK on a match.
        loginOtp = intent.getBooleanExtra("loginOtp", false);
        forgotPassword = intent.getBooleanExtra("forgotPassword", false);
        etOtp = findViewById(R.id.etOtp);
        tvError = findViewById(R.id.tvOtpError);
        btnVerify = findViewById(R.id.btnVerifyOtp);
        ((TextView) findViewById(R.id.tvOtpSentTo)).setText(getString(R.string.otp_sent_to, countryCode, phoneNumber));
        btnVerify.setOnClickListener(v -> verify());
    }

    public final void verify() {
        // Trimmed so that spaces around a pasted code do not break the comparison or the request.
        String otp = etOtp.getText().toString().trim();
        tvError.setVisibility(View.GONE);
        if (TextUtils.isEmpty(otp)) {
            showError(getString(R.string.enter_otp));
        } else if (loginOtp) {
            // The button shows the sign-in message while the request runs; only showError puts the
            // verify label back.
            setLoadingText(getString(R.string.signin_in));
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(phoneNumber, "userName");
            builder.add(countryCode, "countryCode");
            builder.add(otp, "securityCode");
            builder.add(479, "AppVersion");
            // subscribeOn moves the network call off the main thread, and observeOn brings the
            // result back to it, so the callback can update views directly.
            RestClient.getApiService().signIn(new CommonParams(builder).toMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginOtpVerifyCallback(this));
        } else if (!otp.equals(securityCode)) {
            showError(getString(R.string.invalid_otp));
        } else if (forgotPassword) {
            // The OTP and phone details travel to SetPasswordActivity as extras. This screen then
            // finishes, so it is gone from the back stack.
            startActivity(new Intent(this, SetPasswordActivity.class).putExtra("forgotPassword", true)
                    .putExtra("phoneNumber", phoneNumber).putExtra("countryCode", countryCode).putExtra("otp", otp));
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    public final void setLoadingText(String message) {
        btnVerify.setText(message);
    }

    /**
     * Also restores the verify label, undoing setLoadingText after a failed sign-in.
     */
    public final void showError(String message) {
        btnVerify.setText(R.string.verify);
        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
    }
}
