/*
 * Counts down a limited-time offer once per second and writes the remaining time as text into one
 * of two targets picked by the constructor. Type 0 drives PlansPurchaseFragment and type 1 drives
 * SubscriptionPaymentActivity_Depricated. target is held as an Object and cast back on each
 * callback by type, so the two must match. When time runs out, the fragment's onOfferExpired is
 * called, or the activity shows its locked content dialog.
 */
package com.valmerix.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.valmerix.datamodels.SubscriptionPaymentData;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class PlanCountdownTimer extends CountDownTimer {
    public final int type;
    public final Object target;
    public final SubscriptionPaymentData data;

    /**
     * j7 is the total duration in milliseconds, and ticks come every 1000 ms.
     */
    public PlanCountdownTimer(SubscriptionPaymentData subscriptionPaymentData, PlansPurchaseFragment plansPurchaseFragment, long j7) {
        super(j7, 1000L);
        this.type = 0;
        this.data = subscriptionPaymentData;
        this.target = plansPurchaseFragment;
    }

    public PlanCountdownTimer(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated, long j7, SubscriptionPaymentData subscriptionPaymentData) {
        super(j7, 1000L);
        this.type = 1;
        this.target = subscriptionPaymentActivity_Depricated;
        this.data = subscriptionPaymentData;
    }


    @Override
    public final void onFinish() {
        // Any type other than 0 is treated as the activity.
        switch (type) {
            case 0:
                ((PlansPurchaseFragment) target).onOfferExpired();
                break;
            default:
                ((SubscriptionPaymentActivity_Depricated) target).showLockedContentDialog();
        }
    }

    @Override
    public final void onTick(long j) {
        switch (type) {
            case 0:
                String time;
                // A blank offer name falls back to the generic "Offer" prefix, and otherwise the
                // name leads the label.
                if (!TextUtils.isEmpty(data.getOfferName())) {
                    // Locale.ENGLISH keeps the padded digits the same whatever the device locale
                    // is.
                    Locale locale = Locale.ENGLISH;
                    String label = data.getOfferName() + " ending in %02dh %02dm %02ds";
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long minutes = unit.toMinutes(j);
                    long seconds = unit.toSeconds(j);
                    // Hours are whole hours left, padded to two digits. For example, j = 3,725,000
                    // ms gives toHours 1 (shown as "01"), and the totals handed to the helper
                    // calls are 62 minutes and 3725 seconds.
                    time = String.format(locale, label,
                            unit.toHours(j),
                            android.support.v4.media.a.c(unit, j, TimeUnit.HOURS, minutes),
                            androidx.compose.foundation.V.secondsPastWholeMinutes(unit, j, TimeUnit.MINUTES, seconds)
                    );
                } else {
                    Locale locale = Locale.ENGLISH;
                    String label = "Offer ending in %02dh %02dm %02ds";
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long minutes = unit.toMinutes(j);
                    long seconds = unit.toSeconds(j);
                    time = String.format(locale, label,
                            unit.toHours(j),
                            android.support.v4.media.a.c(unit, j, TimeUnit.HOURS, minutes),
                            androidx.compose.foundation.V.secondsPastWholeMinutes(unit, j, TimeUnit.MINUTES, seconds)
                    );
                }
                ((PlansPurchaseFragment) target).getBinding().tvOfferTimer.setText(time);
                break;
            // Builds the same text as type 0 but writes it to the activity's binding instead of
            // the fragment's.
            default:
                String timeText;
                if (!TextUtils.isEmpty(data.getOfferName())) {
                    Locale locale = Locale.ENGLISH;
                    String label = data.getOfferName() + " ending in %02dh %02dm %02ds";
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long minutes = unit.toMinutes(j);
                    long seconds = unit.toSeconds(j);
                    timeText = String.format(locale, label,
                            unit.toHours(j),
                            android.support.v4.media.a.c(unit, j, TimeUnit.HOURS, minutes),
                            androidx.compose.foundation.V.secondsPastWholeMinutes(unit, j, TimeUnit.MINUTES, seconds)
                    );
                } else {
                    Locale locale = Locale.ENGLISH;
                    String label = "Offer ending in %02dh %02dm %02ds";
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long minutes = unit.toMinutes(j);
                    long seconds = unit.toSeconds(j);
                    timeText = String.format(locale, label,
                            unit.toHours(j),
                            android.support.v4.media.a.c(unit, j, TimeUnit.HOURS, minutes),
                            androidx.compose.foundation.V.secondsPastWholeMinutes(unit, j, TimeUnit.MINUTES, seconds)
                    );
                }
                ((SubscriptionPaymentActivity_Depricated) target).binding.tvOfferTimer.setText(timeText);
        }
    }
}
