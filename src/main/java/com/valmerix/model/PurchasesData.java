/*
 * Gson model of one purchase: its id, bundle, course and category ids, category name, title,
 * expiry date text and flags for expiry, course and banner display.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchasesData implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("bundleId")
    private String bundleId;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("catId")
    private String catId;
    @SerializedName("catName")
    private String catName;
    /**
     * The three flags are primitive booleans, so an absent key reads as false.
     */
    @SerializedName("isExpired")
    private boolean isExpired;
    @SerializedName("isCourse")
    private boolean isCourse;
    @SerializedName("title")
    private String title;
    /**
     * Kept as the server's string; no date parsing happens here.
     */
    @SerializedName("expiryDate")
    private String expiryDate;
    @SerializedName("shouldShowBanner")
    private boolean shouldShowBanner;

    public String getId() { return id; }
    public String getBundleId() { return bundleId; }
    public String getCourseId() { return courseId; }
    public String getCatId() { return catId; }
    public String getCatName() { return catName; }
    public boolean isExpired() { return isExpired; }
    public boolean isCourse() { return isCourse; }
    public String getTitle() { return title; }
    public String getExpiryDate() { return expiryDate; }
    public boolean getShouldShowBanner() { return shouldShowBanner; }
}
