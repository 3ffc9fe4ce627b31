/*
 * Extends CourseContent with content-item fields such as an id, an item code, an image, timing
 * text, a question count, unlock and live-window strings, and completion flags. Its last six
 * methods add alternative names that forward to methods inherited from the superclass.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

public class ContentItem3 extends CourseContent {
    @SerializedName("contentId")
    private long contentId;
    @SerializedName("itemType")
    private int itemType;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("durationText")
    private String durationText;
    @SerializedName("questionCount")
    private String questionCount;
    @SerializedName("unlockStatus")
    private String unlockStatus;
    /**
     * The live start and end times are kept as raw strings; nothing here parses or compares them.
     */
    @SerializedName("liveStartTime")
    private String liveStartTime;
    @SerializedName("liveEndTime")
    private String liveEndTime;
    @SerializedName("completed")
    private boolean completed;
    @SerializedName("noTimeLimit")
    private boolean noTimeLimit;

    public long getContentId() { return contentId; }
    public int getItemType() { return itemType; }
    public String getImageUrl() { return imageUrl; }
    public String getDurationText() { return durationText; }
    public String getQuestionCount() { return questionCount; }
    public String getUnlockStatus() { return unlockStatus; }
    public String getLiveStartTime() { return liveStartTime; }
    public String getLiveEndTime() { return liveEndTime; }
    public boolean isCompleted() { return completed; }
    public boolean isNoTimeLimit() { return noTimeLimit; }
    /**
     * These six methods only forward to inherited methods. What each reads or changes is decided
     * by the superclass, and overriding the inherited one changes its alias too.
     */
    public String getViewedStatus() { return getReadStatus(); }
    public boolean getHasAttempted() { return hasAttempted(); }
    public boolean isPracticeTest() { return isPractise(); }
    public String getTimeLimit() { return getTime(); }
    public void setViewed() { markAsRead(); }
    public void setAttempted() { markAttempted(); }
}
