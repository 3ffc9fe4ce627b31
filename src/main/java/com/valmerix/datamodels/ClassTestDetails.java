/*
 * Holds one test's name and its ranked user list. It is Parcelable through GsonParcel, which both
 * writes the object and serves as its CREATOR.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ClassTestDetails implements Serializable, Parcelable {
    public static final Creator<ClassTestDetails> CREATOR = new GsonParcel<>(ClassTestDetails.class);

    @SerializedName("testName")
    private String testName;
    /**
     * Reuses ClassDetails' RankBean, so each user entry carries the same five fields as the class
     * leaderboards. The list is null when the JSON omits users.
     */
    @SerializedName("users")
    private ArrayList<ClassDetails.AnalysisBean.RankBean> users;

    public String getTestName() { return testName; }
    public ArrayList<ClassDetails.AnalysisBean.RankBean> getUsers() { return users; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { GsonParcel.write(this, dest); }
}
