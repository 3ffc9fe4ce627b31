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
    @SerializedName("firstBadgeCount")
    private String firstBadgeCount;
    @SerializedName("secondBadgeCount")
    private String secondBadgeCount;
    @SerializedName("thirdBadgeCount")
    private String thirdBadgeCount;

    public String getLevel() { return level; }
    public String getDocsCount() { return docsCount; }
    public String getTestsCount() { return testsCount; }
    public String getHighestCount() { return highestCount; }
    public String getFirstBadgeCount() { return firstBadgeCount; }
    public String getSecondBadgeCount() { return secondBadgeCount; }
    public String getThirdBadgeCount() { return thirdBadgeCount; }
}
