/*
 * Gson model of a purchase grouping: id and title, its categories, two lists of PurchasesData
 * under different keys, and a single purchase's id, name, file URL and description.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;
import com.valmerix.datamodels.CourseDictionary;

import java.io.Serializable;
import java.util.ArrayList;

public class MyPurchaseNew implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("categories")
    private ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;
    /**
     * purchases and purchasesData are filled independently from their own keys; either may be null
     * when the response omits it.
     */
    @SerializedName("purchases")
    private ArrayList<PurchasesData> purchases;
    @SerializedName("purchasesData")
    private ArrayList<PurchasesData> purchasesData;
    /**
     * These four fields sit beside the lists; each is null unless its key is present.
     */
    @SerializedName("purchaseId")
    private String purchaseId;
    @SerializedName("purchaseName")
    private String purchaseName;
    @SerializedName("fileUrl")
    private String fileUrl;
    @SerializedName("description")
    private String description;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> getCategories() { return categories; }
    public ArrayList<PurchasesData> getPurchases() { return purchases; }
    public ArrayList<PurchasesData> getPurchasesData() { return purchasesData; }
    public String getPurchaseId() { return purchaseId; }
    public String getPurchaseName() { return purchaseName; }
    public String getFileUrl() { return fileUrl; }
    public String getDescription() { return description; }
}
