/*
 * Gson model of one top-result entry: a course id, a test id and a title, each a string that is
 * null when absent.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtherUsersTopResultsItem implements Serializable {
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("testId")
    private String testId;
    @SerializedName("title")
    private String title;

    public String getCourseId() { return courseId; }
    public String getTestId() { return testId; }
    public String getTitle() { return title; }
}
