/*
 * Adds a format field to ContentListItem. It also exposes inherited values under quiz-style names:
 * order, quiz GUID and quiz name return the sort order, the GUID and the title.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

public class CourseContent extends ContentListItem {
    @SerializedName("format")
    private String format;

    public String getFormat() { return format; }
    public int getOrder() { return getSortOrder(); }
    public String getQuizGuid() { return getGuid(); }
    public String getQuizName() { return getTitle(); }
}
