/*
 * Reuses SetPasswordActivity's screen and adds the current-password field, which must be filled
 * before the change request is sent.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.R;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

/**
 * Changes the password of a signed-in user who has one: the current password is sent along.
 */
public class ChangePasswordActivity extends SetPasswordActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is shown after the parent's onCreate has set up the layout and the field.
        etOldPassword.setVisibility(View.VISIBLE);
    }

    @Override
    public void send(CommonParams.Builder builder, String password) {
        String oldPassword = etOldPassword.getText().toString().trim();
        // An empty current password marks the field with an error and returns, so nothing is sent.
        if (TextUtils.isEmpty(oldPassword)) {
            etOldPassword.setError(getString(R.string.error_password_field_empty));
            return;
        }
        // The request carries the session token and both passwords; the builder's earlier contents
        // come from the caller.
        builder.add(userCacheManager.getToken(), "token");
        builder.add(oldPassword, "oldPassword");
        builder.add(password, "newPassword");
        CommonParams params = new CommonParams(builder);
        // PasswordResolver handles the reply under the label changePassword.
        RestClient.getApiService().changePassword(params.toMap()).enqueue(new PasswordResolver(this, "changePassword", params.toString()));
    }
}
