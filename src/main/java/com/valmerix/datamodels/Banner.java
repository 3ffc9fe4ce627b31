/*
 * Base model with a type and a validity, both read by Gson as strings and null when absent.
 * BannerItem builds on it.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner implements Serializable {
    @SerializedName("type")
    private String type;
    @SerializedName("validity")
    private String validity;

    public String getType() { return type; }
    public String getValidity() { return validity; }
}
