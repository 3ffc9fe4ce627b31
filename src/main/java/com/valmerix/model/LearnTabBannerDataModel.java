/*
 * Gson model for the learn tab's banners: one list of BannerItem, null when bannerList is absent.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;
import com.valmerix.datamodels.BannerItem;

import java.io.Serializable;
import java.util.ArrayList;

public class LearnTabBannerDataModel implements Serializable {
    @SerializedName("bannerList")
    private ArrayList<BannerItem> bannerList;

    public ArrayList<BannerItem> getBannerList() { return bannerList; }
}
