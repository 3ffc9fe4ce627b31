package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseItem implements Serializable {
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("active")
    private boolean active;

    public String getCourseId() { return courseId; }
    public boolean isActive() { return active; }
}
