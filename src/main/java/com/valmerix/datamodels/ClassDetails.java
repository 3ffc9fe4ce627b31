/*
 * Models a class-detail response: status and message, the class's own details and info, a ranked
 * user list, and four ranked lists grouped in AnalysisBean. The outer class, ClassDetailsBean and
 * AnalysisBean are Parcelable. Each hands both directions to GsonParcel: writeToParcel calls
 * GsonParcel.write, and the CREATOR is a GsonParcel for the same class, so the two must stay
 * paired for a parcel to read back. Every ranked entry, in every list, has the single RankBean
 * shape.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ClassDetails implements Serializable, Parcelable {
    /**
     * Android looks up a public static field named CREATOR to rebuild the object from a Parcel.
     * Renaming it or changing its class argument breaks unparcelling.
     */
    public static final Creator<ClassDetails> CREATOR = new GsonParcel<>(ClassDetails.class);

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    /**
     * classDetail and classInfo are separate JSON objects with overlapping data, such as a class
     * id and a name. Nothing copies one into the other.
     */
    @SerializedName("classDetail")
    private ClassDetailsBean classDetail;
    @SerializedName("classInfo")
    private ClassInfo classInfo;
    @SerializedName("leaderboard")
    private Leaderboard leaderboard;
    @SerializedName("leaderBoardDetail")
    private AnalysisBean leaderBoardDetail;

    public int getStatus() { return status; }
    public String getMessage() { return message; }
    public ClassDetailsBean getClassDetail() { return classDetail; }
    public ClassInfo getClassInfo() { return classInfo; }
    public Leaderboard getLeaderboard() { return leaderboard; }
    public AnalysisBean getLeaderBoardDetail() { return leaderBoardDetail; }

    @Override
    public int describeContents() { return 0; }

    /**
     * The flags argument is ignored; the whole object goes through GsonParcel.write the same way
     * every time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) { GsonParcel.write(this, dest); }

    public static class ClassDetailsBean implements Serializable, Parcelable {
        public static final Creator<ClassDetailsBean> CREATOR = new GsonParcel<>(ClassDetailsBean.class);

        @SerializedName("classId")
        private int classId;
        @SerializedName("name")
        private String name;
        @SerializedName("isAdmin")
        private boolean isAdmin;

        public int getClassId() { return classId; }
        /**
         * The getter name differs from the field: it returns the JSON key name. setName writes the
         * same field, so a renamed class shows up here at once.
         */
        public String getClassName() { return name; }
        public void setName(String name) { this.name = name; }
        public boolean isAdmin() { return isAdmin; }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) { GsonParcel.write(this, dest); }
    }

    /**
     * Leaderboard is Serializable but not Parcelable. It holds plain RankBean entries rather than
     * the four subclasses below.
     */
    public static class Leaderboard implements Serializable {
        @SerializedName("users")
        private ArrayList<AnalysisBean.RankBean> users;

        public ArrayList<AnalysisBean.RankBean> getUsers() { return users; }
    }

    public static class AnalysisBean implements Serializable, Parcelable {
        public static final Creator<AnalysisBean> CREATOR = new GsonParcel<>(AnalysisBean.class);

        @SerializedName("mostScored")
        private ArrayList<MostScoredBean> mostScored;
        /**
         * The misspelt key must match the server's JSON exactly. Correcting the spelling here
         * would leave this list null on every parse.
         */
        @SerializedName("mostAcurate")
        private ArrayList<MostAcurateBean> mostAcurate;
        @SerializedName("mostActive")
        private ArrayList<MostActiveBean> mostActive;
        @SerializedName("leastActive")
        private ArrayList<LeastActiveBean> leastActive;

        public ArrayList<MostScoredBean> getMostScored() { return mostScored; }
        public ArrayList<MostAcurateBean> getMostAcurate() { return mostAcurate; }
        public ArrayList<MostActiveBean> getMostActive() { return mostActive; }
        public ArrayList<LeastActiveBean> getLeastActive() { return leastActive; }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) { GsonParcel.write(this, dest); }

        /** One ranked member: the four leaderboard lists share this shape. */
        public static class RankBean implements Serializable {
            @SerializedName("name")
            private String name;
            @SerializedName("title")
            private String title;
            @SerializedName("image")
            private String image;
            @SerializedName("message")
            private String message;
            @SerializedName("count")
            private int count;

            public String getName() { return name; }
            public String getTitle() { return title; }
            public String getImage() { return image; }
            public String getMessage() { return message; }
            public int getCount() { return count; }
        }

        /**
         * The four subclasses add no fields, so Gson fills each one from the same five RankBean
         * keys. They exist only to give each list its own element type.
         */
        public static class MostScoredBean extends RankBean {
        }

        public static class MostAcurateBean extends RankBean {
        }

        public static class MostActiveBean extends RankBean {
        }

        public static class LeastActiveBean extends RankBean {
        }
    }
}
