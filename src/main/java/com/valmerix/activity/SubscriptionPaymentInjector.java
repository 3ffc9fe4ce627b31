package com.valmerix.activity;

/** Injects the members of the plans base screen. */
public interface SubscriptionPaymentInjector {
    void injectSubscriptionPaymentBaseClass(SubscriptionPaymentBaseClass activity);
}
