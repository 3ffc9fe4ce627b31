/*
 * Gson model of a list of purchased bundles, each with id, title and image, plus an isViewAll
 * flag.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MyPurchaseBundle implements Serializable {
    @SerializedName("bundleList")
    private ArrayList<BundleCourse> bundleList;
    /**
     * A primitive boolean, so an absent key reads as false.
     */
    @SerializedName("isViewAll")
    private boolean isViewAll;

    public ArrayList<BundleCourse> getBundleList() { return bundleList; }
    public boolean isViewAll() { return isViewAll; }

    /**
     * Nested entry of bundleList; all three fields are strings.
     */
    public static class BundleCourse implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("image")
        private String image;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getImage() { return image; }
    }
}
