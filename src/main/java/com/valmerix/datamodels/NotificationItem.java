/*
 * Describes one notification, built either by Gson from JSON or locally through the four-argument
 * constructor. That constructor sets only name, message, url and imageType, so date, contentType
 * and users stay null and type stays 0.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationItem implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("message")
    private String message;
    @SerializedName("url")
    private String url;
    @SerializedName("imageType")
    private int imageType;
    /**
     * The empty default applies when the constructor builds the item. Having no no-argument
     * constructor, the class is allocated by Gson without running field initializers, so a parsed
     * item that lacks imageUrl holds null.
     */
    @SerializedName("imageUrl")
    private String imageUrl = "";
    @SerializedName("date")
    private String date;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("type")
    private int type;
    @SerializedName("users")
    private String users;

    public NotificationItem(String name, String message, String url, int imageType) {
        this.name = name;
        this.message = message;
        this.url = url;
        this.imageType = imageType;
    }

    public String getName() { return name; }
    public String getMessage() { return message; }
    public String getUrl() { return url; }
    public int getImageType() { return imageType; }
    public String getImageUrl() { return imageUrl; }
    public String getDate() { return date; }
    public String getContentType() { return contentType; }
    public int getType() { return type; }
    public String getUsers() { return users; }
}
