/*
 * Enrolled-category entry with a bundle id, category name, icon URL and course count, filled by
 * Gson or built in code.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserEnrolledData implements Serializable {
    @SerializedName("bundleId")
    private int bundleId;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("courseCount")
    private int courseCount;

    /**
     * Gson uses this no-arg constructor, so absent keys keep the field defaults.
     */
    public UserEnrolledData() {
    }

    /**
     * Leaves courseCount at 0; only parsing sets it.
     */
    public UserEnrolledData(int bundleId, String categoryName, String iconUrl) {
        this.bundleId = bundleId;
        this.categoryName = categoryName;
        this.iconUrl = iconUrl;
    }

    public int getBundleId() { return bundleId; }
    public String getCategoryName() { return categoryName; }
    public String getIconUrl() { return iconUrl; }
    public int getCourseCount() { return courseCount; }
}
