/*
 * Holds the reply's data value as a single String, which is null when the key is absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleCallResult implements Serializable {
    @SerializedName("data")
    private String data;

    public String getData() { return data; }
}
