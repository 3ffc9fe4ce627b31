/*
 * Holds a general server reply as Gson reads it: a status code, a message with a flag for showing
 * it, and optional fields such as a url, ids, texts and an amount. CourseSubFragment receives it
 * from both the share-link and the rating request. Any key missing from the JSON leaves 0, false
 * or null.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WebUrlResponse implements Serializable {
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("showMessage")
    private boolean showMessage;
    @SerializedName("url")
    private String url;
    @SerializedName("id")
    private String id;
    @SerializedName("forumId")
    private String forumId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("error")
    private String error;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("securityCode")
    private String securityCode;
    @SerializedName("data")
    private String data;
    @SerializedName("amount")
    private int amount;
    @SerializedName("isBlocked")
    private boolean isBlocked;

    public int getStatusCode() { return statusCode; }
    /**
     * Returns statusCode as well, so both names give the same number.
     */
    public int getStatus() { return statusCode; }
    public String getMessage() { return message; }
    public boolean isShowMessage() { return showMessage; }
    /**
     * Returns the showMessage flag as sent, not whether message holds text; a reply with
     * showMessage true and no message key still gives true.
     */
    public boolean hasMessage() { return showMessage; }
    public String getUrl() { return url; }
    /**
     * Same value as getUrl, null when the reply had no url key.
     */
    public String url() { return url; }
    public String getId() { return id; }
    public String getForumId() { return forumId; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getError() { return error; }
    public String getErrorMessage() { return errorMessage; }
    public String getSecurityCode() { return securityCode; }
    public String getData() { return data; }
    public int getAmount() { return amount; }
    public boolean isBlocked() { return isBlocked; }
}
