package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataResponse implements Serializable {
    @SerializedName("data")
    private Object data;

    public Object getData() { return data; }
}
