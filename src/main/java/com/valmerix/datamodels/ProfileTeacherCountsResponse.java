/*
 * Holds five counts read by Gson. They are boxed Integers rather than ints, so an absent or null
 * key yields null instead of 0. Callers must check before unboxing, or a NullPointerException
 * follows.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileTeacherCountsResponse implements Serializable {
    @SerializedName("coursesCount")
    private Integer coursesCount;
    @SerializedName("documentsCount")
    private Integer documentsCount;
    @SerializedName("videosCount")
    private Integer videosCount;
    @SerializedName("testsCount")
    private Integer testsCount;
    @SerializedName("followersCount")
    private Integer followersCount;

    public Integer getCoursesCount() { return coursesCount; }
    public Integer getDocumentsCount() { return documentsCount; }
    public Integer getVideosCount() { return videosCount; }
    public Integer getTestsCount() { return testsCount; }
    public Integer getFollowersCount() { return followersCount; }
}
