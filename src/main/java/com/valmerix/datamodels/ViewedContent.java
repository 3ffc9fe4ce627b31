/*
 * Holds one viewed content item as Gson reads it from JSON under the @SerializedName keys: its id,
 * title, content type and thumbnail. There are no setters, so values come only from
 * deserialization; a missing key leaves 0 or null.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ViewedContent implements Serializable {
    @SerializedName("conId")
    private long conId;
    @SerializedName("title")
    private String title;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("thumbnail")
    private String thumbnail;

    public long getConId() { return conId; }
    public String getTitle() { return title; }
    public String getContentType() { return contentType; }
    public String getThumbnail() { return thumbnail; }
}
