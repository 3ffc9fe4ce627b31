/*
 * Holds a content card read from JSON: type, titles, a course link, images, document, test and
 * video counts, views, a rating and a lock flag. Nothing here can be changed after parsing.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Content2 implements Serializable {
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("videoThumbnailUrl")
    private String videoThumbnailUrl;
    @SerializedName("documentCount")
    private int documentCount;
    @SerializedName("testCount")
    private int testCount;
    @SerializedName("videoCount")
    private int videoCount;
    @SerializedName("viewCount")
    private int viewCount;
    @SerializedName("rating")
    private double rating;
    /**
     * Defaults to false when the key is absent, so a missing value reads as unlocked.
     */
    @SerializedName("locked")
    private boolean locked;

    public String getType() { return type; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public String getCourseId() { return courseId; }
    public String getImageUrl() { return imageUrl; }
    public String getVideoThumbnailUrl() { return videoThumbnailUrl; }
    public int getDocumentCount() { return documentCount; }
    public int getTestCount() { return testCount; }
    public int getVideoCount() { return videoCount; }
    public int getViewCount() { return viewCount; }
    public double getRating() { return rating; }
    public boolean isLocked() { return locked; }
}
