/*
 * Gson fills the fields inherited from Banner and the four declared here from the same JSON
 * object.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A banner of the pager; its type and validity are the Banner's. */
public class BannerItem extends Banner implements Serializable {
    /**
     * threshold is an int, so it reads as 0 when the key is absent.
     */
    @SerializedName("threshold")
    private int threshold;
    /**
     * The text fields and image are stored as received and are null when absent.
     */
    @SerializedName("adText")
    private String adText;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;

    public int getThreshold() { return threshold; }
    public String getAdText() { return adText; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
}
