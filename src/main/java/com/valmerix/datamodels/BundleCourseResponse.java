/*
 * Gson wrapper for the course list under the key bundlecourselist. The list is null when that key
 * is absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BundleCourseResponse implements Serializable {
    @SerializedName("bundlecourselist")
    private ArrayList<Course> bundlecourselist;

    public ArrayList<Course> getBundlecourselist() { return bundlecourselist; }
}
