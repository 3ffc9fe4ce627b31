/*
 * Holds the summary figures of a study streak as Gson reads them. Every value, including the
 * counts, stays a String exactly as it was sent, so callers parse numbers themselves; an absent
 * key leaves null.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LastStreakData implements Serializable {
    @SerializedName("duration")
    private String duration;
    @SerializedName("streakCount")
    private String streakCount;
    @SerializedName("totalLearningDays")
    private String totalLearningDays;
    @SerializedName("lastDate")
    private String lastDate;
    /**
     * A second duration value kept beside duration under its own JSON key; the two are read
     * independently and never derived from each other.
     */
    @SerializedName("durationWeb")
    private String durationWeb;

    public String getDuration() { return duration; }
    public String getStreakCount() { return streakCount; }
    public String getTotalLearningDays() { return totalLearningDays; }
    public String getLastDate() { return lastDate; }
    public String getDurationWeb() { return durationWeb; }
}
