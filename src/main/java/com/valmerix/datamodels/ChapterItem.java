/*
 * Gson model of a chapter with a selection flag and its list of content entries.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChapterItem implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * checked backs both isChecked and isSelected, and setSelected writes it, so the two getters
     * always return the same value.
     */
    @SerializedName("checked")
    private boolean checked;
    /**
     * contentList is null when the key is absent.
     */
    @SerializedName("contentList")
    private ArrayList<ChapterContent> contentList;

    public String getId() { return id; }
    public String getName() { return name; }
    public boolean isChecked() { return checked; }
    public boolean isSelected() { return checked; }
    public void setSelected(boolean selected) { checked = selected; }
    public ArrayList<ChapterContent> getContentList() { return contentList; }

    public static class ChapterContent implements Serializable {
        /**
         * conId is a long, unlike the String IDs of the chapter itself.
         */
        @SerializedName("conId")
        private long conId;
        @SerializedName("title")
        private String title;
        /**
         * purchased defaults to false when the key is absent.
         */
        @SerializedName("purchased")
        private boolean purchased;
        /**
         * price and contentType are kept as received strings, with no parsing or checks.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("contentType")
        private String contentType;

        public long getConId() { return conId; }
        public String getTitle() { return title; }
        public boolean isPurchased() { return purchased; }
        public String getPrice() { return price; }
        public String getContentType() { return contentType; }
    }
}
