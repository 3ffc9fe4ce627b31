/*
 * Holds one count read by Gson, which is 0 when the key is absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserDynamicTestCount implements Serializable {
    @SerializedName("count")
    private int count;

    public int getCount() { return count; }
}
