/*
 * Gson model of a bundle's details: description, image, coupon code, student count, a list of
 * plans, and a list of items each with a title and image.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BundleDetails implements Serializable {
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    @SerializedName("couponCode")
    private String couponCode;
    /**
     * The implicit no-arg constructor runs this initializer, so the count is 0 rather than null
     * when the key is absent. An explicit JSON null still sets it to null.
     */
    @SerializedName("studentCount")
    private Integer studentCount = 0;
    /**
     * Plans reuse ViewMorePlansModel.PlanItem, so that type's JSON shape applies here.
     */
    @SerializedName("plans")
    private ArrayList<ViewMorePlansModel.PlanItem> plans;
    @SerializedName("items")
    private List<Item> items;

    public String getDescription() { return description; }
    public String getImage() { return image; }
    public String getCouponCode() { return couponCode; }
    public Integer getStudentCount() { return studentCount; }
    public ArrayList<ViewMorePlansModel.PlanItem> getPlans() { return plans; }
    public List<Item> getItems() { return items; }

    /**
     * The nested item stores only a title and an image, both null when absent.
     */
    public static class Item implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("image")
        private String image;

        public String getTitle() { return title; }
        public String getImage() { return image; }
    }
}
