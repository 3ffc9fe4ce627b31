/*
 * Holds a course id, a category id and a category name, filled either by Gson or directly through
 * the three-argument constructor.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RelatedExam implements Serializable {
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("categoryId")
    private String categoryId;
    @SerializedName("categoryName")
    private String categoryName;

    /**
     * With this no-argument constructor present, Gson creates instances through it; with only the
     * three-argument one, Gson would allocate objects without calling any constructor.
     */
    public RelatedExam() {
    }

    /** A related exam read from an exam search row. */
    public RelatedExam(String courseId, String categoryId, String categoryName) {
        this.courseId = courseId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public String getCourseId() { return courseId; }
    public String getCategoryId() { return categoryId; }
    public String getCategoryName() { return categoryName; }
}
