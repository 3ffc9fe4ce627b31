/*
 * Describes one document hit in search results, with a long id, title, content type and thumbnail;
 * SearchResult lists these under its documents key.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchDocument implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("thumbnail")
    private String thumbnail;

    public long getId() { return id; }
    public String getTitle() { return title; }
    public String getContentType() { return contentType; }
    public String getThumbnail() { return thumbnail; }
}
