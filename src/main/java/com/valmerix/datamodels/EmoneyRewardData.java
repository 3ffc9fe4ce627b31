/*
 * Reward figures: counts, per-answer and upvote rewards, an upvote threshold, a joining bonus, a
 * total with its currency, and learning minutes. Most fields have two getters that return the same
 * value under different names, such as getContent and getContentCount, or getUpvoteThreshold and
 * getUpvotesRequired. Changing a field therefore changes what both names return.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmoneyRewardData implements Serializable {
    @SerializedName("level")
    private int level;
    @SerializedName("contentCount")
    private int contentCount;
    @SerializedName("testCount")
    private int testCount;
    @SerializedName("correctAnswers")
    private int correctAnswers;
    @SerializedName("correctAnswerReward")
    private int correctAnswerReward;
    @SerializedName("upvoteReward")
    private int upvoteReward;
    @SerializedName("upvoteThreshold")
    private int upvoteThreshold;
    @SerializedName("joiningBonus")
    private int joiningBonus;
    /**
     * Boxed Double, so it is null when the key is absent. Unboxing getTotalEmoney into a double
     * would then throw NullPointerException, unlike the int fields, which default to 0.
     */
    @SerializedName("totalEmoney")
    private Double totalEmoney;
    @SerializedName("emoneyCurrency")
    private String emoneyCurrency;
    @SerializedName("learningMinutes")
    private int learningMinutes;

    public int getLevel() { return level; }
    public int getContent() { return contentCount; }
    public int getContentCount() { return contentCount; }
    public int getTest() { return testCount; }
    public int getTestCount() { return testCount; }
    public int getCorrectAnswers() { return correctAnswers; }
    public int getCorrectAnswerCount() { return correctAnswers; }
    public int getCorrectAnswerReward() { return correctAnswerReward; }
    public int getCorrectAnswerPoints() { return correctAnswerReward; }
    public int getUpvoteReward() { return upvoteReward; }
    public int getUpvotePoints() { return upvoteReward; }
    public int getUpvoteThreshold() { return upvoteThreshold; }
    public int getUpvotesRequired() { return upvoteThreshold; }
    public int getJoiningBonus() { return joiningBonus; }
    public Double getTotalEmoney() { return totalEmoney; }
    public String getEmoneyCurrency() { return emoneyCurrency; }
    public int getLearningMinutes() { return learningMinutes; }
}
