/*
 * Gson model carrying only a bundle ID, which is null when the key is absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BundleInfo implements Serializable {
    @SerializedName("bundleId")
    private String bundleId;

    public String getBundleId() { return bundleId; }
}
