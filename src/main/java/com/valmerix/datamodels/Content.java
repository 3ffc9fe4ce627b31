/*
 * Models a piece of content as read from JSON. It carries two id fields, a type and a content
 * type, several image and thumbnail URLs, course links, display counters, and access flags. A few
 * setters let callers overwrite the id, title, thumbnail, URL, course links and content type after
 * parsing; everything else is read-only.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Content implements Serializable {
    /**
     * id and conId come from different keys. setConId changes only conId, so the two can differ
     * after it is called.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("conId")
    private long conId;
    @SerializedName("type")
    private String type;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("quizDescription")
    private String quizDescription;
    @SerializedName("image")
    private String image;
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * Five image-related fields (image, imageUrl, thumbnail, thumbnailUrl and videoThumbnail) each
     * map to their own key. Any of them may be null, so display code has to pick among them.
     */
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;
    @SerializedName("videoThumbnail")
    private String videoThumbnail;
    @SerializedName("url")
    private String url;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("subCourseId")
    private String subCourseId;
    /**
     * The page count is kept as a String, so it needs parsing before any arithmetic.
     */
    @SerializedName("pageCount")
    private String pageCount;
    @SerializedName("addedText")
    private String addedText;
    @SerializedName("uploadedBy")
    private String uploadedBy;
    @SerializedName("rating")
    private double rating;
    @SerializedName("viewCount")
    private int viewCount;
    @SerializedName("price")
    private String price;
    /**
     * The Java field is isFree but the JSON key is free. The annotation, not the field name,
     * decides what Gson reads.
     */
    @SerializedName("free")
    private boolean isFree;
    @SerializedName("accessible")
    private boolean accessible;
    @SerializedName("available")
    private boolean available;

    public long getId() { return id; }
    public long getConId() { return conId; }
    public void setConId(long conId) { this.conId = conId; }
    public String getType() { return type; }
    public String getContentType() { return contentType; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public String getQuizDescription() { return quizDescription; }
    public String getImage() { return image; }
    public String getImageUrl() { return imageUrl; }
    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    public String getThumbnailUrl() { return thumbnailUrl; }
    public String getVideoThumbnail() { return videoThumbnail; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getSubCourseId() { return subCourseId; }
    public void setSubCourseId(String subCourseId) { this.subCourseId = subCourseId; }
    public String getPageCount() { return pageCount; }
    public String getAddedText() { return addedText; }
    public String getUploadedBy() { return uploadedBy; }
    public double getRating() { return rating; }
    public int getViewCount() { return viewCount; }
    public String getPrice() { return price; }
    public boolean isFree() { return isFree; }
    public boolean isAccessible() { return accessible; }
    public boolean isAvailable() { return available; }
    /**
     * The method name differs from the field: this writes contentType, the value getContentType
     * returns. It does not touch type.
     */
    public void setConType(String contentType) { this.contentType = contentType; }
}
