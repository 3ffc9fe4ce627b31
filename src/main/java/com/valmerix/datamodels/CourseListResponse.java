/*
 * Holds a list of top-level CourseItem entries plus a hasMore flag exposed through getHasMore. A
 * missing hasMore key leaves the flag false.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseListResponse implements Serializable {
    @SerializedName("courses")
    private ArrayList<CourseItem> courses;
    @SerializedName("hasMore")
    private boolean hasMore;

    public ArrayList<CourseItem> getCourses() { return courses; }
    public boolean getHasMore() { return hasMore; }
}
