/*
 * Holds a user's level and activity figures as read by Gson. The level and the docs, tests and
 * highest counts arrive as strings and stay null when missing.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserLevelStats implements Serializable {
    @SerializedName("level")
    private String level;
    @SerializedName("docsCount")
    private String docsCount;
    @SerializedName("testsCount")
    private String testsCount;
    @SerializedName("highestCount")
    private String highestCount;
    /**
     * The three badge counts are ints, unlike the string counts above, so they read as 0 when
     * absent and can be compared directly.
     */
    @SerializedName("firstBadgeCount")
    private int firstBadgeCount;
    @SerializedName("secondBadgeCount")
    private int secondBadgeCount;
    @SerializedName("thirdBadgeCount")
    private int thirdBadgeCount;

    public String getLevel() { return level; }
    public String getDocsCount() { return docsCount; }
    public String getTestsCount() { return testsCount; }
    public String getHighestCount() { return highestCount; }
    public int getFirstBadgeCount() { return firstBadgeCount; }
    public int getSecondBadgeCount() { return secondBadgeCount; }
    public int getThirdBadgeCount() { return thirdBadgeCount; }
}
