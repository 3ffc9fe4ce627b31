/*
 * Gson model of one chat-list entry, with a user ID, name, image URL and following count.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatList implements Serializable {
    @SerializedName("userId")
    private String userId;
    @SerializedName("name")
    private String name;
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * followingCount is a String, not a number. It is the only field with a setter, so it can
     * change after parsing, and no numeric check applies to values set that way.
     */
    @SerializedName("followingCount")
    private String followingCount;

    public String getUserId() { return userId; }
    public String getName() { return name; }
    public String getImageUrl() { return imageUrl; }
    public String getFollowingCount() { return followingCount; }
    public void setFollowingCount(String followingCount) { this.followingCount = followingCount; }
}
