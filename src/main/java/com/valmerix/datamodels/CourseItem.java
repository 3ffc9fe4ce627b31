/*
 * Extends SubtopicItem with a course id string and an active flag. Gson reads both, and neither
 * has a setter.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

public class CourseItem extends SubtopicItem {
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("active")
    private boolean active;

    public String getCourseId() { return courseId; }
    public boolean isActive() { return active; }
}
