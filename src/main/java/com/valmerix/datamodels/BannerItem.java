package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerItem implements Serializable {
    @SerializedName("type")
    private String type;
    @SerializedName("threshold")
    private int threshold;
    @SerializedName("adText")
    private String adText;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;

    public String getType() { return type; }
    public int getThreshold() { return threshold; }
    public String getAdText() { return adText; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
}
