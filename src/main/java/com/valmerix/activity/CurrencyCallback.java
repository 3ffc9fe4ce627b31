/*
 * RxJava observer of a currency conversion response that writes three preference strings for
 * HomeActivity; onNext is the only method that does work.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.datamodels.CurrencyConverterResponse;

import java.text.DecimalFormat;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Stores the user's currency symbol and rate for the home screen, and the referral reward (a base
 * of 50) converted into that currency.
 */
public final class CurrencyCallback implements Observer<CurrencyConverterResponse> {
    public final HomeActivity activity;

    public CurrencyCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(CurrencyConverterResponse response) {
        // A null response leaves the stored values as they were.
        if (response == null) {
            return;
        }
        String symbol = response.getCurrencySymbol();
        String rate = response.getConversionRate();
        // An empty rate divides by 1, so the reward stays 50. A rate of 3 gives 50 / 3 = 16.666…,
        // which #.## formats as 16.67 after the symbol.
        double divisor = TextUtils.isEmpty(rate) ? 1.0d : Double.parseDouble(rate);
        // All three keys are written in one edit, so they change together.
        activity.prefs.edit()
                .putString("total_emoney_currency", symbol)
                .putString("user_currency_converter", rate)
                .putString("converted_earn_emoney", symbol + new DecimalFormat("#.##").format(50.0d / divisor))
                .apply();
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
