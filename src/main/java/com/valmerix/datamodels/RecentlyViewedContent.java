/*
 * Identifies one viewed item by a numeric conId, which is 0 when absent, and a contentType string,
 * both filled by Gson.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecentlyViewedContent implements Serializable {
    @SerializedName("conId")
    private long conId;
    @SerializedName("contentType")
    private String contentType;

    public long getConId() { return conId; }
    public String getContentType() { return contentType; }
}
