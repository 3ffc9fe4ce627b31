/*
 * Carries an invite-link reply as Gson fills it: a numeric status code, a message and the link
 * string, all read-only.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InviteLinkResponse implements Serializable {
    /**
     * Stays 0 when the JSON omits statusCode, since an int field keeps its default.
     */
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("inviteLink")
    private String inviteLink;

    public int getStatusCode() { return statusCode; }
    public String getMessage() { return message; }
    public String getInviteLink() { return inviteLink; }
}
