package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChapterItem implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("checked")
    private boolean checked;

    public String getId() { return id; }
    public String getName() { return name; }
    public boolean isChecked() { return checked; }
}
