/*
 * Bundle model read from JSON or built in code, with a name, icon URL, course count and a color
 * that lives only in memory.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BundleItem implements Serializable {
    @SerializedName("bundleId")
    private String bundleId;
    @SerializedName("name")
    private String name;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("courseCount")
    private int courseCount;
    /**
     * transient keeps color out of both Gson and Java serialization. It is null after either one
     * and has to be set again through setColor.
     */
    private transient Integer color;

    public BundleItem(String bundleId, String name, String iconUrl) {
        this.bundleId = bundleId;
        this.name = name;
        this.iconUrl = iconUrl;
    }

    /**
     * Takes name before bundleId, the reverse of the three-argument constructor, and delegates
     * with the order swapped back. For example, ("Math", "b1", url, 4) stores bundleId b1 and name
     * Math.
     */
    public BundleItem(String name, String bundleId, String iconUrl, int courseCount) {
        this(bundleId, name, iconUrl);
        this.courseCount = courseCount;
    }

    public String getBundleId() { return bundleId; }
    public String getName() { return name; }
    public String getIconUrl() { return iconUrl; }
    public int getCourseCount() { return courseCount; }
    public Integer getColor() { return color; }
    public void setColor(Integer color) { this.color = color; }
}
