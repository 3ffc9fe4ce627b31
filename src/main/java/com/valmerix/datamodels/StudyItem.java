/*
 * Holds one study entry as Gson reads it: a title, dates, counts of documents, videos and tests,
 * and two lists of ContentItem. Title, subtitle and the three counts have setters, so code can
 * relabel or recount an item after parsing. hasMore and the lists are read-only.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StudyItem implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("date")
    private String date;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;
    /**
     * The counts are plain ints kept apart from the lists. A setter changes the number only, never
     * a list, so a list's size may differ from its count.
     */
    @SerializedName("docCount")
    private int docCount;
    @SerializedName("videoCount")
    private int videoCount;
    @SerializedName("testCount")
    private int testCount;
    @SerializedName("hasMore")
    private boolean hasMore;
    /**
     * The lists are null when their keys are absent and are returned by reference, so changes made
     * through a getter affect this item.
     */
    @SerializedName("contentList")
    private ArrayList<ContentItem> contentList;
    @SerializedName("activities")
    private ArrayList<ContentItem> activities;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getDate() { return date; }
    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }
    public int getDocCount() { return docCount; }
    public void setDocCount(int docCount) { this.docCount = docCount; }
    public int getVideoCount() { return videoCount; }
    public void setVideoCount(int videoCount) { this.videoCount = videoCount; }
    public int getTestCount() { return testCount; }
    public void setTestCount(int testCount) { this.testCount = testCount; }
    /**
     * Returns the hasMore field, which is false unless the JSON sends true.
     */
    public boolean hasMore() { return hasMore; }
    public ArrayList<ContentItem> getContentList() { return contentList; }
    public ArrayList<ContentItem> getActivities() { return activities; }
}
