/*
 * Keeps the data member as an untyped JsonElement, so callers inspect or convert it themselves.
 */
package com.valmerix.datamodels;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataResponse implements Serializable {
    @SerializedName("data")
    private JsonElement data;

    public JsonElement getData() { return data; }
}
