/*
 * Turns the single emission of the sign-in observable into either the activity's success path or
 * one shared error path. Subscription and completion are ignored.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of the email/password signIn request of LoginActivity: a valid profile goes on to
 * onLoginSuccess, anything else re-enables the button and shows the login error dialog.
 */
public final class SignInCallback implements Observer<UserProfile> {
    public final LoginActivity activity;

    public SignInCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(UserProfile userProfile) {
        // A null profile, an id of zero or less, and an empty token are each treated as wrong
        // credentials.
        if (userProfile == null || userProfile.getUserId() <= 0 || TextUtils.isEmpty(userProfile.getToken())) {
            showError(activity.getString(R.string.error_credentials));
            return;
        }
        // The profile is stored on the activity before onLoginSuccess is called.
        activity.user = userProfile;
        activity.onLoginSuccess();
    }

    @Override
    public final void onError(Throwable th) {
        // An error with no message falls back to the generic something-went-wrong text.
        showError(TextUtils.isEmpty(th.getMessage()) ? activity.getString(R.string.something_went_wrong) : th.getMessage());
    }

    @Override
    public final void onComplete() {
    }

    private void showError(String message) {
        // Login is enabled again and the button label reset before the dialog appears, so another
        // attempt is possible.
        activity.setCanLogin(true);
        activity.binding.text1.setText(R.string.login);
        activity.showLoginErrorDialog(message);
    }
}
