/*
 * Holds a full image URL and a thumbnail URL as Gson reads them, each null when its key is absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileImageResponse implements Serializable {
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    public String getImageUrl() { return imageUrl; }
    public String getThumbnailUrl() { return thumbnailUrl; }
}
