/*
 * Holds search results grouped as courses, contents and tests. The field contents is read from the
 * JSON key documents, and its items are Content2 rather than the SearchDocument that SearchResult
 * uses for that same key.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchResponse implements Serializable {
    @SerializedName("courses")
    private ArrayList<Course> courses;
    @SerializedName("documents")
    private ArrayList<Content2> contents;
    @SerializedName("tests")
    private ArrayList<Test> tests;

    public ArrayList<Course> getCourses() { return courses; }
    public ArrayList<Content2> getContents() { return contents; }
    public ArrayList<Test> getTests() { return tests; }
}
