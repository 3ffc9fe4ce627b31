/*
 * Gson model of another user's profile: name, image and about text, the follow, unblock and
 * infinity flags, and follower, following and course counts.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtherUserInfoNew implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("about")
    private String about;
    /**
     * Flags and counts are boxed, so each is null when its key is absent; callers must check
     * before unboxing.
     */
    @SerializedName("following")
    private Boolean following;
    @SerializedName("unblocked")
    private Boolean unblocked;
    @SerializedName("infinity")
    private Boolean infinity;
    @SerializedName("followersCount")
    private Integer followersCount;
    @SerializedName("followingCount")
    private Integer followingCount;
    @SerializedName("courseCount")
    private Integer courseCount;

    public String getName() { return name; }
    public String getImage() { return image; }
    public String getAbout() { return about; }
    public Boolean getFollowing() { return following; }
    public Boolean getUnblocked() { return unblocked; }
    /**
     * unblocked and following are the only fields with setters, so they alone can change after
     * parsing.
     */
    public void setUnblocked(Boolean unblocked) { this.unblocked = unblocked; }
    public void setFollowing(Boolean following) { this.following = following; }
    public Boolean getInfinity() { return infinity; }
    public Integer getFollowersCount() { return followersCount; }
    public Integer getFollowingCount() { return followingCount; }
    public Integer getCourseCount() { return courseCount; }
}
