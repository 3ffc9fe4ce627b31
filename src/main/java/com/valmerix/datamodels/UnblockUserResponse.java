/*
 * Holds an unblock reply's blocked flag and message. setBlocked takes no argument and only sets
 * the flag to true; no method here sets it back to false.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnblockUserResponse implements Serializable {
    @SerializedName("blocked")
    private boolean blocked;
    @SerializedName("message")
    private String message;

    public boolean isBlocked() { return blocked; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public void setBlocked() { blocked = true; }
}
