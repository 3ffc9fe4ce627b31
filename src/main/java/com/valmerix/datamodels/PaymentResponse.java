/*
 * Carries the fields of a payment reply as Gson reads them, each a String with only a getter.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentResponse implements Serializable {
    @SerializedName("url")
    private String url;
    @SerializedName("key")
    private String key;
    @SerializedName("keyId")
    private String keyId;
    @SerializedName("orderId")
    private String orderId;
    /**
     * transactionId and txnId, like key and keyId, come from separate JSON keys. The class never
     * fills one from the other, so either may be null while its partner is set.
     */
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("txnId")
    private String txnId;
    /**
     * amount stays text as sent, so a caller converts it before any arithmetic.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("description")
    private String description;
    @SerializedName("email")
    private String email;
    @SerializedName("contact")
    private String contact;

    public String getUrl() { return url; }
    public String getKey() { return key; }
    public String getKeyId() { return keyId; }
    public String getOrderId() { return orderId; }
    public String getTransactionId() { return transactionId; }
    public String getTxnId() { return txnId; }
    public String getAmount() { return amount; }
    public String getDescription() { return description; }
    public String getEmail() { return email; }
    public String getContact() { return contact; }
}
