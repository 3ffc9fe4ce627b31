/*
 * Gson reads a reply holding three lists, list, incorrectQuestions and weakTopics, all made of the
 * same CategoryItem type, which carries per-quiz counts. A list stays null when its key is absent,
 * so callers check before iterating. Both classes implement Serializable, and because CategoryItem
 * is a static nested class it serializes without an outer instance.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LearnFragmentData implements Serializable {
    @SerializedName("list")
    private ArrayList<CategoryItem> list;
    @SerializedName("incorrectQuestions")
    private ArrayList<CategoryItem> incorrectQuestions;
    @SerializedName("weakTopics")
    private ArrayList<CategoryItem> weakTopics;

    public ArrayList<CategoryItem> getList() { return list; }
    public ArrayList<CategoryItem> getIncorrectQuestions() { return incorrectQuestions; }
    public ArrayList<CategoryItem> getWeakTopics() { return weakTopics; }

    /**
     * One quiz or topic entry with identifiers, a date and several tallies, each filled from its
     * own JSON key.
     */
    public static class CategoryItem implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("date")
        private String date;
        @SerializedName("quizId")
        private String quizId;
        @SerializedName("questionCount")
        private int questionCount;
        /**
         * attemptCount is a boxed Integer that starts at 0. An absent key keeps that 0, but an
         * explicit JSON null sets the field to null, so getAttemptCount can return null and
         * unboxing it then throws.
         */
        @SerializedName("attemptCount")
        private Integer attemptCount = 0;
        /**
         * incorrectCount, wrongCount and inCorrect come from three distinct keys. The class keeps
         * no relation between them, and each reads 0 when absent.
         */
        @SerializedName("incorrectCount")
        private int incorrectCount;
        @SerializedName("skippedCount")
        private int skippedCount;
        @SerializedName("wrongCount")
        private int wrongCount;
        @SerializedName("correct")
        private int correct;
        @SerializedName("inCorrect")
        private int inCorrect;
        /**
         * correct, inCorrect and unAttempted are stored as sent; nothing here checks that they add
         * up to questionCount.
         */
        @SerializedName("unAttempted")
        private int unAttempted;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getDate() { return date; }
        public String getQuizId() { return quizId; }
        public int getQuestionCount() { return questionCount; }
        public Integer getAttemptCount() { return attemptCount; }
        public int getIncorrectCount() { return incorrectCount; }
        public int getSkippedCount() { return skippedCount; }
        public int getWrongCount() { return wrongCount; }
        public int getCorrect() { return correct; }
        public int getInCorrect() { return inCorrect; }
        public int getUnAttempted() { return unAttempted; }
    }
}
