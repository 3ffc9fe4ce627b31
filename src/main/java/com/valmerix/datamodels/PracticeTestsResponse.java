/*
 * Wraps the tests array of a reply as an ArrayList of Test, which is null when the key is absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PracticeTestsResponse implements Serializable {
    @SerializedName("tests")
    private ArrayList<Test> tests;

    public ArrayList<Test> getTests() { return tests; }
}
