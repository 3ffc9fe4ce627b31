/*
 * Holds one subtopic's title, content type and image URL as read by Gson; all three are strings
 * that stay null when missing.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubtopicItem implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getTitle() { return title; }
    public String getContentType() { return contentType; }
    public String getImageUrl() { return imageUrl; }
}
