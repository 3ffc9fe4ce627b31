/*
 * Maps each key of the JSON counts object to an Integer; the map is null when counts is absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class QuestionTypeCount implements Serializable {
    @SerializedName("counts")
    private HashMap<String,Integer> counts;

    public HashMap<String,Integer> getCounts() { return counts; }
}
