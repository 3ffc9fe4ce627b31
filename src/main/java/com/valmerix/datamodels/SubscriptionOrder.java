/*
 * Carries the details that Gson reads from a subscription order reply: order id, key id, amount
 * and transaction id. All four are strings, amount included, so any arithmetic on it needs parsing
 * first.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionOrder implements Serializable {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("keyId")
    private String keyId;
    @SerializedName("amount")
    private String amount;
    @SerializedName("transactionId")
    private String transactionId;

    public String getOrderId() { return orderId; }
    public String getKeyId() { return keyId; }
    public String getAmount() { return amount; }
    public String getTransactionId() { return transactionId; }
}
