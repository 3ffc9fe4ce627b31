/*
 * Carries profile figures for display as Gson reads them: a counts text plus learning minutes and
 * learning time. All three are Strings kept exactly as sent, with no parsing and no setters.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtherProfileCounts implements Serializable {
    @SerializedName("countsText")
    private String countsText;
    @SerializedName("learningMinutes")
    private String learningMinutes;
    @SerializedName("learningTime")
    private String learningTime;

    public String getCountsText() { return countsText; }
    public String getLearningMinutes() { return learningMinutes; }
    public String getLearningTime() { return learningTime; }
}
