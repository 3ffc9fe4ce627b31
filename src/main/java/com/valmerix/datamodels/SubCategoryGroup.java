/*
 * Holds a titled group of categories as read from JSON by Gson; either field stays null when its
 * key is absent from the input.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SubCategoryGroup implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("categories")
    private ArrayList<Category> categories;

    public String getTitle() { return title; }
    public ArrayList<Category> getCategories() { return categories; }
}
