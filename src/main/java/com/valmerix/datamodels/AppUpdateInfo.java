/*
 * Gson model holding two update locations, a store page URL and a direct APK URL. Both are kept as
 * raw strings, and either is null when absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppUpdateInfo implements Serializable {
    @SerializedName("playStoreVersionUrl")
    private String playStoreVersionUrl;
    @SerializedName("apkUrl")
    private String apkUrl;

    public String getPlayStoreVersionUrl() { return playStoreVersionUrl; }
    public String getApkUrl() { return apkUrl; }
}
