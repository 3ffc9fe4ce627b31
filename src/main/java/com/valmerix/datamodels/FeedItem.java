/*
 * Feed card model that Gson fills and that passes between Android components either as a
 * Serializable or as a Parcelable through GsonParcel. Most fields cannot change after parsing;
 * only type, view type, upvote count, upvoted state and saved state can. Some values have two
 * accessors, such as getType and type(), and contentId, testId and courseId use names without a
 * get prefix.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedItem implements Serializable, Parcelable {
    /**
     * Parcelable creator delegated to GsonParcel for this class, paired with writeToParcel below
     * through GsonParcel.write.
     */
    public static final Creator<FeedItem> CREATOR = new GsonParcel<>(FeedItem.class);

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private int type;
    @SerializedName("viewType")
    private int viewType;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("description")
    private String description;
    @SerializedName("extraText")
    private String extraText;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("contentUrl")
    private String contentUrl;
    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;
    /**
     * conId and contentId are distinct JSON keys held in separate long fields, and each reads 0
     * when its key is absent.
     */
    @SerializedName("conId")
    private long conId;
    @SerializedName("targetId")
    private String targetId;
    @SerializedName("link")
    private String link;
    @SerializedName("contentId")
    private long contentId;
    @SerializedName("testId")
    private String testId;
    @SerializedName("courseId")
    private String courseId;
    /**
     * Held as a String, so the caller computes any change in the count and stores it back with
     * setUpvotes.
     */
    @SerializedName("upvotes")
    private String upvotes;
    @SerializedName("upvoted")
    private boolean upvoted;
    @SerializedName("saved")
    private boolean saved;

    public String getId() { return id; }
    public int getType() { return type; }
    public int type() { return type; }
    public void setType(int type) { this.type = type; }
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public String getDescription() { return description; }
    public String getExtraText() { return extraText; }
    public String getContentType() { return contentType; }
    public String getContentUrl() { return contentUrl; }
    public String getThumbnailUrl() { return thumbnailUrl; }
    public long getConId() { return conId; }
    public String getTargetId() { return targetId; }
    public String getLink() { return link; }
    public long contentId() { return contentId; }
    public String testId() { return testId; }
    public String courseId() { return courseId; }
    public String getUpvotes() { return upvotes; }
    public void setUpvotes(String upvotes) { this.upvotes = upvotes; }
    public boolean isUpvoted() { return upvoted; }
    public void setUpvoted(boolean upvoted) { this.upvoted = upvoted; }
    public boolean isSaved() { return saved; }
    /**
     * Only sets saved to true. No method here clears it, so false comes only from the parsed JSON
     * or the default.
     */
    public void markSaved() { saved = true; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { GsonParcel.write(this, dest); }
}
