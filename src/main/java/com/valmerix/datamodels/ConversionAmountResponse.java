/*
 * Carries a display amount and a list of currency options taken from CurrencyConversionResponse.
 * Both responses therefore share one option type and its selection flag.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ConversionAmountResponse implements Serializable {
    @SerializedName("showingAmount")
    private String showingAmount;
    @SerializedName("items")
    private ArrayList<CurrencyConversionResponse.CurrencyOption> items;

    public String getShowingAmount() { return showingAmount; }
    public ArrayList<CurrencyConversionResponse.CurrencyOption> getItems() { return items; }
}
