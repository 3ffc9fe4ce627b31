/*
 * Category-scoped course listing that Gson reads. It holds courses, the bundle and category
 * identifiers sent with them, the user's categories of interest and a category segregation list.
 * Both nested types are Gson records, and only UserCategoriesOfInterest can change after parsing.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseDictionary implements Serializable {
    @SerializedName("courses")
    private ArrayList<Course> courses;
    /**
     * Held as a String here, while Course and CourseDetailsObject read bundleId as an int.
     */
    @SerializedName("bundleId")
    private String bundleId;
    @SerializedName("catId")
    private String catId;
    @SerializedName("catName")
    private String catName;
    @SerializedName("userCategoriesOfInterest")
    private ArrayList<UserCategoriesOfInterest> userCategoriesOfInterest;
    @SerializedName("catsegrationddataList")
    private ArrayList<CategorySegregation> catsegrationddataList;

    public ArrayList<Course> getCourses() { return courses; }
    public String getBundleId() { return bundleId; }
    public String getCatId() { return catId; }
    public String getCatName() { return catName; }
    public ArrayList<UserCategoriesOfInterest> getUserCategoriesOfInterest() { return userCategoriesOfInterest; }
    public ArrayList<CategorySegregation> getCatsegrationddataList() { return catsegrationddataList; }

    public static class UserCategoriesOfInterest implements Serializable {
        @SerializedName("categoryId")
        private String categoryId;
        @SerializedName("categoryName")
        private String categoryName;
        @SerializedName("selected")
        private boolean selected;

        public String getCategoryId() { return categoryId; }
        public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
        public String getCategoryName() { return categoryName; }
        public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
        public boolean isSelected() { return selected; }
        @SerializedName("price")
        private String price;

        public String getPrice() { return price; }
        /**
         * Sets selected to false. Nothing in this class sets it to true, so a true value can only
         * come from the parsed JSON.
         */
        public void clearSelection() { selected = false; }
    }

    public static class CategorySegregation implements Serializable {
        /**
         * The JSON key is lowercase catid, unlike catId on the outer class. Gson matches keys
         * case-sensitively, so each class reads only its own spelling.
         */
        @SerializedName("catid")
        private String catid;
        @SerializedName("name")
        private String name;

        public String getCatid() { return catid; }
        public String getName() { return name; }
    }
}
