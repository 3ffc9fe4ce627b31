/*
 * Gson model of one uploaded item: id, res and title strings, each null when its key is absent.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadedTeachcontent implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("res")
    private String res;
    @SerializedName("title")
    private String title;

    public String getId() { return id; }
    public String getRes() { return res; }
    public String getTitle() { return title; }
}
