/*
 * One page of discussion feed items plus a list of tests, with success and hasNext flags.
 * Discussions reuse FeedItem, so they carry its Parcelable support and upvote state.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DiscussionResponse implements Serializable {
    @SerializedName("success")
    private boolean success;
    @SerializedName("hasNext")
    private boolean hasNext;
    @SerializedName("discussions")
    private ArrayList<FeedItem> discussions;
    @SerializedName("tests")
    private ArrayList<DiscussionTest> tests;

    public boolean isSuccess() { return success; }
    public boolean hasNext() { return hasNext; }
    public ArrayList<FeedItem> getDiscussions() { return discussions; }
    public ArrayList<DiscussionTest> getTests() { return tests; }
}
