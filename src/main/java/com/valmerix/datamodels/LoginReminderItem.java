/*
 * An immutable reminder entry with a title, a description and a long time value, set only through
 * the constructor. The SerializedName keys fix the JSON names Gson uses when writing or reading
 * it.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

public class LoginReminderItem {
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    @SerializedName("time")
    private final long time;

    public LoginReminderItem(String title, String description, long time) {
        this.title = title;
        this.description = description;
        this.time = time;
    }

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public long getTime() { return time; }
}
