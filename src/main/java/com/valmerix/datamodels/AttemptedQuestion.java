/*
 * A Question whose getQuestionId is overridden to return the questionId that Gson reads into this
 * subclass's own field.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttemptedQuestion extends Question implements Serializable {
    @SerializedName("questionId")
    private String questionId;

    @Override
    public String getQuestionId() { return questionId; }
}
