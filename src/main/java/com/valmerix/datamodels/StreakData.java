package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StreakData implements Serializable {
    @SerializedName("date")
    private String date;
    @SerializedName("duration")
    private String duration;
    @SerializedName("timeSpent")
    private String timeSpent;
    @SerializedName("isToday")
    public boolean isToday;

    public StreakData() {
    }

    /** A day without study time, as shown for days the server has no entry for. */
    public StreakData(String date, boolean isToday) {
        this.date = date;
        this.isToday = isToday;
    }

    public String getDate() { return date; }
    public String getDuration() { return duration; }
    public String getTimeSpent() { return timeSpent; }
}
