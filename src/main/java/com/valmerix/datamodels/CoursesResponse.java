/*
 * List of full Course objects plus a hasMore flag. Unlike CourseListResponse, its items are Course
 * rather than CourseItem.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CoursesResponse implements Serializable {
    @SerializedName("courses")
    private ArrayList<Course> courses;
    @SerializedName("hasMore")
    private boolean hasMore;

    public ArrayList<Course> getCourses() { return courses; }
    public boolean hasMore() { return hasMore; }
}
