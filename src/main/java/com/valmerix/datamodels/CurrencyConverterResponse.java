/*
 * Holds a conversion rate and a currency symbol. The rate arrives as a String, so callers must
 * parse it before using it as a number and handle null when the key is missing.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CurrencyConverterResponse implements Serializable {
    @SerializedName("conversionRate")
    private String conversionRate;
    @SerializedName("currencySymbol")
    private String currencySymbol;

    public String getConversionRate() { return conversionRate; }
    public String getCurrencySymbol() { return currencySymbol; }
}
