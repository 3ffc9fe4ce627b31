/*
 * Gson wrapper holding the uploadedContent list of UploadedTeachcontent entries; null when the key
 * is absent.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherUploadedContent implements Serializable {
    @SerializedName("uploadedContent")
    private ArrayList<UploadedTeachcontent> uploadedContent;

    public ArrayList<UploadedTeachcontent> getUploadedContent() { return uploadedContent; }
}
