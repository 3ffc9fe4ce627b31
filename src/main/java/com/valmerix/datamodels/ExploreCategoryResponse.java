/*
 * Wraps a list of Category objects read from the categories key. The list is null when that key is
 * absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExploreCategoryResponse implements Serializable {
    @SerializedName("categories")
    private ArrayList<Category> categories;

    public ArrayList<Category> getCategories() { return categories; }
}
