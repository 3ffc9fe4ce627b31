/*
 * Holds a test summary read from JSON: an id, a name, a title, the number of questions and a
 * duration.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonTest implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("questionCount")
    private int questionCount;
    /**
     * Defaults to 0 when absent. The unit is whatever the server sends; nothing here converts it.
     */
    @SerializedName("duration")
    private int duration;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public int getQuestionCount() { return questionCount; }
    public int getDuration() { return duration; }
}
