/*
 * Category filter entry pairing a display position and name with a category id; Gson can fill it,
 * and code can build it directly.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterCat implements Serializable {
    @SerializedName("position")
    private int position;
    @SerializedName("catName")
    private String catName;
    @SerializedName("categoryId")
    private int categoryId;

    /**
     * Sets all three fields as given, with no checks.
     */
    public FilterCat(int position, String catName, int categoryId) {
        this.position = position;
        this.catName = catName;
        this.categoryId = categoryId;
    }

    public int getPosition() { return position; }
    public String getCatName() { return catName; }
    public int getCategoryId() { return categoryId; }
}
