/*
 * Gson model of one course card: its id, title, image, price text and counts of documents, videos,
 * tests and live sessions.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllCourse implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("price")
    private String price;
    @SerializedName("documentCount")
    private int documentCount;
    @SerializedName("videoCount")
    private int videoCount;
    @SerializedName("testCount")
    private int testCount;
    /**
     * Starts at 0, so a response without liveCount reads 0; being a boxed Integer, an explicit
     * JSON null still sets it to null, unlike the int counts.
     */
    @SerializedName("liveCount")
    private Integer liveCount = 0;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getPrice() { return price; }
    public int getDocumentCount() { return documentCount; }
    public int getVideoCount() { return videoCount; }
    public int getTestCount() { return testCount; }
    public Integer getLiveCount() { return liveCount; }
}
