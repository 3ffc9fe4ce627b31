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

    public String getCourseId() { return courseId; }
    public String getCategoryId() { return categoryId; }
    public String getCategoryName() { return categoryName; }
}
