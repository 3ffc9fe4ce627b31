/*
 * Handles the result of the OTP sign-in that OTPInputActivity.verify subscribes on the main
 * thread. A profile with a positive user id and a non-empty token is cached through the activity's
 * userCacheManager before LoginSuccessRunnable2 is posted to the UI thread; any other profile
 * shows the credentials error under the OTP field.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of logging in with the phone number and the OTP entered in OTPInputActivity.
 */
public final class LoginOtpVerifyCallback implements Observer<UserProfile> {
    public final OTPInputActivity activity;

    public LoginOtpVerifyCallback(OTPInputActivity otpInputActivity) {
        this.activity = otpInputActivity;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(UserProfile user) {
        if (user == null || user.getUserId() <= 0 || TextUtils.isEmpty(user.getToken())) {
            activity.showError(activity.getString(R.string.error_credentials));
            return;
        }
        activity.userCacheManager.saveUser(user);
        activity.runOnUiThread(new LoginSuccessRunnable2(this, user));
    }

    @Override
    public final void onError(Throwable th) {
        // An error without a message falls back to the generic string, so showError never gets an
        // empty text.
        activity.showError(TextUtils.isEmpty(th.getMessage()) ? activity.getString(R.string.something_went_wrong) : th.getMessage());
    }

    @Override
    public final void onComplete() {
    }
}
