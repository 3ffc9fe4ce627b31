/*
 * A Parcelable model of one content page entry. It can be built three ways: by Gson from JSON
 * through the no-arg constructor, by the full constructor, or from a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order. guid and iconLink are not written
 * to the Parcel, so after a round trip they read back as null.
 */
package com.valmerix.datamodels.contentPage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentPageList implements Parcelable {
    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a Parcel and to
     * size arrays of them.
     */
    public static final Creator<ContentPageList> CREATOR = new Creator() {
        public Object[] newArray(int size) {
            return new ContentPageList[size];
        }

        public Object createFromParcel(Parcel parcel) {
            return new ContentPageList(parcel);
        }
    };
    /**
     * Has no annotations and is never assigned in this class; it is also not parceled.
     */
    String guid;
    @Expose
    @SerializedName("iconLink")
    private String iconLink;
    @Expose
    @SerializedName("conId")
    private long conId;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("quizId")
    private String quizId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("contentType")
    private String contentType;
    @Expose
    @SerializedName("totalQuestions")
    private String totalQuestions;
    @Expose
    @SerializedName("courseId")
    private String courseId;
    @Expose
    @SerializedName("iconPath")
    private String iconPath;
    private boolean isTestLocked;

    public ContentPageList(long conId, int type, String quizId, String title, String duration, String totalQuestions, String courseId, String contentType, String iconPath, boolean isTestLocked) {
        this.conId = conId;
        this.type = type;
        this.quizId = quizId;
        this.title = title;
        this.duration = duration;
        this.contentType = contentType;
        this.totalQuestions = totalQuestions;
        this.courseId = courseId;
        this.iconPath = iconPath;
        this.isTestLocked = isTestLocked;
    }

    /**
     * Reads a long, an int, seven strings and a byte, in the same order that writeToParcel writes
     * them. Any mismatch shifts every later value into the wrong field.
     */
    public ContentPageList(Parcel parcel) {
        conId = parcel.readLong();
        type = parcel.readInt();
        courseId = parcel.readString();
        duration = parcel.readString();
        title = parcel.readString();
        totalQuestions = parcel.readString();
        quizId = parcel.readString();
        contentType=parcel.readString();
        iconPath = parcel.readString();
        // Any nonzero byte reads back as true.
        isTestLocked=parcel.readByte() != 0;
    }

    /**
     * Leaves every field at its default so Gson can fill the annotated fields afterwards.
     */
    public ContentPageList() {

    }
    public long getConId() {
        return this.conId;
    }

    public String getContentType() {
        return this.contentType;
    }
    public String getCourseId() {
        return this.courseId;
    }

    public String getDuration() {
        return this.duration;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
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

    public String getQuizId() {
        return this.quizId;
    }
    public String getTitle() {
        return this.title;
    }

    public String getTotalQuestions() {
        return this.totalQuestions;
    }
    public boolean isTestLocked() {
        return this.isTestLocked;
    }

    /**
     * The field order here is the wire format that the Parcel constructor depends on: conId, type,
     * courseId, duration, title, totalQuestions, quizId, contentType, iconPath, then isTestLocked.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.conId);
        parcel.writeInt(this.type);
        parcel.writeString(this.courseId);
        parcel.writeString(this.duration);
        parcel.writeString(this.title);
        parcel.writeString(this.totalQuestions);
        parcel.writeString(this.quizId);
        parcel.writeString(this.contentType);
        parcel.writeString(this.iconPath);
        // Parcel has no boolean writer, so the flag is stored as one byte, 1 for true and 0 for
        // false.
        parcel.writeByte(this.isTestLocked ? (byte) 1 : (byte) 0);
    }

}
