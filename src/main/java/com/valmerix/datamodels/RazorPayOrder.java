/*
 * Holds payment order details as Gson reads them: order, key and transaction ids, an amount, a
 * description, and a contact email and phone. All are Strings with getters only, so the amount
 * stays text and the caller converts it before using it as a number.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RazorPayOrder implements Serializable {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("keyId")
    private String keyId;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("amount")
    private String amount;
    @SerializedName("description")
    private String description;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;

    public String getOrderId() { return orderId; }
    public String getKeyId() { return keyId; }
    public String getTransactionId() { return transactionId; }
    public String getAmount() { return amount; }
    public String getDescription() { return description; }
    public String getEmail() { return email; }
    public String getPhone() { return phone; }
}
