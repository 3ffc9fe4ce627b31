/*
 * Holds one item of a richer chat feed, read from JSON by Gson through the keys named on each
 * field. The item carries sender details, text, two forms of its date, and an optional nested
 * Content whose fields cover courses, quizzes and question-and-answer posts. Only three fields can
 * change after parsing: the local saved flag and, inside Content, the upvote count and upvoted
 * flag. Because the outer class is Serializable and holds a Content, Content must stay
 * Serializable too, or serializing a message whose content is set fails with
 * NotSerializableException.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatMessage2 implements Serializable {
    @SerializedName("type")
    private int type;
    @SerializedName("text")
    private String text;
    @SerializedName("message")
    private String message;
    @SerializedName("attachment")
    private String attachment;
    @SerializedName("date")
    private String date;
    /**
     * The JSON carries the date in two forms: date as text and dateTime as a number. Nothing here
     * keeps them in step, so code that sorts or compares messages should read dateTime rather than
     * parse the text.
     */
    @SerializedName("dateTime")
    private long dateTime;
    @SerializedName("userName")
    private String userName;
    @SerializedName("userImage")
    private String userImage;
    /**
     * Gson leaves this false when the key is absent; markSaved below only ever sets it, and no
     * method clears it.
     */
    @SerializedName("saved")
    private boolean saved;
    /**
     * Null when the JSON has no content object. Check for null before calling any Content getter.
     */
    @SerializedName("content")
    private Content content;

    public int getType() { return type; }
    public String getText() { return text; }
    public String getMessage() { return message; }
    public String getAttachment() { return attachment; }
    public String getDate() { return date; }
    public long getDateTime() { return dateTime; }
    public String getUserName() { return userName; }
    public String getUserImage() { return userImage; }
    public boolean isSaved() { return saved; }
    /**
     * One-way switch: it mutates this instance in place, so every holder of the same object sees
     * the change.
     */
    public void markSaved() { saved = true; }
    public Content getContent() { return content; }

    /**
     * One flat shape holds every kind of attached content. Fields that do not apply to a given
     * contentType stay at Gson defaults: null for strings, 0 for numbers and false for booleans.
     */
    public static class Content implements Serializable {
        @SerializedName("contentId")
        private long contentId;
        @SerializedName("contentType")
        private String contentType;
        @SerializedName("contentTitle")
        private String contentTitle;
        @SerializedName("thumbnailUrl")
        private String thumbnailUrl;
        @SerializedName("videoUrl")
        private String videoUrl;
        @SerializedName("sourceId")
        private String sourceId;
        @SerializedName("courseId")
        private String courseId;
        @SerializedName("courseTitle")
        private String courseTitle;
        @SerializedName("courseImage")
        private String courseImage;
        /**
         * The three counts default to 0 when absent, so a zero here does not show whether the
         * server sent the key.
         */
        @SerializedName("docCount")
        private int docCount;
        @SerializedName("videoCount")
        private int videoCount;
        @SerializedName("testCount")
        private int testCount;
        @SerializedName("quizId")
        private String quizId;
        @SerializedName("quizTitle")
        private String quizTitle;
        @SerializedName("quizTime")
        private int quizTime;
        @SerializedName("quizQuestionCount")
        private int quizQuestionCount;
        @SerializedName("questionId")
        private String questionId;
        @SerializedName("question")
        private String question;
        @SerializedName("questionDate")
        private String questionDate;
        @SerializedName("answerId")
        private String answerId;
        @SerializedName("answer")
        private String answer;
        @SerializedName("answerDate")
        private String answerDate;
        @SerializedName("answerUserId")
        private String answerUserId;
        @SerializedName("answerUserName")
        private String answerUserName;
        @SerializedName("answerUserImage")
        private String answerUserImage;
        /**
         * Kept as a String, so arithmetic needs parsing first. Gson's string reader also accepts a
         * bare JSON number here, storing 5 as the text "5".
         */
        @SerializedName("upvoteCount")
        private String upvoteCount;
        @SerializedName("upvoted")
        private boolean upvoted;

        public long getContentId() { return contentId; }
        public String getContentType() { return contentType; }
        public String getContentTitle() { return contentTitle; }
        public String getThumbnailUrl() { return thumbnailUrl; }
        public String getVideoUrl() { return videoUrl; }
        public String getSourceId() { return sourceId; }
        public String getCourseId() { return courseId; }
        public String getCourseTitle() { return courseTitle; }
        public String getCourseImage() { return courseImage; }
        public int getDocCount() { return docCount; }
        public int getVideoCount() { return videoCount; }
        public int getTestCount() { return testCount; }
        public String getQuizId() { return quizId; }
        public String getQuizTitle() { return quizTitle; }
        public int getQuizTime() { return quizTime; }
        public int getQuizQuestionCount() { return quizQuestionCount; }
        public String getQuestionId() { return questionId; }
        public String getQuestion() { return question; }
        public String getQuestionDate() { return questionDate; }
        public String getAnswerId() { return answerId; }
        public String getAnswer() { return answer; }
        public String getAnswerDate() { return answerDate; }
        public String getAnswerUserId() { return answerUserId; }
        public String getAnswerUserName() { return answerUserName; }
        public String getAnswerUserImage() { return answerUserImage; }
        public String getUpvoteCount() { return upvoteCount; }
        /**
         * Lets a caller show a changed count without refetching. The value is stored as given,
         * with no parsing or checks.
         */
        public void setUpvoteCount(String upvoteCount) { this.upvoteCount = upvoteCount; }
        public boolean isUpvoted() { return upvoted; }
        public void setUpvoted(boolean upvoted) { this.upvoted = upvoted; }
    }
}
