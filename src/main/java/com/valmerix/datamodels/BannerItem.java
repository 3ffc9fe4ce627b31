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

    public String getType() { return type; }
    public int getThreshold() { return threshold; }
    public String getAdText() { return adText; }
}
