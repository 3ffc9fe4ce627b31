/*
 * Receives the user's currency data from an RxJava stream on the phone verification screen and
 * stores it in that activity's preferences. onNext saves three values: the currency symbol, the
 * raw conversion rate, and a converted earn amount. The earn amount is the symbol followed by the
 * formatted result of 50 divided by the rate. The other three callbacks do nothing.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.datamodels.CurrencyConverterResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class CurrencyConverterObserver implements Observer<CurrencyConverterResponse> {
    public final PhoneVerifyActivity activity;

    public CurrencyConverterObserver(PhoneVerifyActivity phoneVerifyActivity) {
        this.activity = phoneVerifyActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(CurrencyConverterResponse currencyConverterResponse) {
        CurrencyConverterResponse currencyConverterResponse2 = currencyConverterResponse;
        if (currencyConverterResponse2 != null) {
            NumberFormat decimalFormat = new DecimalFormat("#.##");
            String b = currencyConverterResponse2.getCurrencySymbol();
            String a = currencyConverterResponse2.getConversionRate();
            PhoneVerifyActivity phoneVerifyActivity = this.activity;
            androidx.compose.ui.node.y.saveString(phoneVerifyActivity.prefs, "total_emoney_currency", b);
            phoneVerifyActivity.prefs.edit().putString("user_currency_converter", a).apply();
            // Converts the base reward of 50 into the user's currency
            double d = TextUtils.isEmpty(currencyConverterResponse2.getConversionRate()) ? 1.0d : Double.parseDouble(currencyConverterResponse2.getConversionRate());
            StringBuilder b2 = androidx.compose.ui.modifier.f.builderOf(b);
            b2.append(decimalFormat.format(50.0d / d));
            phoneVerifyActivity.prefs.edit().putString("converted_earn_emoney", b2.toString()).apply();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
