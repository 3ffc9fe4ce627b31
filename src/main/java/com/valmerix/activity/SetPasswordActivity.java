/*
 * Checks a new password typed twice and sends it to one of two endpoints, chosen by the
 * forgotPassword extra. The set-password endpoint identifies the account by phone number and
 * one-time code, and the change-password endpoint uses the cached token. A PasswordResolver
 * receives the reply and calls onPasswordSaved when the server reports 200, which then either
 * returns to login or updates the cached profile and broadcasts the change.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * Sets a password: after forgot-password (phone number and OTP from OTPInputActivity), or for a
 * signed-in user who has none yet (from the profile editor), who then gets "password_set".
 * ChangePasswordActivity reuses the screen with the current password shown.
 */
public class SetPasswordActivity extends AppCompatActivity {
    public EditText etOldPassword;
    public EditText etNewPassword;
    public EditText etConfirmPassword;
    public UserCacheManager userCacheManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        userCacheManager = new UserCacheManager(this);
        etOldPassword = findViewById(R.id.etOldPassword);
        etNewPassword = findViewById(R.id.etNewPassword);
        etConfirmPassword = findViewById(R.id.etConfirmPassword);
        findViewById(R.id.btnSavePassword).setOnClickListener(v -> submit());
    }

    /**
     * Both fields are trimmed before the checks, so surrounding spaces never count toward the
     * six-character minimum or the match.
     */
    public final void submit() {
        String password = etNewPassword.getText().toString().trim();
        // Length is checked first, so a five-character password flags the new-password field even
        // when the confirmation differs too.
        if (password.length() < 6) {
            etNewPassword.setError(getString(R.string.password_too_short));
        } else if (!password.equals(etConfirmPassword.getText().toString().trim())) {
            etConfirmPassword.setError(getString(R.string.password_mismatch));
        } else {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            send(builder, password);
        }
    }

    /**
     * After forgot-password the phone number and its security code identify the account; a
     * signed-in user without a password sets one like a change without the current password.
     */
    public void send(CommonParams.Builder builder, String password) {
        Intent intent = getIntent();
        // The same extra is read again in onPasswordSaved, so it decides both which request is
        // sent and what happens after it succeeds.
        if (intent.getBooleanExtra("forgotPassword", false)) {
            builder.add(intent.getStringExtra("phoneNumber"), "phoneNumber");
            builder.add(intent.getStringExtra("countryCode"), "countryCode");
            // The one-time code from the intent is sent under the key securityCode.
            builder.add(intent.getStringExtra("otp"), "securityCode");
            builder.add(password, "Password");
            CommonParams params = new CommonParams(builder);
            // The string form of the params goes to the resolver along with the endpoint name,
            // while the map form is what setPassword receives.
            RestClient.getApiService().setPassword(params.toMap()).enqueue(new PasswordResolver(this, "setPassword", params.toString()));
        } else {
            builder.add(userCacheManager.getToken(), "token");
            builder.add(password, "newPassword");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().changePassword(params.toMap()).enqueue(new PasswordResolver(this, "changePassword", params.toString()));
        }
    }

    public void onPasswordSaved() {
        Toast.makeText(this, R.string.password_saved, Toast.LENGTH_SHORT).show();
        // After a reset the login screen is opened with CLEAR_TOP, which removes activities
        // stacked above an existing login instance.
        if (getIntent().getBooleanExtra("forgotPassword", false)) {
            startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else {
            UserProfile user = userCacheManager.getUserProfile();
            if (user != null) {
                // The cached profile is updated before the broadcast, so anything reading the
                // cache after the broadcast sees the password as set.
                user.markPasswordSet();
                userCacheManager.saveUser(user);
            }
            Intent broadcast = new Intent("password_set");
            // From Android 13 the event is a normal broadcast limited to this package, while
            // earlier versions use LocalBroadcastManager, so a receiver has to register on the
            // channel that matches the running version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                sendBroadcast(broadcast.setPackage(getPackageName()));
            } else {
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
            }
        }
        finish();
    }

    /**
     * Static, so it reaches the activity only through its field. It turns a 200 status into
     * onPasswordSaved, and any other status or an APIError into a short toast of its message.
     */
    public static final class PasswordResolver extends ResponseResolver<WebUrlResponse> {
        public final SetPasswordActivity activity;

        public PasswordResolver(SetPasswordActivity activity, String apiName, String params) {
            super(activity, apiName, params);
            this.activity = activity;
        }

        @Override
        public void success(WebUrlResponse response) {
            if (response.getStatusCode() == 200) {
                activity.onPasswordSaved();
            } else {
                Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void failure(APIError error) {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
