/*
 * Holds one course entry from a search reply: course, base-course and question ids as Strings, a
 * title, and an isInfinity flag that reads false when absent. Gson fills every field, and each
 * getter returns its field unchanged.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchCourseItem implements Serializable {
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("baseCourseId")
    private String baseCourseId;
    @SerializedName("questionId")
    private String questionId;
    @SerializedName("title")
    private String title;
    @SerializedName("isInfinity")
    private boolean isInfinity;

    public String getCourseId() { return courseId; }
    public String getBaseCourseId() { return baseCourseId; }
    public String getQuestionId() { return questionId; }
    public boolean isInfinity() { return isInfinity; }
    public String getTitle() { return title; }
}
