/*
 * Handles the server answer to a login OTP request made on LoginOtpActivity. Status 200 opens
 * OTPInputActivity with the number, the country code and the security code from the response. Any
 * other status, or a failed request, shows a dialog with the message. Both onNext and onError
 * reset the activity's isSubmitting flag, so the user can submit again after either outcome.
 */
package com.valmerix.activity;

import android.content.Intent;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.WebUrlResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of generateOTPForLogin: status 200 opens OTP entry for the number, anything else shows
 * the server's message. Either way the submit button is usable again.
 */
public final class OtpRequestSubscriber implements Observer<WebUrlResponse> {
    /**
     * phoneNumber and countryCode are the values the request was made for; they are passed on
     * unchanged to the OTP screen.
     */
    public final LoginOtpActivity activity;
    public final String phoneNumber;
    public final String countryCode;

    public OtpRequestSubscriber(LoginOtpActivity loginOtpActivity, String phoneNumber, String countryCode) {
        this.activity = loginOtpActivity;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(WebUrlResponse response) {
        // Reset before the status is checked, so a rejected request frees the submit button as
        // well as a successful one.
        activity.isSubmitting = false;
        if (response.getStatusCode() == 200) {
            activity.analytics.logEvent("LoginOTPScr_otp_sent", null);
            Intent intent = new Intent(activity, OTPInputActivity.class);
            intent.putExtra("loginOtp", true);
            // The security code comes from the server response, not from user input.
            intent.putExtra("securityCode", response.getSecurityCode());
            intent.putExtra("phoneNumber", phoneNumber);
            intent.putExtra("countryCode", countryCode);
            activity.startActivity(intent);
        } else {
            // The dialog has no title and shows the server's message with a single okay button.
            new CommonDialog(activity).show(null, response.getMessage(), activity.getString(R.string.okay), false, new android.support.v4.media.session.h());
        }
    }

    @Override
    public final void onError(Throwable th) {
        activity.isSubmitting = false;
        // The exception's own message is shown as is.
        new CommonDialog(activity).show(null, th.getMessage(), activity.getString(R.string.okay), false, new android.support.v4.media.session.h());
    }

    @Override
    public final void onComplete() {
    }
}
