/*
 * Pairs the current user's statistics with another user's, both in the same Stats shape, for
 * side-by-side display. Every statistic, including ranks, percentages and counts, is kept as a
 * String exactly as the server sends it.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComparisonCounts implements Serializable {
    /**
     * Null when the JSON lacks this object. otherUserStats follows the same rule, so check each
     * side separately before reading its fields.
     */
    @SerializedName("userStats")
    private Stats userStats;
    @SerializedName("otherUserStats")
    private Stats otherUserStats;

    public Stats getUserStats() { return userStats; }
    public Stats getOtherUserStats() { return otherUserStats; }

    /**
     * Because every value is a String, comparing two users numerically needs parsing, which fails
     * on empty or non-numeric text. Comparing the strings directly puts "9" after "10".
     */
    public static class Stats implements Serializable {
        @SerializedName("testAttempted")
        private String testAttempted;
        @SerializedName("level")
        private String level;
        @SerializedName("documentsRead")
        private String documentsRead;
        @SerializedName("documentsRated")
        private String documentsRated;
        @SerializedName("averageRank")
        private String averageRank;
        @SerializedName("averagePercentage")
        private String averagePercentage;
        @SerializedName("averagePercentile")
        private String averagePercentile;
        @SerializedName("averageAccuracy")
        private String averageAccuracy;
        @SerializedName("correctAnswers")
        private String correctAnswers;
        @SerializedName("totalUpvotes")
        private String totalUpvotes;
        @SerializedName("totalAnswers")
        private String totalAnswers;

        public String getTestAttempted() { return testAttempted; }
        public String getLevel() { return level; }
        public String getDocumentsRead() { return documentsRead; }
        public String getDocumentsRated() { return documentsRated; }
        public String getAverageRank() { return averageRank; }
        public String getAveragePercentage() { return averagePercentage; }
        public String getAveragePercentile() { return averagePercentile; }
        public String getAverageAccuracy() { return averageAccuracy; }
        public String getCorrectAnswers() { return correctAnswers; }
        public String getTotalUpvotes() { return totalUpvotes; }
        public String getTotalAnswers() { return totalAnswers; }
    }
}
