package com.valmerix.datamodels;

import java.io.Serializable;

public class SubscriptionPaymentData implements Serializable {
    public static class BundleFAQ implements Serializable {
    }

    public static class DefaultPaymentGateway implements Serializable {
    }
}
