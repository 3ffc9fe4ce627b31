/*
 * Gson model of one content block. It holds a type, URL, data, link, preference key, a completion
 * count and two flags. Every field except completedCount is read-only after parsing.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlockItem implements Serializable {
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;
    @SerializedName("data")
    private String data;
    @SerializedName("link")
    private String link;
    @SerializedName("prefKey")
    private String prefKey;
    /**
     * The int and boolean fields default to 0 and false when their keys are absent.
     */
    @SerializedName("completedCount")
    private int completedCount;
    @SerializedName("completed")
    private boolean completed;
    @SerializedName("flagged")
    private boolean flagged;

    public String getType() { return type; }
    public String getUrl() { return url; }
    public String getData() { return data; }
    public String getLink() { return link; }
    public String getPrefKey() { return prefKey; }
    public int getCompletedCount() { return completedCount; }
    public boolean isCompleted() { return completed; }
    /**
     * updateDoneCount is the only setter. It replaces completedCount outright and leaves completed
     * as read from the JSON.
     */
    public void updateDoneCount(int doneCount) { completedCount = doneCount; }
    public boolean isFlagged() { return flagged; }
}
