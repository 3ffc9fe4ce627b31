/*
 * Gson target for the paged-list and question-count replies. A reply fills only the fields whose
 * JSON names it carries, and every other field keeps its initial value. chapterList, list and data
 * start as empty lists, so a reply without them reads as empty. test stays null when missing, and
 * the counts read 0.
 */
package com.valmerix.retrofit2;

import com.valmerix.datamodels.ChapterItem;
import com.valmerix.datamodels.StudyItem;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.ViewedContent;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** One page of a paged list (chapters, study items, tests or viewed content) or question counts. */
public class CommonResponse {
    @SerializedName("chapterList")
    public ArrayList<ChapterItem> chapterList = new ArrayList<>();
    @SerializedName("isLoadMore")
    public Boolean isLoadMore = false;
    /**
     * Reads as "0" when the reply has no currentBundleId.
     */
    @SerializedName("currentBundleId")
    public String currentBundleId = "0";
    @SerializedName("test")
    public ArrayList<Test> test;
    /**
     * easy, medium and hard are per-difficulty counts, each 0 when the reply omits it.
     */
    @SerializedName("easy")
    public int easy;
    @SerializedName("medium")
    public int medium;
    @SerializedName("hard")
    public int hard;
    @SerializedName("count")
    private int count;
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("hasMore")
    private boolean hasMore;
    @SerializedName("list")
    private ArrayList<StudyItem> list = new ArrayList<>();
    @SerializedName("data")
    private ArrayList<ViewedContent> data = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * hasMore and isHasMore return the same flag, which stays false when the reply omits it, so
     * such a reply reads as having no further page.
     */
    public boolean hasMore() {
        return hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public ArrayList<StudyItem> getList() {
        return list;
    }

    public ArrayList<ViewedContent> getData() {
        return data;
    }
}
