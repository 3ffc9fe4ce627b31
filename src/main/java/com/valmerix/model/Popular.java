/*
 * Gson model of a popular course card: a numeric id, title, image URL, price text and counts of
 * documents, videos, tests and live sessions.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Popular implements Serializable {
    /**
     * The id is a long here, and every count is a primitive int that reads 0 when its key is
     * absent.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("price")
    private String price;
    @SerializedName("docCount")
    private int docCount;
    @SerializedName("videoCount")
    private int videoCount;
    @SerializedName("testCount")
    private int testCount;
    @SerializedName("liveCount")
    private int liveCount;

    public long getId() { return id; }
    public String getTitle() { return title; }
    public String getImageUrl() { return imageUrl; }
    public String getPrice() { return price; }
    public int getDocCount() { return docCount; }
    public int getVideoCount() { return videoCount; }
    public int getTestCount() { return testCount; }
    public int getLiveCount() { return liveCount; }
}
