/*
 * Describes one saved entry read by Gson: a numeric content id, its type and title, a thumbnail
 * and url, the course and sub-course ids it belongs to, and an integer savedType. It has getters
 * only. Ids mix long and String, so conId reads 0 and the course ids null when missing.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavedItem implements Serializable {
    @SerializedName("conId")
    private long conId;
    @SerializedName("conType")
    private String conType;
    @SerializedName("title")
    private String title;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("url")
    private String url;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("subCourseId")
    private String subCourseId;
    @SerializedName("savedType")
    private int savedType;

    public long getConId() { return conId; }
    public String getConType() { return conType; }
    public String getTitle() { return title; }
    public String getThumbnail() { return thumbnail; }
    public String getUrl() { return url; }
    public String getCourseId() { return courseId; }
    public String getSubCourseId() { return subCourseId; }
    public int getSavedType() { return savedType; }
}
