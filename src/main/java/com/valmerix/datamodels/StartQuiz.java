/*
 * Holds the settings and state of one quiz as Gson reads them, and serves as testDetails inside
 * MarkedQuestionsResponse. It has getters only, so every value comes from the JSON. Identity
 * appears three ways (qid, quizId and quizGuid) and timing three ways (duration, timeLimit and
 * quizTime), each from its own key with no code relating them. Flags default to false and ints to
 * 0 when their keys are absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StartQuiz implements Serializable {
    @SerializedName("qid")
    private String qid;
    @SerializedName("quizId")
    private String quizId;
    @SerializedName("quizGuid")
    private String quizGuid;
    @SerializedName("title")
    private String title;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("subCourseId")
    private String subCourseId;
    /**
     * An int, while courseId and subCourseId are Strings; PackageItem also reads its bundleId as
     * an int.
     */
    @SerializedName("bundleId")
    private int bundleId;
    @SerializedName("duration")
    private int duration;
    @SerializedName("timeLimit")
    private int timeLimit;
    @SerializedName("quizTime")
    private int quizTime;
    @SerializedName("questionCount")
    private int questionCount;
    /**
     * totalMarks is text rather than a number, so callers parse it before any arithmetic; it is
     * null when absent.
     */
    @SerializedName("totalMarks")
    private String totalMarks;
    /**
     * startDate and endDate are kept as sent. The class neither parses them nor derives expired or
     * started from them, since those are separate flags.
     */
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("attempted")
    private boolean attempted;
    @SerializedName("expired")
    private boolean expired;
    @SerializedName("started")
    private boolean started;
    @SerializedName("scheduleIgnored")
    private boolean scheduleIgnored;
    /**
     * resumable and skipInstructions are plain flags from the reply; nothing here sets or combines
     * them.
     */
    @SerializedName("resumable")
    private boolean resumable;
    @SerializedName("skipInstructions")
    private boolean skipInstructions;
    @SerializedName("free")
    private boolean free;
    /**
     * free, paid and purchased are read separately, and the class derives none of them from
     * another, so callers decide how they combine.
     */
    @SerializedName("paid")
    private boolean paid;
    @SerializedName("purchased")
    private boolean purchased;
    @SerializedName("infinity")
    private boolean infinity;

    public String getQid() { return qid; }
    public String getQuizId() { return quizId; }
    public String getQuizGuid() { return quizGuid; }
    public String getTitle() { return title; }
    public String getCourseId() { return courseId; }
    public String getSubCourseId() { return subCourseId; }
    public int getBundleId() { return bundleId; }
    public int getDuration() { return duration; }
    public int getTimeLimit() { return timeLimit; }
    public int getQuizTime() { return quizTime; }
    public int getQuestionCount() { return questionCount; }
    public String getTotalMarks() { return totalMarks; }
    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }
    public boolean isAttempted() { return attempted; }
    public boolean isExpired() { return expired; }
    public boolean isStarted() { return started; }
    public boolean isScheduleIgnored() { return scheduleIgnored; }
    public boolean isResumable() { return resumable; }
    public boolean isSkipInstructions() { return skipInstructions; }
    public boolean isFree() { return free; }
    public boolean isPaid() { return paid; }
    public boolean isPurchased() { return purchased; }
    public boolean isInfinity() { return infinity; }
}
