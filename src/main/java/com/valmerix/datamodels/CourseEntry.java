/*
 * Course reference with a boxed course id, a category id and a list of bundle ids. getId and
 * getCourseId return the same Long.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourseEntry implements Serializable {
    /**
     * Boxed, so it is null when the key is absent, and unboxing it to long would then throw.
     */
    @SerializedName("courseId")
    private Long courseId;
    @SerializedName("categoryId")
    private int categoryId;
    @SerializedName("bundleIds")
    private List<String> bundleIds;

    public CourseEntry(Long courseId) {
        this.courseId = courseId;
    }

    public Long getCourseId() { return courseId; }
    public Long getId() { return courseId; }
    public int getCategoryId() { return categoryId; }
    public List<String> getBundleIds() { return bundleIds; }
}
