/*
 * Groups search hits into courses, documents and tests. It reads the same three JSON keys as
 * SearchResponse but maps documents to SearchDocument objects.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchResult implements Serializable {
    @SerializedName("courses")
    private ArrayList<Course> courses;
    @SerializedName("documents")
    private ArrayList<SearchDocument> documents;
    @SerializedName("tests")
    private ArrayList<Test> tests;

    public ArrayList<Course> getCourses() { return courses; }
    public ArrayList<SearchDocument> getDocuments() { return documents; }
    public ArrayList<Test> getTests() { return tests; }
}
