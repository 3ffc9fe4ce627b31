/*
 * Reacts to the reply to a forgot-password request. When the status code is 200, it opens the OTP
 * input screen and passes four values: a forgotPassword flag, the returned security code, the
 * phone number given at construction, and the country code selected in the activity's picker. Any
 * other status, any error and completion trigger no action.
 */
package com.valmerix.activity;

import android.content.Intent;

import com.valmerix.datamodels.WebUrlResponse;
import com.hbb20.CountryCodePicker;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ForgotPasswordObserver implements Observer<WebUrlResponse> {
    public final ForgotPasswordActivity activity;
    public final String phoneNumber;

    public ForgotPasswordObserver(ForgotPasswordActivity forgotPasswordActivity, String phoneNumber) {
        this.activity = forgotPasswordActivity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onNext(WebUrlResponse response) {
        // The country code is read when the reply arrives, not when the request was sent, so a
        // later change in the picker is what gets passed on.
        if (response.getStatusCode() == 200) {
            Intent intent = new Intent(activity, OTPInputActivity.class);
            intent.putExtra("forgotPassword", true);
            intent.putExtra("securityCode", response.getSecurityCode());
            intent.putExtra("phoneNumber", phoneNumber);
            intent.putExtra("countryCode", ((CountryCodePicker)activity.binding.countryCodePicker).getSelectedCountryCode());
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
