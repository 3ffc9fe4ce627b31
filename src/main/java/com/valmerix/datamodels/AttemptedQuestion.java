package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttemptedQuestion implements Serializable {
    @SerializedName("questionId")
    private String questionId;

    public String getQuestionId() { return questionId; }
}
