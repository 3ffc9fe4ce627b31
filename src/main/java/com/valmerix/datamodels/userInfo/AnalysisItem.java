/*
 * Holds one titled entry of the user's analysis as Gson reads it. Title, value and type are all
 * text, so numbers arrive as strings; AnalysisStreakListItem extends this class.
 */
package com.valmerix.datamodels.userInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnalysisItem implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;
    @SerializedName("type")
    private String type;

    public String getTitle() { return title; }
    public String getValue() { return value; }
    public String getType() { return type; }
}
