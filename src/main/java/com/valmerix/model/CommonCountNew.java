/*
 * Gson model holding two sets of user stats under myUserPointsData and otherUserPointsData, each a
 * PointsData with study time, level, correct answers, upvotes and a list of categories of
 * interest.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonCountNew implements Serializable {
    @SerializedName("myUserPointsData")
    private PointsData myUserPointsData;
    @SerializedName("otherUserPointsData")
    private PointsData otherUserPointsData;

    public PointsData getMyUserPointsData() { return myUserPointsData; }
    public PointsData getOtherUserPointsData() { return otherUserPointsData; }

    /**
     * Every stat is kept as the string the server sends; a caller that needs a number must parse
     * it and handle null when a key is absent.
     */
    public static class PointsData implements Serializable {
        @SerializedName("totalStudyTime")
        private String totalStudyTime;
        @SerializedName("level")
        private String level;
        @SerializedName("correctAnswers")
        private String correctAnswers;
        @SerializedName("totalUpvotes")
        private String totalUpvotes;

        public String getTotalStudyTime() { return totalStudyTime; }
        public String getLevel() { return level; }
        public String getCorrectAnswers() { return correctAnswers; }
        public String getTotalUpvotes() { return totalUpvotes; }

        @SerializedName("categoriesOfInterest")
        private java.util.List<CategoryOfInterest> categoriesOfInterest;

        public java.util.List<CategoryOfInterest> getCategoriesOfInterest() { return categoriesOfInterest; }
    }

    /**
     * One category entry with its id, name and icon, all strings.
     */
    public static class CategoryOfInterest implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("icon")
        private String icon;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getIcon() { return icon; }
    }
}
