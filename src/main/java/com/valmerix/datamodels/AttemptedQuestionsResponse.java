/*
 * One batch of attempted questions plus a hasMore flag. questions is null and hasMore is false
 * when their keys are absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AttemptedQuestionsResponse implements Serializable {
    @SerializedName("questions")
    private ArrayList<AttemptedQuestion> questions;
    @SerializedName("hasMore")
    private boolean hasMore;

    public ArrayList<AttemptedQuestion> getQuestions() { return questions; }
    public boolean hasMore() { return hasMore; }
}
