/*
 * Handles the server's reply to a phone-number update started from the phone verification screen.
 * On status code 200, it requests the user's currency type and symbol through the RxJava client
 * with a CurrencyConverterObserver and logs a verification event. It then copies the new country
 * code and number into the cached user profile and closes the activity with that pair as result
 * data. Any other status shows an error dialog whose retry button repeats the update with the same
 * number.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valmerix.StringRes;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class PhoneUpdateResolver extends ResponseResolver<WebUrlResponse> {
    public final PhoneVerifyActivity activity;
    public final String countryCode;
    public final String phoneNumber;

    public PhoneUpdateResolver(PhoneVerifyActivity phoneVerifyActivity, Activity activity, String params, String countryCode, String phoneNumber) {
        super(activity, true, true, "UpdateUserPhone", params);
        this.activity = phoneVerifyActivity;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        if (webUrlResponse.getStatusCode() == 200) {
            final PhoneVerifyActivity phoneVerifyActivity = this.activity;
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            CommonParams commonParams = androidx.compose.foundation.V.addTokenAndBuild(phoneVerifyActivity.userCache, builder, "token", builder);
            // The Disposable is not kept, and the activity finishes below without waiting for this
            // request. Its results are delivered on the main thread.
            RestClient.getRxClient().getUserCurrencyTypeAndSymbol(commonParams.getMap()).subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3).observeOn(AndroidSchedulers.mainThread()).subscribe(new CurrencyConverterObserver(phoneVerifyActivity));
            phoneVerifyActivity.analytics.logEvent("Phone_Number_screen_verified", null);
            UserProfile userProfile = phoneVerifyActivity.user;
            String phoneNumber = this.phoneNumber;
            String countryCode = this.countryCode;
            // With no loaded profile the cache is left untouched, but the result and finish still
            // happen.
            if (userProfile != null) {
                userProfile.setCountryCode(countryCode);
                phoneVerifyActivity.user.setPhone(phoneNumber);
                phoneVerifyActivity.user.setPhoneVerified(true);
                phoneVerifyActivity.userCache.saveUser(phoneVerifyActivity.user);
            }
            Intent intent = new Intent();
            // Country code "1" and number "5550100" produce the data string "1-5550100".
            intent.setData(Uri.parse(countryCode + "-" + phoneNumber));
            phoneVerifyActivity.setResult(Activity.RESULT_OK, intent);
            phoneVerifyActivity.finish();
            return;
        }
        new CommonDialog2(this.activity).show(this.activity.getString(StringRes.error), webUrlResponse.getMessage(), this.activity.getString(StringRes.retry), this.activity.getString(StringRes.cancel), false, new CommonDialog2.CommonDialogListener() {
            @Override
            public final void onNegativeClick() {
            }

            @Override
            public final void onPositiveClick() {
                // runOnUiThread runs the retry at once when already on the UI thread, and
                // otherwise posts it there.
                PhoneUpdateResolver.this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // Retry the update with the same number
                        PhoneUpdateResolver resolver = PhoneUpdateResolver.this;
                        // updatePhone takes the number first and the country code second, the
                        // reverse of this class's constructor order.
                        resolver.activity.updatePhone(resolver.phoneNumber, resolver.countryCode);
                    }
                });
            }
        });
    }
}
