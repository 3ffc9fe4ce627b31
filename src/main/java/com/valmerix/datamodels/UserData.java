/*
 * Adds a category list to UserProfileData, and UserProfile builds on it in turn. Each UserCategory
 * holds an int id and a name, and the list stays null if absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UserData extends UserProfileData {
    @SerializedName("categories")
    private ArrayList<UserCategory> categories;

    public ArrayList<UserCategory> getCategories() { return categories; }

    public static class UserCategory implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() { return id; }
        public String getName() { return name; }
    }
}
