/*
 * Compact feed entry with a course id, a numeric type, a title and a target id. The rating is a
 * String, so callers must parse it before comparing or averaging.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Feed implements Serializable {
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("type")
    private int type;
    @SerializedName("rating")
    private String rating;
    @SerializedName("title")
    private String title;
    @SerializedName("targetId")
    private String targetId;

    public String getCourseId() { return courseId; }
    public int getType() { return type; }
    public String getRating() { return rating; }
    public String getTitle() { return title; }
    public String getTargetId() { return targetId; }
}
