/*
 * Extends Course with a view priority read from JSON; getSubTopicCount only forwards to the
 * inherited getSubtopicCount, so both spellings return the same count.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubCourseItem extends Course implements Serializable {
    @SerializedName("viewPriority")
    private int viewPriority;

    public SubCourseItem(int count) {
        super(count);
    }

    public int getSubTopicCount() { return getSubtopicCount(); }
    public int getViewPriority() { return viewPriority; }
}
