package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamSearchModel implements Serializable {
    @SerializedName("examName")
    private String examName;
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getExamName() { return examName; }
    public String getImageUrl() { return imageUrl; }
}
