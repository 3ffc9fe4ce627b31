/*
 * Pairs a filter's long id with its display name; id reads as 0 and name as null when absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TestFilter implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;

    public long getId() { return id; }
    public String getName() { return name; }
}
