/*
 * Test entry that Gson reads with an id and a title, plus a local selection flag.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscussionTest implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    /**
     * Transient, so Gson ignores it and Java serialization restores it as false, which makes the
     * selection local state only.
     */
    private transient boolean selected;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
