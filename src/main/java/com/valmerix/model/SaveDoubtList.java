/*
 * Gson model of one saved doubt: its id and question text, both strings that are null when absent.
 */
package com.valmerix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveDoubtList implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("question")
    private String question;

    public String getId() { return id; }
    public String getQuestion() { return question; }
}
