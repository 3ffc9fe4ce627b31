/*
 * Holds a single suggestion's title text as read from the JSON title key.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchSuggestion implements Serializable {
    @SerializedName("title")
    private String title;

    public String getTitle() { return title; }
}
