/*
 * Gives Gson the full generic type ArrayList<Category> so a JSON array can be read into that list.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.Category;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CategoriesTypeToken extends TypeToken<ArrayList<Category>> {
    public CategoriesTypeToken() {}
}
