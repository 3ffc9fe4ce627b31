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

    public String getCourseId() { return courseId; }
    public int getType() { return type; }
    public String getRating() { return rating; }
}
