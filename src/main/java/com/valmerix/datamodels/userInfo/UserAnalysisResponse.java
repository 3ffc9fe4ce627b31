/*
 * Holds a title and value pair of the user's analysis as Gson reads it. Both are text and stay
 * null when their key is missing.
 */
package com.valmerix.datamodels.userInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAnalysisResponse implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;

    public String getTitle() { return title; }
    public String getValue() { return value; }
}
