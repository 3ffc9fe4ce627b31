/*
 * Runnable that shows the activity's current countdown value as a price, then triggers the next
 * countdown step.
 */
package com.valmerix.activity;

import com.valmerix.util.CommonUtil;

public final class UpdateAmountRunnable implements Runnable {

    public final ExpiryListener listener;

    public UpdateAmountRunnable(ExpiryListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Formats countdownCurrentValue with priceFormat, prefixes the currency symbol, passes the
        // result through formatPriceText, then hands runAgain to runCountdownStep.
        String amountText = listener.activity.priceFormat.format(listener.activity.countdownCurrentValue);
        listener.activity.binding.tvPrice.setText(CommonUtil.Companion.formatPriceText(listener.activity.currencySymbol + amountText));
        listener.activity.runCountdownStep(listener.runAgain);
    }
}
