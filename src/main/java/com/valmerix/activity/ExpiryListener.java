package com.valmerix.activity;

/** One step of the price count once the offer has expired: the screen and whether another step follows. */
public final class ExpiryListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final boolean runAgain;

    public ExpiryListener(SubscriptionPaymentActivity_Depricated activity, boolean runAgain) {
        this.activity = activity;
        this.runAgain = runAgain;
    }
}
