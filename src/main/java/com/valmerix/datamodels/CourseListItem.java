/*
 * Minimal course entry with a numeric course id and a title. A missing courseId key reads as 0,
 * not null.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseListItem implements Serializable {
    @SerializedName("courseId")
    private long courseId;
    @SerializedName("title")
    private String title;

    public long getCourseId() { return courseId; }
    public String getTitle() { return title; }
}
