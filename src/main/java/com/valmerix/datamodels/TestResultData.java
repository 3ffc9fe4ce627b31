/*
 * Holds a test's per-section breakdown as a list of SectionResultData read by Gson. Each section
 * carries its name, counts of correct, incorrect and unattempted questions, times, score and
 * totals. The list is null when the reply has no sections key, so callers must check before
 * iterating.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TestResultData implements Serializable {
    @SerializedName("sections")
    private ArrayList<SectionResultData> sections;

    public ArrayList<SectionResultData> getSections() { return sections; }

    /**
     * Every value here, counts and times included, is a string as sent, so any sum needs parsing
     * first. For example, correct "12" and incorrect "3" must become 12 and 3 before they add up
     * to 15 attempted.
     */
    public static class SectionResultData implements Serializable {
        @SerializedName("sectionName")
        private String sectionName;
        @SerializedName("accuracy")
        private String accuracy;
        @SerializedName("percentage")
        private String percentage;
        @SerializedName("correct")
        private String correct;
        @SerializedName("incorrect")
        private String incorrect;
        @SerializedName("unattempted")
        private String unattempted;
        @SerializedName("correctTime")
        private String correctTime;
        @SerializedName("incorrectTime")
        private String incorrectTime;
        @SerializedName("timeTaken")
        private String timeTaken;
        @SerializedName("score")
        private String score;
        @SerializedName("totalMarks")
        private String totalMarks;

        public String getSectionName() { return sectionName; }
        public String getAccuracy() { return accuracy; }
        public String getPercentage() { return percentage; }
        public String getCorrect() { return correct; }
        public String getIncorrect() { return incorrect; }
        public String getUnattempted() { return unattempted; }
        public String getCorrectTime() { return correctTime; }
        public String getIncorrectTime() { return incorrectTime; }
        public String getTimeTaken() { return timeTaken; }
        public String getScore() { return score; }
        public String getTotalMarks() { return totalMarks; }
    }
}
