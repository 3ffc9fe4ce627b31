package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComparisonCounts implements Serializable {
    @SerializedName("userStats")
    private Stats userStats;
    @SerializedName("otherUserStats")
    private Stats otherUserStats;

    public Stats getUserStats() { return userStats; }
    public Stats getOtherUserStats() { return otherUserStats; }

    public static class Stats implements Serializable {
        @SerializedName("testAttempted")
        private int testAttempted;

        public int getTestAttempted() { return testAttempted; }
    }
}
