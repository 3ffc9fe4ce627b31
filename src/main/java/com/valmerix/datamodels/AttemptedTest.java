/*
 * Gson model pairing a quiz ID with a guid for one attempted test. Either is null when missing
 * from the JSON.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttemptedTest implements Serializable {
    @SerializedName("quizId")
    private String quizId;
    @SerializedName("guid")
    private String guid;

    public String getQuizId() { return quizId; }
    public String getGuid() { return guid; }
}
