/*
 * Gson wrapper exposing its bundle list as a public field, which is null when the key is absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BundleResponse implements Serializable {
    @SerializedName("data")
    public ArrayList<BundleItem> data;
}
