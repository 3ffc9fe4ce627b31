/*
 * Completed and total counts for tests and docs, returned as raw numbers. Any completion ratio is
 * left to the caller, who must guard against a total of 0 before dividing.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseStatsResponse implements Serializable {
    @SerializedName("completedTests")
    private int completedTests;
    @SerializedName("completedDocs")
    private int completedDocs;
    @SerializedName("totalTests")
    private int totalTests;
    @SerializedName("totalDocs")
    private int totalDocs;

    public int getCompletedTests() { return completedTests; }
    public int getCompletedDocs() { return completedDocs; }
    public int getTotalTests() { return totalTests; }
    public int getTotalDocs() { return totalDocs; }
}
