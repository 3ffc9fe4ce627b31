/*
 * Holds a date string and two lists read from separate keys: feedList holds Feed entries and list
 * holds FeedItem entries. Each list is null when its key is missing.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeatureListResponse implements Serializable {
    @SerializedName("date")
    private String date;
    @SerializedName("feedList")
    private List<Feed> feedList;
    @SerializedName("list")
    private ArrayList<FeedItem> list;

    public String getDate() { return date; }
    public List<Feed> getFeedList() { return feedList; }
    public ArrayList<FeedItem> getList() { return list; }
}
