/*
 * A Gson-mapped record for one entry in a content list. Each field is filled from the JSON key
 * named in its @SerializedName, and every field carries @Expose, so Gson maps it even when
 * configured to require that annotation. Getters read the fields as parsed. A few mutators change
 * the entry in place: they mark it read or attempted, set the price to zero, or force the type to
 * 3.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization works on the whole object because every field is a primitive, a String or a
 * Boolean.
 */
public class ContentListItem implements Serializable {
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("quizId")
    private String quizId;
    @Expose
    @SerializedName("conId")
    private long conId;
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("contentType")
    private String contentType;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("ques")
    private String ques;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("guid")
    private String guid;
    @Expose
    @SerializedName("sortOrder")
    private int sortOrder;
    @Expose
    @SerializedName("practise")
    private boolean practise;
    /**
     * The JSON key must match the server's spelling exactly; changing the annotation string stops
     * this field from being filled.
     */
    @Expose
    @SerializedName("link_meduim")
    private String linkMeduim;
    @Expose
    @SerializedName("iconLink")
    private String iconLink;
    @Expose
    @SerializedName("iconPath")
    private String iconPath;
    /**
     * Boxed Boolean, so an absent key leaves null rather than false; callers that unbox must check
     * for null first.
     */
    @Expose
    @SerializedName("purchasedThis")
    private Boolean purchasedThis;
    /**
     * The key starts with a capital letter, unlike the other keys; a null here means the key was
     * absent.
     */
    @Expose
    @SerializedName("IsPurchaseable")
    private Boolean isPurchaseable;
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;
    /**
     * Both isAttempted() and hasAttempted() return this same field.
     */
    @Expose
    @SerializedName("isAttempted")
    private boolean isAttempted;
    @Expose
    @SerializedName("readStatus")
    private String readStatus;

    public long getConId() {
        return this.conId;
    }

    public String getContentType() {
        return this.contentType;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getIconLink() {
        return this.iconLink;
    }

    public String getIconPath() {
        return this.iconPath;
    }

    public boolean isAttempted() {
        return this.isAttempted;
    }

    /**
     * May return null when the JSON had no "IsPurchaseable" key.
     */
    public Boolean getIsPurchaseable() {
        return this.isPurchaseable;
    }

    public String getLink() {
        return this.link;
    }

    public String getPrice() {
        return this.price;
    }

    public String getQues() {
        return this.ques;
    }

    public String getQuizId() {
        return this.quizId;
    }

    public String getReadStatus() {
        return this.readStatus;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public boolean hasAttempted() {
        return this.isAttempted;
    }

    public boolean isPractise() {
        return this.practise;
    }

    /**
     * The read status is kept as a string, and "1" is the value written here to mean read.
     */
    public void markAsRead() {
        this.readStatus = "1";
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void markAttempted() {
        this.isAttempted = true;
    }

    /**
     * Sets the price to the string "0", not to null, so string comparisons against "0" still work
     * afterwards.
     */
    public void resetPrice() {
        this.price = "0";
    }

    public void setQues(String ques) {
        this.ques = ques;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Overwrites whatever type came from JSON; no other setter for the type exists here.
     */
    public void setTypeToThree() {
        this.type = 3;
    }
}
