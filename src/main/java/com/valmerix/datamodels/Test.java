/*
 * Represents one test or quiz record read by Gson, with identity fields, course and chapter
 * context, result figures and timing. Several id and name fields sit side by side (id, quizId and
 * testId; name, quizName, testName and title). Each getter returns only its own field, with no
 * fallback to the others. Ids are strings except bundleId. Missing keys leave strings and rank
 * null and numbers at 0.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Test implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("resId")
    private String resId;
    @SerializedName("name")
    private String name;
    @SerializedName("chapterName")
    private String chapterName;
    @SerializedName("title")
    private String title;
    @SerializedName("quizId")
    private String quizId;
    @SerializedName("quizGuid")
    private String quizGuid;
    @SerializedName("quizName")
    private String quizName;
    @SerializedName("testId")
    private String testId;
    @SerializedName("testName")
    private String testName;
    @SerializedName("chapterId")
    private String chapterId;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("subCourseId")
    private String subCourseId;
    @SerializedName("courseName")
    private String courseName;
    @SerializedName("categoryName")
    private String categoryName;
    /**
     * bundleId is an int here, while TestListResponse holds currentBundleId as a string, so
     * comparing the two needs a conversion.
     */
    @SerializedName("bundleId")
    private int bundleId;
    @SerializedName("date")
    private String date;
    /**
     * rank is boxed, so an absent rank stays null and can be told apart from 0; callers must check
     * for null before unboxing.
     */
    @SerializedName("rank")
    private Integer rank;
    /**
     * score and totalMarks are doubles, while accuracy, percentile and percentage below are
     * strings, so only these two can go straight into arithmetic. For example, a score of 45 with
     * totalMarks of 60 gives 45 / 60 * 100 = 75.
     */
    @SerializedName("score")
    private double score;
    @SerializedName("totalMarks")
    private double totalMarks;
    @SerializedName("accuracy")
    private String accuracy;
    @SerializedName("percentile")
    private String percentile;
    @SerializedName("percentage")
    private String percentage;
    @SerializedName("questionCount")
    private int questionCount;
    @SerializedName("duration")
    private int duration;
    /**
     * duration is a plain int. A missing unlimitedTime key reads as false, so a test counts as
     * timed unless the reply says otherwise.
     */
    @SerializedName("unlimitedTime")
    private boolean unlimitedTime;
    @SerializedName("locked")
    private boolean locked;

    public String getId() { return id; }
    public String getUuid() { return uuid; }
    public String getResId() { return resId; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public String getQuizId() { return quizId; }
    public String getQuizGuid() { return quizGuid; }
    public String getQuizName() { return quizName; }
    public String getTestId() { return testId; }
    public String getTestName() { return testName; }
    public String getChapterId() { return chapterId; }
    public String getCourseId() { return courseId; }
    public String getSubCourseId() { return subCourseId; }
    public String getCourseName() { return courseName; }
    public String getCategoryName() { return categoryName; }
    public int getBundleId() { return bundleId; }
    public String getDate() { return date; }
    public Integer getRank() { return rank; }
    public double getScore() { return score; }
    public double getTotalMarks() { return totalMarks; }
    public String getAccuracy() { return accuracy; }
    public String getPercentile() { return percentile; }
    public String getPercentage() { return percentage; }
    public int getQuestionCount() { return questionCount; }
    public int getDuration() { return duration; }
    public boolean isUnlimitedTime() { return unlimitedTime; }
    public boolean isLocked() { return locked; }
    public String getChapterName() { return chapterName; }

    // How often the test was attempted (search sorting by attempts).
    @SerializedName("attemptCount")
    private int attemptCount;

    public int getAttemptCount() { return attemptCount; }
}
