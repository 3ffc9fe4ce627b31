/*
 * Captures ArrayList<String> as a generic type for Gson deserialization.
 */
package com.valmerix.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StringListTypeToken extends TypeToken<ArrayList<String>> {
    public StringListTypeToken() {}
}
