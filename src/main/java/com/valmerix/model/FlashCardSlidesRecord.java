/*
 * Gson model of one flash-card slide: its slide and question types, content, a question with
 * options A to E, the correct answer, an explanation and a solution.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlashCardSlidesRecord implements Serializable {
    /**
     * Both types are boxed Integer, so an absent key yields null and unboxing it into an int
     * throws NullPointerException.
     */
    @SerializedName("slideType")
    private Integer slideType;
    @SerializedName("questionType")
    private Integer questionType;
    @SerializedName("content")
    private String content;
    @SerializedName("question")
    private String question;
    /**
     * The five options are separate fields, not a list; an option whose key is absent is null.
     */
    @SerializedName("optionA")
    private String optionA;
    @SerializedName("optionB")
    private String optionB;
    @SerializedName("optionC")
    private String optionC;
    @SerializedName("optionD")
    private String optionD;
    @SerializedName("optionE")
    private String optionE;
    @SerializedName("correctAnswer")
    private String correctAnswer;
    @SerializedName("explanation")
    private String explanation;
    @SerializedName("solution")
    private String solution;

    public Integer getSlideType() { return slideType; }
    public Integer getQuestionType() { return questionType; }
    public String getContent() { return content; }
    public String getQuestion() { return question; }
    public String getOptionA() { return optionA; }
    public String getOptionB() { return optionB; }
    public String getOptionC() { return optionC; }
    public String getOptionD() { return optionD; }
    public String getOptionE() { return optionE; }
    public String getCorrectAnswer() { return correctAnswer; }
    public String getExplanation() { return explanation; }
    public String getSolution() { return solution; }
}
