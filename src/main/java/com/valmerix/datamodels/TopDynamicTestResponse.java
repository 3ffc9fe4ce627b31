/*
 * Wraps a list of test items, each with a string id and title; this Item type is separate from
 * Test and carries only those two fields.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TopDynamicTestResponse implements Serializable {
    @SerializedName("tests")
    private ArrayList<Item> tests;

    public ArrayList<Item> getTests() { return tests; }

    public static class Item implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;

        public String getId() { return id; }
        public String getTitle() { return title; }
    }
}
