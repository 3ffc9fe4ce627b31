/*
 * Holds one status code from JSON, readable through getStatusCode or getCode, which return the
 * same field; it is 0 when absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentCompleteResponse implements Serializable {
    @SerializedName("statusCode")
    private int statusCode;

    public int getStatusCode() { return statusCode; }
    public int getCode() { return statusCode; }
}
