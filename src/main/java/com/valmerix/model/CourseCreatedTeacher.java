/*
 * Gson model of what a teacher has created: bundle items, courses as AllCourse entries and a
 * student count.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;
import com.valmerix.datamodels.CreatedCoursesResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseCreatedTeacher implements Serializable {
    @SerializedName("bundles")
    private ArrayList<CreatedCoursesResponse.Item> bundles;
    @SerializedName("courses")
    private ArrayList<AllCourse> courses;
    /**
     * A missing studentCount reads as 0, while either missing list stays null.
     */
    @SerializedName("studentCount")
    private int studentCount;

    public ArrayList<CreatedCoursesResponse.Item> getBundles() { return bundles; }
    public ArrayList<AllCourse> getCourses() { return courses; }
    public int getStudentCount() { return studentCount; }
}
