/*
 * Gson model for content counts. It holds totals of documents, videos and tests, how many of each
 * were viewed or attempted, and a learning-time value.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnalyticCountResponse implements Serializable {
    /**
     * The class has an implicit no-arg constructor, so any int key missing from the JSON leaves
     * its field at 0.
     */
    @SerializedName("docCount")
    private int docCount;
    @SerializedName("videoCount")
    private int videoCount;
    @SerializedName("testCount")
    private int testCount;
    @SerializedName("docsViewed")
    private int docsViewed;
    @SerializedName("videosViewed")
    private int videosViewed;
    @SerializedName("testsAttempted")
    private int testsAttempted;
    /**
     * learningTime is kept as the String received, and no parsing or unit is applied here.
     */
    @SerializedName("learningTime")
    private String learningTime;

    public int getDocCount() { return docCount; }
    public int getVideoCount() { return videoCount; }
    public int getTestCount() { return testCount; }
    public int getDocsViewed() { return docsViewed; }
    public int getVideosViewed() { return videosViewed; }
    public int getTestsAttempted() { return testsAttempted; }
    public String getLearningTime() { return learningTime; }
}
