/*
 * Gson type token that lets a stored JSON array be read back as a list of category-of-interest
 * entries.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.CourseDictionary;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CategoryListTypeToken extends TypeToken<ArrayList<CourseDictionary.UserCategoriesOfInterest>> {}
