/*
 * Gson model for a status code and message. A missing statusCode reads as 0, and a missing message
 * reads as null.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse implements Serializable {
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("message")
    private String message;

    public int getStatusCode() { return statusCode; }
    public String getMessage() { return message; }
}
