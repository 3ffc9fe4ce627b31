/*
 * Category model usable with Gson, Java serialization and Parcelable. writeToParcel hands the
 * object to GsonParcel.write, and CREATOR reads it back through GsonParcel built for
 * Category.class. Writing and reading must therefore stay in step through that one helper.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable, Parcelable {
    /**
     * Android looks for a public static field named CREATOR to unparcel, so it must keep this name
     * and modifiers.
     */
    public static final Creator<Category> CREATOR = new GsonParcel<>(Category.class);

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("urlPathPart")
    private String urlPathPart;
    @SerializedName("order")
    private int order;
    @SerializedName("sortOrder")
    private int sortOrder;

    /**
     * The constructor sets four fields and leaves iconUrl, urlPathPart and sortOrder as null, null
     * and 0.
     */
    public Category(String id, int order, String name, String imageUrl) {
        this.id = id;
        this.order = order;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getImageUrl() { return imageUrl; }
    public String getIconUrl() { return iconUrl; }
    public String getUrlPathPart() { return urlPathPart; }
    public int getOrder() { return order; }
    public int getSortOrder() { return sortOrder; }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { GsonParcel.write(this, dest); }
}
