/*
 * Describes one package entry read by Gson; three no-argument setters turn an instance into a
 * header row.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackageItem implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("bundleId")
    private int bundleId;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("displayName")
    private String displayName;
    /**
     * False unless the JSON sends true or setHeaderFlag is called.
     */
    @SerializedName("header")
    private boolean header;

    public int getId() { return id; }
    public int getBundleId() { return bundleId; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public String getDisplayName() { return displayName; }
    public boolean isHeader() { return header; }
    /**
     * Each header setter writes one fixed value (title "Store", an empty subtitle, header true),
     * and none calls another, so converting an item fully takes all three calls.
     */
    public void setHeaderTitle() { title = "Store"; }
    public void setHeaderSubtitle() { subtitle = ""; }
    public void setHeaderFlag() { header = true; }
}
