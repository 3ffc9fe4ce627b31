/*
 * Gson model of one exam search result: its id, name and image URL, each a string that is null
 * when its key is absent.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamSearchModel implements Serializable {
    @SerializedName("examId")
    private String examId;
    @SerializedName("examName")
    private String examName;
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getExamId() { return examId; }
    public String getExamName() { return examName; }
    public String getImageUrl() { return imageUrl; }
}
