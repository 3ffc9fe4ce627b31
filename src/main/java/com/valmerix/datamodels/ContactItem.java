/*
 * Holds one contact: a user id, a display name and an image URL, all kept as strings.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactItem implements Serializable {
    @SerializedName("userId")
    private String userId;
    @SerializedName("name")
    private String name;
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getUserId() { return userId; }
    public String getName() { return name; }
    public String getImageUrl() { return imageUrl; }
}
