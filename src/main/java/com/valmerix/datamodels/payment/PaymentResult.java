/*
 * Holds a payment call's reply as Gson reads it: a numeric statusCode beside a textual status and
 * a message. A missing key leaves 0 or null.
 */
package com.valmerix.datamodels.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentResult implements Serializable {
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    public int getStatusCode() { return statusCode; }
    public String getStatus() { return status; }
    public String getMessage() { return message; }
}
