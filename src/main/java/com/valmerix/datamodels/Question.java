/*
 * Models one quiz question read by Gson together with the learner's state for it: the chosen
 * answer, a status, a score and a marked-for-review value. Many accessors are aliases over one
 * field. For example, getQues, getQuestionText and getQuestion all return ques, and setStatus and
 * setAnswerStatus both write status. Option selections are edited through toggle, which keeps
 * userAnswer a sorted, comma-joined set. reset clears the answer state, and prepareForRetry first
 * copies the answer into previousAnswer.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.TreeSet;

public class Question implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("questionType")
    private int questionType;
    @SerializedName("ques")
    private String ques;
    @SerializedName("a")
    private String a;
    @SerializedName("b")
    private String b;
    @SerializedName("c")
    private String c;
    @SerializedName("d")
    private String d;
    @SerializedName("e")
    private String e;
    @SerializedName("answer")
    private String answer;
    @SerializedName("solution")
    private String solution;
    @SerializedName("explanation")
    private String explanation;
    @SerializedName("difficultyLevel")
    private int difficultyLevel;
    @SerializedName("positiveMarks")
    private String positiveMarks;
    @SerializedName("negativeMarks")
    private String negativeMarks;
    /**
     * Starts empty rather than null, but a JSON null for userAnswer still sets null, which
     * getUserAnswer maps back to an empty string.
     */
    @SerializedName("userAnswer")
    private String userAnswer = "";
    @SerializedName("previousAnswer")
    private String previousAnswer;
    @SerializedName("markedForReview")
    private String markedForReview;
    @SerializedName("status")
    private int status;
    @SerializedName("score")
    private double score;
    /**
     * transient keeps correctText out of both Gson and Java serialization, so it is never read
     * from JSON and is set only through the public field.
     */
    public transient String correctText;

    public String getId() { return id; }
    public String getQuestionId() { return id; }
    public int getQuestionType() { return questionType; }
    public String getQues() { return ques; }
    public String getQuestionText() { return ques; }
    public String getQuestion() { return ques; }
    public String getA() { return a; }
    public String getB() { return b; }
    public String getC() { return c; }
    public String getD() { return d; }
    public String getE() { return e; }
    public String getOptionA() { return a; }
    public String getOptionB() { return b; }
    public String getOptionC() { return c; }
    public String getOptionD() { return d; }
    public String getOptionE() { return e; }
    public String getAnswer() { return answer; }
    public String getCorrectAnswer() { return answer; }
    public String getSolution() { return solution; }
    public String getExplanation() { return explanation; }
    public int getDifficultyLevel() { return difficultyLevel; }
    public String getPositiveMarks() { return positiveMarks; }
    public String getNegativeMarks() { return negativeMarks; }
    public String getPreviousAnswer() { return previousAnswer; }
    public String getMarkedForReview() { return markedForReview; }
    public void setMarkedForReview(String markedForReview) { this.markedForReview = markedForReview; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getAnswerStatus() { return status; }
    public void setAnswerStatus(int status) { this.status = status; }
    public double getScore() { return score; }
    public void setScore(double score) { this.score = score; }

    /**
     * Returns "" for null so that toggle and other callers can split or compare the answer without
     * a null check.
     */
    public String getUserAnswer() { return userAnswer == null ? "" : userAnswer; }
    public void setUserAnswer(String userAnswer) { this.userAnswer = userAnswer; }
    /**
     * Stores the text unsorted and unsplit, unlike the option methods that pass through toggle.
     */
    public void setTextAnswer(String text) { this.userAnswer = text; }

    /** Selected options are kept sorted and comma-joined, the form correct answers come in ("A,C"). */
    public void addSelectedOption(String option) { toggle(option, true); }
    public void removeSelectedOption(String option) { toggle(option, false); }
    /**
     * addAnswer, markAnswered and addSelectedOption all add through toggle; removeAnswer behaves
     * exactly like removeSelectedOption.
     */
    public void addAnswer(String option) { toggle(option, true); }
    public void removeAnswer(String option) { toggle(option, false); }
    public void markAnswered(String option) { toggle(option, true); }

    /**
     * Rebuilds the answer on every call. For example, with userAnswer "C,A", adding "B" yields the
     * set {A,B,C} and stores "A,B,C". Adding "A" again leaves "A,B,C", because the set holds one
     * copy. Removing an option that is absent only reorders the text, and removing the last one
     * stores "".
     */
    private void toggle(String option, boolean add) {
        TreeSet<String> set = new TreeSet<>();
        // Splitting "" gives one empty piece, which is skipped here, so an empty answer becomes an
        // empty set instead of a set holding "".
        for (String s : getUserAnswer().split(",")) if (!s.isEmpty()) set.add(s);
        // The TreeSet sorts in String natural order and drops duplicates; a null option makes
        // TreeSet throw NullPointerException.
        if (add) set.add(option); else set.remove(option);
        userAnswer = String.join(",", set);
    }

    /**
     * clearAnswer, clearAnswers and clearSelectedOptions all just empty userAnswer; unlike reset,
     * they keep status and score.
     */
    public void clearAnswer() { userAnswer = ""; }
    public void clearAnswers() { userAnswer = ""; }
    public void clearSelectedOptions() { userAnswer = ""; }

    /**
     * Clears answer, status and score, but leaves previousAnswer and markedForReview untouched.
     */
    public void reset() {
        userAnswer = "";
        status = 0;
        score = 0;
    }

    /**
     * The answer is copied before reset empties it; in the other order, previousAnswer would
     * always be "". Because the raw field is copied, a null answer gives a null previousAnswer,
     * and a second call in a row overwrites previousAnswer with "".
     */
    public void prepareForRetry() {
        previousAnswer = userAnswer;
        reset();
    }
}
