/*
 * Pairs a list of Question objects with the StartQuiz details of their test, as Gson reads them
 * from the questions and testDetails keys.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MarkedQuestionsResponse implements Serializable {
    @SerializedName("questions")
    private ArrayList<Question> questions;
    @SerializedName("testDetails")
    private StartQuiz testDetails;

    public ArrayList<Question> getQuestions() { return questions; }
    public StartQuiz getTestDetails() { return testDetails; }
}
