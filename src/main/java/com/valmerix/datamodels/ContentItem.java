/*
 * Models a general feed or list item. It covers questions and answers, posts, content links and
 * test entries, each using only its own subset of fields. Three separate int codes (type, viewType
 * and itemType) come from JSON. Setters let callers overwrite the view and item codes, post id,
 * user details, message and upvote state in place after parsing.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentItem implements Serializable {
    @SerializedName("id")
    private String id;
    /**
     * type, viewType and itemType are independent. Changing viewType or itemType through their
     * setters leaves type as parsed, and each defaults to 0 when absent.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("viewType")
    private int viewType;
    @SerializedName("itemType")
    private int itemType;
    @SerializedName("postId")
    private String postId;
    @SerializedName("rootPostId")
    private String rootPostId;
    @SerializedName("authorId")
    private String authorId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("userImage")
    private String userImage;
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;
    /**
     * Counts such as answerCount and upvoteCount are Strings, so arithmetic needs parsing first.
     */
    @SerializedName("answerCount")
    private String answerCount;
    @SerializedName("message")
    private String message;
    @SerializedName("date")
    private String date;
    @SerializedName("upvoteCount")
    private String upvoteCount;
    @SerializedName("upvoted")
    private boolean upvoted;
    @SerializedName("contentId")
    private String contentId;
    @SerializedName("title")
    private String title;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("iconLink")
    private String iconLink;
    @SerializedName("iconPath")
    private String iconPath;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("price")
    private String price;
    @SerializedName("ques")
    private String ques;
    @SerializedName("readStatus")
    private String readStatus;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("hasAttempted")
    private boolean hasAttempted;

    public String getId() { return id; }
    public int getType() { return type; }
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }
    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public String getPostId() { return postId; }
    public void setPostId(String postId) { this.postId = postId; }
    public String getRootPostId() { return rootPostId; }
    public String getAuthorId() { return authorId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserImage() { return userImage; }
    public void setUserImage(String userImage) { this.userImage = userImage; }
    public String getQuestion() { return question; }
    public String getAnswer() { return answer; }
    public String getAnswerCount() { return answerCount; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getDate() { return date; }
    public String getUpvoteCount() { return upvoteCount; }
    /**
     * setUpvoteCount and setUpvoted are separate. Toggling an upvote locally means updating both,
     * or the count and the flag will disagree.
     */
    public void setUpvoteCount(String upvoteCount) { this.upvoteCount = upvoteCount; }
    public boolean isUpvoted() { return upvoted; }
    public void setUpvoted(boolean upvoted) { this.upvoted = upvoted; }
    public String getContentId() { return contentId; }
    public String getTitle() { return title; }
    public String getContentType() { return contentType; }
    public String getIconLink() { return iconLink; }
    public String getIconPath() { return iconPath; }
    public String getImageUrl() { return imageUrl; }
    public String getPrice() { return price; }
    public String getQues() { return ques; }
    public String getReadStatus() { return readStatus; }
    public String getStartDate() { return startDate; }
    /**
     * Returns the hasAttempted field, which defaults to false when the key is absent.
     */
    public boolean getHasAttempted() { return hasAttempted; }
}
