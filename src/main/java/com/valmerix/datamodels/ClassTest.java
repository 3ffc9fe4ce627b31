/*
 * Holds a test's display name and its identifier string, as read from JSON.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassTest implements Serializable {
    @SerializedName("testName")
    private String testName;
    @SerializedName("testGuid")
    private String testGuid;

    public String getTestName() { return testName; }
    public String getTestGuid() { return testGuid; }
}
