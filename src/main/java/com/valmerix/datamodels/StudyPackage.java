package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A store package; the Store tab lists it with its header item as a PackageItem. */
public class StudyPackage extends PackageItem implements Serializable {
    @SerializedName("image")
    private String image;

    public String getImage() { return image; }
}
