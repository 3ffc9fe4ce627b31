/*
 * Wraps a list of Test records with the current bundle id. getTests and getTestList return the
 * same list instance, so a change made through one shows in the other.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TestListResponse implements Serializable {
    @SerializedName("tests")
    private ArrayList<Test> tests;
    @SerializedName("currentBundleId")
    private String currentBundleId;

    public ArrayList<Test> getTests() { return tests; }
    public ArrayList<Test> getTestList() { return tests; }
    public String getCurrentBundleId() { return currentBundleId; }
}
