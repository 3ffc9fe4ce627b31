/*
 * Holds a status code and a list of content items as Gson reads them from a response. A missing
 * key leaves the code at 0 and the list null.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ContentResponse implements Serializable {
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("contents")
    private ArrayList<ContentItem3> contents;

    public int getStatusCode() { return statusCode; }
    public ArrayList<ContentItem3> getContents() { return contents; }
}
